/*
 * Scales the rotation speed that an upgraded portable engine generates by the multiplier of its
 * tier, and clamps the result to the tier's maximum RPM constant. Engines on ordinary blocks keep
 * the speed that the original method computed.
 */
package com.oblefen.aeronauticsupgradedengines.mixin;

import com.oblefen.aeronauticsupgradedengines.EngineTier;
import com.oblefen.aeronauticsupgradedengines.UpgradedPortableEngineBlock;

import dev.simulated_team.simulated.content.blocks.portable_engine.PortableEngineBlockEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = PortableEngineBlockEntity.class, remap = false)
public abstract class PortableEngineSpeedMixin {
    @Inject(method = "getGeneratedSpeed", at = @At("RETURN"), cancellable = true, remap = false)
    private void aeronauticsUpgradedEngines$multiplySpeed(CallbackInfoReturnable<Float> callbackInfo) {
        // The mixin class is not a subtype of the target at compile time, so the cast goes through
        // Object. At runtime this object is the engine.
        PortableEngineBlockEntity engine = (PortableEngineBlockEntity) (Object) this;
        if (engine.getBlockState().getBlock() instanceof UpgradedPortableEngineBlock block) {
            // For example, a base speed of -200 with a multiplier of 2 gives -400, which the next
            // line clamps to -256.
            float speed = callbackInfo.getReturnValue() * block.tier().multiplier();
            // Scale by the tier multiplier, capping the magnitude at 256 while keeping the direction.
            callbackInfo.setReturnValue(Math.copySign(Math.min(Math.abs(speed), EngineTier.CREATE_DEFAULT_MAX_RPM), speed));
        }
    }
}
