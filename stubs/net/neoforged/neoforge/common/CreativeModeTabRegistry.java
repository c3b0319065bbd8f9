// Stand-in for NeoForge.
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
            for (ResourceKey<CreativeModeTab> before : tab.getTabsBefore())
                at = sorted.contains(Registries.CREATIVE_MODE_TAB.get(before.location())) ? sorted.indexOf(Registries.CREATIVE_MODE_TAB.get(before.location())) + 1 : at;
            sorted.add(at, tab);
        }
        return List.copyOf(sorted);
    }
}
