/*
 * Redirects the call that the goggle tooltip of a generator makes to get its added stress
 * capacity. The displayed figure doubles under the same netherite-and-superheated test that the
 * network mixin uses. Only that call site inside addToGoggleTooltip is replaced, so other callers
 * of calculateAddedStressCapacity still get the unscaled value.
 */
package com.oblefen.aeronauticsupgradedengines.mixin;

import com.simibubi.create.content.kinetics.base.GeneratingKineticBlockEntity;
import com.oblefen.aeronauticsupgradedengines.EngineTier;
import com.oblefen.aeronauticsupgradedengines.UpgradedPortableEngineBlock;

import dev.simulated_team.simulated.content.blocks.portable_engine.PortableEngineBlockEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(value = GeneratingKineticBlockEntity.class, remap = false)
public abstract class NetheriteSuperheatTooltipMixin {
    // Keeps the goggle tooltip in line with the doubled network capacity.
    @Redirect(
            method = "addToGoggleTooltip",
            at = @At(value = "INVOKE", target = "Lcom/simibubi/create/content/kinetics/base/GeneratingKineticBlockEntity;calculateAddedStressCapacity()F"),
            remap = false
    )
    private float aeronauticsUpgradedEngines$showNetheriteSuperheatCapacity(GeneratingKineticBlockEntity generator) {
        // A redirect replaces the call entirely, so the original method must be invoked here to
        // obtain the base value.
        float capacity = generator.calculateAddedStressCapacity();
        // If this check and the one in the network mixin drift apart, the tooltip will disagree
        // with the real network capacity.
        if (generator instanceof PortableEngineBlockEntity engine
                && engine.getBlockState().getBlock() instanceof UpgradedPortableEngineBlock block
                && block.tier() == EngineTier.NETHERITE
                && engine.isSuperHeated()) {
            return capacity * 2.0F;
        }
        // Every other generator shows its original figure.
        return capacity;
    }
}
