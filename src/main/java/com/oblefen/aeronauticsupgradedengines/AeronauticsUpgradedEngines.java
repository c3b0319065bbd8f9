/*
 * Registers the mod's content with NeoForge and links it to Create. The constructor passes the mod
 * event bus to the block, item, block-entity and creative-tab registers, then subscribes three
 * listeners. Common setup gives Create each engine block's stress capacity and generator speed
 * from its tier. The other listeners add the four engine items to the vanilla functional-blocks
 * tab and expose each engine block entity's inventory as an item handler.
 */
package com.oblefen.aeronauticsupgradedengines;

import com.simibubi.create.api.stress.BlockStressValues;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;

@Mod(AeronauticsUpgradedEngines.MOD_ID)
public final class AeronauticsUpgradedEngines {
    public static final String MOD_ID = "aeronautics_upgraded_engines";

    public AeronauticsUpgradedEngines(IEventBus modBus, ModContainer container) {
        ModBlocks.register(modBus);
        ModItems.register(modBus);
        ModBlockEntities.register(modBus);
        ModCreativeTabs.register(modBus);
        modBus.addListener(this::commonSetup);
        modBus.addListener(this::addCreativeTabItems);
        modBus.addListener(this::registerCapabilities);
    }

    private void commonSetup(FMLCommonSetupEvent event) {
        // Work is queued, not run inline, because common setup runs in parallel and Create's
        // stress registries are not safe to change from those threads.
        event.enqueueWork(() -> {
            // The provider returns null for any block that is not an upgraded engine, so other
            // providers handle those blocks; for engines it returns the tier's capacity, for
            // example 128.0 for IRON.
            BlockStressValues.CAPACITIES.registerProvider(block -> block instanceof UpgradedPortableEngineBlock engine
                    ? engine.tier()::capacity
                    : null);
            for (var holder : ModBlocks.ALL) {
                var block = holder.get();
                // setGeneratorSpeed returns a consumer, which is applied to the block right away;
                // IRON gets 64 RPM and NETHERITE is capped at 256.
                BlockStressValues.setGeneratorSpeed(block.tier().rpm()).accept(block);
            }
        });
    }

    private void addCreativeTabItems(BuildCreativeModeTabContentsEvent event) {
        // Events for every creative tab arrive here, so anything except the vanilla
        // functional_blocks tab is skipped.
        if (!event.getTabKey().location().equals(ResourceLocation.withDefaultNamespace("functional_blocks"))) {
            return;
        }
        event.accept(ModItems.IRON.get());
        event.accept(ModItems.GOLD.get());
        event.accept(ModItems.DIAMOND.get());
        event.accept(ModItems.NETHERITE.get());
    }

    private void registerCapabilities(RegisterCapabilitiesEvent event) {
        // Automation can reach the engine's inventory on any side; a block entity of another type
        // yields no handler.
        event.registerBlock(
                Capabilities.ItemHandler.BLOCK,
                (level, pos, state, blockEntity, side) -> blockEntity instanceof PortableEngineBlockEntity engine ? engine.inventory : null,
                ModBlocks.IRON.get(),
                ModBlocks.GOLD.get(),
                ModBlocks.DIAMOND.get(),
                ModBlocks.NETHERITE.get()
        );
    }
}
