/*
 * Adds a creative tab of the mod's own that holds the four engine items. It is placed after the
 * vanilla spawn-eggs tab and uses the netherite engine as its icon.
 */
package com.oblefen.aeronauticsupgradedengines;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModCreativeTabs {
    private static final DeferredRegister<CreativeModeTab> TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, AeronauticsUpgradedEngines.MOD_ID);

    /**
     * The builder lambda runs during registry processing, after items are registered, so ModItems
     * holders can be resolved in it.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> ENGINES = TABS.register("upgraded_engines",
            () -> CreativeModeTab.builder()
                    .title(Component.translatable("itemGroup.aeronautics_upgraded_engines"))
                    .icon(() -> ModItems.NETHERITE.get().getDefaultInstance())
                    .withTabsBefore(CreativeModeTabs.SPAWN_EGGS)
                    .displayItems((parameters, output) -> {
                        // Items appear in this order, from lowest to highest tier.
                        output.accept(ModItems.IRON.get());
                        output.accept(ModItems.GOLD.get());
                        output.accept(ModItems.DIAMOND.get());
                        output.accept(ModItems.NETHERITE.get());
                    })
                    .build());

    private ModCreativeTabs() {
    }

    public static void register(IEventBus bus) {
        TABS.register(bus);
    }
}
