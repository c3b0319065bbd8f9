// Stand-in for Simulated.
package dev.simulated_team.simulated.index;
import com.simibubi.create.content.kinetics.base.*;
import dev.simulated_team.simulated.content.blocks.portable_engine.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
import net.neoforged.fml.common.*;
import net.neoforged.neoforge.registries.*;
@Mod("simulated")
public final class SimBlockEntityTypes {
    private static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("simulated");
    private static final DeferredRegister<BlockEntityType<?>> TYPES = DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, "simulated");
    public static final DeferredHolder<Block, Block> PORTABLE_ENGINE_BLOCK = BLOCKS.register("portable_engine", () -> new HorizontalKineticBlock(BlockBehaviour.Properties.of()) { });
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<PortableEngineBlockEntity>> PORTABLE_ENGINE = TYPES.register("portable_engine", () -> BlockEntityType.Builder
            .<PortableEngineBlockEntity>of((pos, state) -> new PortableEngineBlockEntity(SimBlockEntityTypes.PORTABLE_ENGINE.get(), pos, state), PORTABLE_ENGINE_BLOCK.get()).build(null));
    public SimBlockEntityTypes(IEventBus modBus, ModContainer container) {
        BLOCKS.register(modBus);
        TYPES.register(modBus);
    }
}
