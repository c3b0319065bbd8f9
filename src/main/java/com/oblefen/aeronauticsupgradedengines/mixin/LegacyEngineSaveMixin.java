package com.oblefen.aeronauticsupgradedengines.mixin;

import com.oblefen.aeronauticsupgradedengines.UpgradedPortableEngineBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Old saves store the Simulated block entity id with placed upgraded engines. At the head of
 * BlockEntity.loadStatic this rewrites that stored id to this mod's id before the type is looked up.
 */
@Mixin(BlockEntity.class)
public abstract class LegacyEngineSaveMixin {

    /**
     * Runs at HEAD and never cancels, so loadStatic continues with the rewritten tag.
     */
    @Inject(method = "loadStatic", at = @At("HEAD"), remap = false)
    private static void upgradedEngines$migrateLegacySave(BlockPos pos, BlockState state, CompoundTag tag,
            HolderLookup.Provider registries, CallbackInfoReturnable<BlockEntity> cir) {
        // Only upgraded engine blocks carrying the old Simulated id are touched; any other id is left alone.
        if (!(state.getBlock() instanceof UpgradedPortableEngineBlock)) return;
        // A missing id yields an empty string, which never matches, so such tags pass through
        // unchanged.
        String legacyId = tag.getString("id");
        if ("simulated:portable_engine".equals(legacyId)) {
            // The tag is changed in place, so loadStatic then reads this mod's id from it.
            tag.putString("id", "aeronautics_upgraded_engines:portable_engine");
        }
    }
}
