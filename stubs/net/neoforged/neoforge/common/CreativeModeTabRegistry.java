// NeoForge stand-in.
package net.neoforged.neoforge.common;
import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
public final class CreativeModeTabRegistry {
    public static List<CreativeModeTab> getSortedCreativeModeTabs() {
        List<CreativeModeTab> sorted = new ArrayList<>();
        for (CreativeModeTab tab : Registries.CREATIVE_MODE_TAB.values()) {
            int at = sorted.size();
            // Reads only tabs-before, in registry order; NeoForge sorts topologically and also
            // uses tabs-after.
            for (ResourceKey<CreativeModeTab> before : tab.getTabsBefore())
                at = Math.min(at, sorted.indexOf(Registries.CREATIVE_MODE_TAB.get(before.location())) + 1);
            sorted.add(at > 0 ? at : sorted.size(), tab);
        }
        return sorted;
    }
}
