/*
 * Declares the engine's partial models and collects every one created, so the client can register
 * them all. Three EngineParts sets of seven models are built, for the plain, heated/ and
 * superheated/ folders, plus two flame models, 23 in all. Each is created through part, which
 * builds the location under block/portable_engine/ and records it in MODELS.
 */
package com.oblefen.aeronauticsupgradedengines;

import dev.engine_room.flywheel.lib.model.baked.PartialModel;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;

public final class EnginePartialModels {
    /**
     * Must stay declared above the model fields: static fields initialise in source order, and
     * part would hit a null list if this came later.
     */
    private static final List<PartialModel> MODELS = new ArrayList<>();

    /**
     * The prefix picks a subfolder; for example, "heated/" plus "mouth" gives
     * aeronautics_upgraded_engines:block/portable_engine/heated/mouth.
     */
    public static final EngineParts ENGINE_PARTS = new EngineParts("");
    public static final EngineParts ENGINE_PARTS_HEATED = new EngineParts("heated/");
    public static final EngineParts ENGINE_PARTS_SUPERHEATED = new EngineParts("superheated/");

    public static final PartialModel FLAME = part("mouth_flame");
    public static final PartialModel SOUL_FLAME = part("mouth_soul_flame");

    private EnginePartialModels() {
    }

    private static PartialModel part(String path) {
        var model = PartialModel.of(ResourceLocation.fromNamespaceAndPath(
                AeronauticsUpgradedEngines.MOD_ID, "block/portable_engine/" + path));
        MODELS.add(model);
        return model;
    }

    public static List<PartialModel> models() {
        // Returns an unmodifiable copy, so callers cannot add to or remove from the recorded list.
        return List.copyOf(MODELS);
    }

    public static final class EngineParts {
        public final PartialModel pipeLeft;
        public final PartialModel pipeRight;
        public final PartialModel outletLeft;
        public final PartialModel outletRight;
        public final PartialModel hatchBottom;
        public final PartialModel hatchTop;
        public final PartialModel mouth;

        private EngineParts(String prefix) {
            pipeLeft = part(prefix + "exhaust_pipe_left");
            pipeRight = part(prefix + "exhaust_pipe_right");
            outletLeft = part(prefix + "exhaust_outlet_left");
            outletRight = part(prefix + "exhaust_outlet_right");
            hatchBottom = part(prefix + "hatch_bottom");
            hatchTop = part(prefix + "hatch_top");
            mouth = part(prefix + "mouth");
        }
    }
}
