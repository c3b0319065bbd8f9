// NeoForge stand-in.
package net.neoforged.neoforge.event;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.neoforged.bus.api.*;
public class BuildCreativeModeTabContentsEvent extends Event {
    private final CreativeModeTab tab;
    public BuildCreativeModeTabContentsEvent(CreativeModeTab tab) { this.tab = tab; }
    public ResourceKey<CreativeModeTab> getTabKey() { return new ResourceKey<>(Registries.CREATIVE_MODE_TAB.getKey(tab)); }
    public void accept(Item item) { tab.getDisplayItems().add(new ItemStack(item)); }
}
