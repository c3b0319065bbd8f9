/*
 * Makes a superheated netherite-tier upgraded portable engine add twice its usual stress capacity
 * to its kinetic network. The hook runs when the network's capacity lookup returns, after the
 * normal capacity is computed, and replaces that result. Any other block entity, any other tier,
 * or an engine that is not superheated keeps the original value. The tooltip mixin applies the
 * same test, so the shown capacity and the real capacity agree.
 */
package com.oblefen.aeronauticsupgradedengines.mixin;

import com.simibubi.create.content.kinetics.KineticNetwork;
import com.simibubi.create.content.kinetics.base.KineticBlockEntity;
import com.oblefen.aeronauticsupgradedengines.EngineTier;
import com.oblefen.aeronauticsupgradedengines.UpgradedPortableEngineBlock;

import dev.simulated_team.simulated.content.blocks.portable_engine.PortableEngineBlockEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = KineticNetwork.class, remap = false)
public abstract class NetheriteSuperheatNetworkMixin {
    // A superheated netherite engine contributes twice its stress capacity to the network.
    @Inject(method = "getActualCapacityOf", at = @At("RETURN"), cancellable = true, remap = false)
    private void aeronauticsUpgradedEngines$doubleNetheriteSuperheatCapacity(KineticBlockEntity entity, CallbackInfoReturnable<Float> callbackInfo) {
        // Each pattern variable binds only when its instanceof succeeds, so block.tier() is
        // reached only for an upgraded engine block.
        if (entity instanceof PortableEngineBlockEntity engine
                && engine.getBlockState().getBlock() instanceof UpgradedPortableEngineBlock block
                && block.tier() == EngineTier.NETHERITE
                && engine.isSuperHeated()) {
            // This scales whatever the original lookup returned: a capacity of 64 becomes 128, and
            // zero stays zero.
            callbackInfo.setReturnValue(callbackInfo.getReturnValue() * 2.0F);
        }
    }
}
