// Stand-in for NeoForge.
package net.neoforged.neoforge.capabilities;
import java.util.HashMap;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
public final class BlockCapability<T, C> extends HashMap<Block, BlockCapability.Provider<T, C>> {
    public interface Provider<T, C> { T getCapability(Level level, BlockPos pos, BlockState state, BlockEntity blockEntity, C context); }
}
