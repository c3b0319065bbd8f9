// Simulated stand-in.
package dev.simulated_team.simulated.index;
import com.simibubi.create.content.kinetics.base.*;
import dev.simulated_team.simulated.content.blocks.portable_engine.*;
import java.util.function.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
import net.neoforged.fml.common.*;
@Mod("simulated")
public final class SimBlockEntityTypes {
    public static final Block PORTABLE_ENGINE_BLOCK = new HorizontalKineticBlock(null) { };
    private static final BlockEntityType<PortableEngineBlockEntity> TYPE = BlockEntityType.Builder.<PortableEngineBlockEntity>of(
            (pos, state) -> new PortableEngineBlockEntity(SimBlockEntityTypes.TYPE, pos, state), PORTABLE_ENGINE_BLOCK).build(null);
    public static final Supplier<BlockEntityType<PortableEngineBlockEntity>> PORTABLE_ENGINE = () -> TYPE;
    public SimBlockEntityTypes(IEventBus modBus, ModContainer container) {
        Registries.BLOCK.register(ResourceLocation.parse("simulated:portable_engine"), PORTABLE_ENGINE_BLOCK);
        Registries.BLOCK_ENTITY_TYPE.register(ResourceLocation.parse("simulated:portable_engine"), TYPE);
    }
}
