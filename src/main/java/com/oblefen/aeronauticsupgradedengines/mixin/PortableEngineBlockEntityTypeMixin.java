/*
 * Widens the block-validity check of block entity types so the portable engine block entity type
 * accepts upgraded engine blocks. Those blocks can then host the existing engine block entity
 * instead of needing a type of their own.
 */
package com.oblefen.aeronauticsupgradedengines.mixin;

import com.oblefen.aeronauticsupgradedengines.UpgradedPortableEngineBlock;

import dev.simulated_team.simulated.index.SimBlockEntityTypes;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = BlockEntityType.class, remap = false)
public abstract class PortableEngineBlockEntityTypeMixin {
    // Lets the portable engine block entity type accept the upgraded engine blocks.
    @Inject(method = "isValid", at = @At("HEAD"), cancellable = true, remap = false)
    private void aeronauticsUpgradedEngines$allowUpgradedPortableEngines(BlockState state, CallbackInfoReturnable<Boolean> callbackInfo) {
        // The identity test against PORTABLE_ENGINE keeps every other type from accepting upgraded
        // blocks. Because the hook runs at HEAD, a match returns true before the original check
        // runs.
        if (state.getBlock() instanceof UpgradedPortableEngineBlock && (Object) this == SimBlockEntityTypes.PORTABLE_ENGINE.get()) {
            // States that don't match fall through to the original check unchanged.
            callbackInfo.setReturnValue(true);
        }
    }
}
