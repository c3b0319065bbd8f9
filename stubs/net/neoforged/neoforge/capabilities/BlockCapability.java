// NeoForge stand-in.
package net.neoforged.neoforge.capabilities;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
/**
 * A plain per-block map of providers; NeoForge registers block providers through
 * RegisterCapabilitiesEvent.
 */
public final class BlockCapability<T, C> extends HashMap<Block, BlockCapability.Provider<T, C>> {
    public interface Provider<T, C> { T getCapability(Level level, BlockPos pos, BlockState state, BlockEntity blockEntity, C context); }
}
