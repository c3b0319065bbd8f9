// Stand-in for Create.
package com.simibubi.create.content.kinetics.base;
import com.simibubi.create.api.stress.BlockStressValues;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
public abstract class GeneratingKineticBlockEntity extends KineticBlockEntity {
    protected float lastCapacityProvided;
    public GeneratingKineticBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(type, pos, state); }
    public float getGeneratedSpeed() { return 0; }
    public float calculateAddedStressCapacity() { return lastCapacityProvided = (float) BlockStressValues.getCapacity(getBlockState().getBlock()); }
    public void updateGeneratedRotation() { speed = getGeneratedSpeed(); }
    public boolean addToGoggleTooltip(List<Component> tooltip, boolean isPlayerSneaking) {
        tooltip.add(Component.translatable("create.tooltip.capacityProvided", Math.round(calculateAddedStressCapacity() * Math.abs(getGeneratedSpeed()))));
        return true;
    }
}
