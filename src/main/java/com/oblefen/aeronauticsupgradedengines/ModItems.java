/*
 * Registers a BlockItem for each engine block under the same name, so each engine can be held and
 * placed. Each supplier resolves its block only when items are registered, which comes after
 * blocks.
 */
package com.oblefen.aeronauticsupgradedengines;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModItems {
    public static final DeferredRegister.Items ITEMS =
            DeferredRegister.createItems(AeronauticsUpgradedEngines.MOD_ID);

    public static final DeferredItem<BlockItem> IRON =
            ITEMS.register("iron_portable_engine", () -> new BlockItem(ModBlocks.IRON.get(), new Item.Properties()));
    public static final DeferredItem<BlockItem> GOLD =
            ITEMS.register("gold_portable_engine", () -> new BlockItem(ModBlocks.GOLD.get(), new Item.Properties()));
    public static final DeferredItem<BlockItem> DIAMOND =
            ITEMS.register("diamond_portable_engine", () -> new BlockItem(ModBlocks.DIAMOND.get(), new Item.Properties()));
    public static final DeferredItem<BlockItem> NETHERITE =
            ITEMS.register("netherite_portable_engine", () -> new BlockItem(ModBlocks.NETHERITE.get(), new Item.Properties()));

    private ModItems() {
    }

    /**
     * Must be called with the mod event bus from the mod constructor.
     */
    public static void register(IEventBus modBus) {
        ITEMS.register(modBus);
    }
}
