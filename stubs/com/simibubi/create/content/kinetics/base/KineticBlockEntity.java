// Create stand-in.
package com.simibubi.create.content.kinetics.base;
import com.simibubi.create.content.kinetics.*;
import com.simibubi.create.foundation.blockEntity.behaviour.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
public abstract class KineticBlockEntity extends BlockEntity {
    private final List<BlockEntityBehaviour> behaviours = new ArrayList<>();
    protected float speed;
    public KineticNetwork network;
    public KineticBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
        addBehaviours(behaviours);
    }
    public void addBehaviours(List<BlockEntityBehaviour> behaviours) { }
    public <T extends BlockEntityBehaviour> T getBehaviour(Class<T> type) { return behaviours.stream().filter(type::isInstance).map(type::cast).findFirst().orElseThrow(); }
    public boolean isVirtual() { return false; }
    /**
     * Sends nothing; Create's sends a block update to clients.
     */
    public void sendData() { }
    public void notifyUpdate() { setChanged(); sendData(); }
    protected void write(CompoundTag tag, HolderLookup.Provider registries, boolean clientPacket) { }
    protected void read(CompoundTag tag, HolderLookup.Provider registries, boolean clientPacket) { }
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) { write(tag, registries, false); }
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) { read(tag, registries, false); }
    public float getSpeed() { return speed; }
    public boolean hasNetwork() { return network != null; }
    /**
     * Empty here; Create's updates the network's capacity.
     */
    public void notifyStressCapacityChange(float capacity) { }
    /**
     * Up gives -axisSpeed here, but +axisSpeed in Create.
     */
    public static float convertToDirection(float axisSpeed, Direction direction) { return direction.getNormal().getX() + direction.getNormal().getZ() > 0 ? axisSpeed : -axisSpeed; }
}
