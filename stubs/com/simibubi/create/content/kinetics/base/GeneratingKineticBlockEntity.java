// Create stand-in.
package com.simibubi.create.content.kinetics.base;
import com.simibubi.create.api.stress.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
public abstract class GeneratingKineticBlockEntity extends KineticBlockEntity {
    protected float lastCapacityProvided;
    public GeneratingKineticBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(type, pos, state); }
    public float getGeneratedSpeed() { return 0; }
    public float calculateAddedStressCapacity() { return lastCapacityProvided = (float) BlockStressValues.getCapacity(getBlockState().getBlock()); }
    /**
     * Only copies the speed; Create's also updates the kinetic network.
     */
    public void updateGeneratedRotation() { speed = getGeneratedSpeed(); }
    public boolean addToGoggleTooltip(List<Component> tooltip, boolean isPlayerSneaking) {
        tooltip.add(Component.translatable("create.tooltip.capacityProvided", Math.round(calculateAddedStressCapacity() * Math.abs(getGeneratedSpeed()))));
        return true;
    }
}
