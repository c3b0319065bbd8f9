// Simulated stand-in.
package dev.simulated_team.simulated.content.blocks.portable_engine;
import com.simibubi.create.content.kinetics.base.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
public class PortableEngineBlockEntity extends GeneratingKineticBlockEntity {
    private boolean superHeated;
    public PortableEngineBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(type, pos, state); }
    public boolean isSuperHeated() { return superHeated; }
    public float getGeneratedSpeed() { return convertToDirection(superHeated ? 64 : 32, getBlockState().getValue(BlockStateProperties.HORIZONTAL_FACING)); }
    protected void read(CompoundTag tag, HolderLookup.Provider registries, boolean clientPacket) { superHeated = tag.getBoolean("SuperHeated"); }
}
