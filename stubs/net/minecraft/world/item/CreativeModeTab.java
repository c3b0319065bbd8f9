// Minecraft stand-in.
package net.minecraft.world.item;
import java.util.*;
import java.util.function.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
public class CreativeModeTab {
    private final List<ItemStack> displayItems = new ArrayList<>();
    private Component title;
    private Supplier<ItemStack> icon;
    private List<ResourceKey<CreativeModeTab>> tabsBefore = List.of();
    private BiConsumer<Object, Output> generator;
    public static Builder builder() { return new Builder(); }
    public Component getDisplayName() { return title; }
    public ItemStack getIconItem() { return icon.get(); }
    public List<ResourceKey<CreativeModeTab>> getTabsBefore() { return tabsBefore; }
    public List<ItemStack> getDisplayItems() { return displayItems; }
    /**
     * Passes null display parameters and appends on every call, so a second call duplicates items;
     * Minecraft rebuilds the list.
     */
    public void buildContents() { generator.accept(null, item -> displayItems.add(new ItemStack(item))); }
    public interface Output { void accept(Item item); }
    public static final class Builder {
        private final CreativeModeTab tab = new CreativeModeTab();
        public Builder title(Component title) { tab.title = title; return this; }
        public Builder icon(Supplier<ItemStack> icon) { tab.icon = icon; return this; }
        @SafeVarargs public final Builder withTabsBefore(ResourceKey<CreativeModeTab>... tabs) { tab.tabsBefore = List.of(tabs); return this; }
        public Builder displayItems(BiConsumer<Object, Output> generator) { tab.generator = generator; return this; }
        public CreativeModeTab build() { return tab; }
    }
}
