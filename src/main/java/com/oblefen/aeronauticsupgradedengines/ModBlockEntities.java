/*
 * Registers the one block entity type that all four engine blocks share.
 */
package com.oblefen.aeronauticsupgradedengines;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> TYPES =
            DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, AeronauticsUpgradedEngines.MOD_ID);

    /**
     * The supplier runs only during registration, after the blocks exist, so the ModBlocks holders
     * can be resolved here; calling get() outside a supplier would fail too early. Any new engine
     * block must be added to this list or it gets no block entity.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<PortableEngineBlockEntity>> PORTABLE_ENGINE =
            TYPES.register("portable_engine", () -> BlockEntityType.Builder.of(
                    PortableEngineBlockEntity::new,
                    ModBlocks.IRON.get(),
                    ModBlocks.GOLD.get(),
                    ModBlocks.DIAMOND.get(),
                    ModBlocks.NETHERITE.get()
            ).build(null));

    private ModBlockEntities() {
    }

    /**
     * Must be called with the mod event bus before registry events fire.
     */
    public static void register(IEventBus bus) {
        TYPES.register(bus);
    }
}
