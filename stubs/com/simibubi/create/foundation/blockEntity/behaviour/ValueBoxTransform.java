// Create stand-in.
package com.simibubi.create.foundation.blockEntity.behaviour;
import com.mojang.blaze3d.vertex.*;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;
public abstract class ValueBoxTransform {
    public abstract Vec3 getLocalOffset(LevelAccessor level, BlockPos pos, BlockState state);
    public abstract void rotate(LevelAccessor level, BlockPos pos, BlockState state, PoseStack ms);
}
