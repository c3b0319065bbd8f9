/*
 * Registers one engine block per tier, all with the same properties. Each is an
 * UpgradedPortableEngineBlock that carries its tier, and ALL lists the four holders for code that
 * loops over every engine.
 */
package com.oblefen.aeronauticsupgradedengines;

import java.util.List;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModBlocks {
    /**
     * Block names must match the item names in ModItems, so each BlockItem lines up with its
     * block.
     */
    public static final DeferredRegister.Blocks BLOCKS =
            DeferredRegister.createBlocks(AeronauticsUpgradedEngines.MOD_ID);

    public static final DeferredHolder<Block, UpgradedPortableEngineBlock> IRON =
            register("iron_portable_engine", EngineTier.IRON);
    public static final DeferredHolder<Block, UpgradedPortableEngineBlock> GOLD =
            register("gold_portable_engine", EngineTier.GOLD);
    public static final DeferredHolder<Block, UpgradedPortableEngineBlock> DIAMOND =
            register("diamond_portable_engine", EngineTier.DIAMOND);
    public static final DeferredHolder<Block, UpgradedPortableEngineBlock> NETHERITE =
            register("netherite_portable_engine", EngineTier.NETHERITE);

    /**
     * Listed from lowest to highest tier; common setup walks this list to give Create each block's
     * generator speed.
     */
    public static final List<DeferredHolder<Block, UpgradedPortableEngineBlock>> ALL =
            List.of(IRON, GOLD, DIAMOND, NETHERITE);

    private ModBlocks() {
    }

    /**
     * Hardness is 3 and blast resistance is 6. Light level is 6 when LIT is true and 0 otherwise,
     * so the block's state must define LIT, or getValue throws. With noOcclusion, neighbouring
     * faces still render, and drops require the correct tool.
     */
    private static DeferredHolder<Block, UpgradedPortableEngineBlock> register(String name, EngineTier tier) {
        return BLOCKS.register(name, () -> new UpgradedPortableEngineBlock(BlockBehaviour.Properties.of()
                .strength(3.0F, 6.0F)
                .sound(SoundType.NETHERITE_BLOCK)
                .lightLevel(state -> state.getValue(BlockStateProperties.LIT) ? 6 : 0)
                .noOcclusion()
                .requiresCorrectToolForDrops(), tier));
    }

    /**
     * Must be called with the mod event bus from the mod constructor.
     */
    public static void register(IEventBus modBus) {
        BLOCKS.register(modBus);
    }
}
