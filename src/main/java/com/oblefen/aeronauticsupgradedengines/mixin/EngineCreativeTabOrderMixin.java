/*
 * Hooks the end of NeoForge's sorted creative tab lookup and, once the Engines tab is registered,
 * replaces the result with an unmodifiable copy that has the Engines tab moved last, with the
 * other tabs' order kept.
 */
package com.oblefen.aeronauticsupgradedengines.mixin;

import com.oblefen.aeronauticsupgradedengines.ModCreativeTabs;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.CreativeModeTab;
import net.neoforged.neoforge.common.CreativeModeTabRegistry;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Forces the Engines tab to the very end of the sorted tab list.
 */
@Mixin(value = CreativeModeTabRegistry.class, remap = false)
public abstract class EngineCreativeTabOrderMixin {

    @Inject(method = "getSortedCreativeModeTabs", at = @At("RETURN"), cancellable = true)
    private static void upgradedEngines$putLast(CallbackInfoReturnable<List<CreativeModeTab>> cir) {
        if (!ModCreativeTabs.ENGINES.isBound()) return; // no-op until the tab is registered
        List<CreativeModeTab> tabs = cir.getReturnValue();
        CreativeModeTab engines = ModCreativeTabs.ENGINES.get();

        int index = tabs.indexOf(engines);
        // Returns early when the tab is absent or already last, for example Engines at index 4 of
        // five tabs.
        if (index < 0 || index == tabs.size() - 1) return;

        List<CreativeModeTab> ordered = new ArrayList<>(tabs);
        // Works on a copy, so the registry's own list is not changed; for example [A, E, B]
        // becomes [A, B] here and [A, B, E] after the add.
        ordered.remove(index);
        ordered.add(engines);
        cir.setReturnValue(List.copyOf(ordered));
    }
}
