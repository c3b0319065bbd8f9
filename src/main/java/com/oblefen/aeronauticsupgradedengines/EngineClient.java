/*
 * Client-only registration, run on the mod bus. It loads every partial model listed by
 * EnginePartialModels as a standalone model and binds the shared engine block entity type to its
 * renderer.
 */
package com.oblefen.aeronauticsupgradedengines;

import net.minecraft.client.resources.model.ModelResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.ModelEvent;

@EventBusSubscriber(modid = AeronauticsUpgradedEngines.MOD_ID, bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class EngineClient {
    @SubscribeEvent
    public static void registerModels(ModelEvent.RegisterAdditional event) {
        // Partial models are not tied to a block state, so each one must be registered as
        // standalone or it would never be baked for the renderer to draw.
        for (var model : EnginePartialModels.models()) {
            event.register(ModelResourceLocation.standalone(model.modelLocation()));
        }
    }

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // One renderer covers all four tiers because they share a single block entity type.
        event.registerBlockEntityRenderer(
                ModBlockEntities.PORTABLE_ENGINE.get(),
                PortableEngineRenderer::new
        );
    }
}
