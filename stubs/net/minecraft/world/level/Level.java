// Minecraft stand-in.
package net.minecraft.world.level;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.capabilities.*;
public class Level implements LevelAccessor {
    public final boolean isClientSide;
    public final Random random = new Random();
    public final List<Player> players = new ArrayList<>();
    public final List<ItemStack> droppedItems = new ArrayList<>();
    public final List<ParticleTypes> particles = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    private long gameTime;
    public Level(boolean isClientSide) { this.isClientSide = isClientSide; }
    public BlockState getBlockState(BlockPos pos) { return blocks.get(pos); }
    public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        BlockState old = blocks.put(pos, state);
        if (blockEntities.containsKey(pos) && old.getBlock() == state.getBlock())
            blockEntities.get(pos).setBlockState(state);
        else if (state.getBlock() instanceof EntityBlock block) {
            BlockEntity created = block.newBlockEntity(pos, state);
            created.setLevel(this);
            blockEntities.put(pos, created);
        } else
            blockEntities.remove(pos);
        return true;
    }
    /**
     * Searches only players, by their position point, and casts each, so a non-player class
     * throws; Minecraft filters all entities by bounding box.
     */
    public <T> List<T> getEntitiesOfClass(Class<T> type, AABB box) { return players.stream().filter(p -> box.contains(p.position)).map(type::cast).toList(); }
    public void addParticle(ParticleTypes particle, double x, double y, double z, double dx, double dy, double dz) { particles.add(particle); }
    public long getGameTime() { return gameTime; }
    /**
     * Does nothing here; neighbours are not notified.
     */
    public void updateNeighbourForOutputSignal(BlockPos pos, Block block) { }
    public <T, C> T getCapability(BlockCapability<T, C> capability, BlockPos pos, C context) {
        BlockState state = blocks.get(pos);
        return state == null || !capability.containsKey(state.getBlock()) ? null : capability.get(state.getBlock()).getCapability(this, pos, state, getBlockEntity(pos), context);
    }
    public void tick() {
        gameTime++;
        // Ticks every block entity directly; Minecraft runs only the tickers a block supplies.
        List.copyOf(blockEntities.values()).forEach(BlockEntity::tick);
    }
}
