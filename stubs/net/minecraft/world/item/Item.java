// Stand-in for Minecraft; its registry holder is the item itself, with NeoForge's data map lookup.
package net.minecraft.world.item;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
public class Item {
    final Properties properties;
    public Item(Properties properties) { this.properties = properties; }
    public String getDescriptionId() {
        ResourceLocation id = Registries.ITEM.getKey(this);
        return "item." + id.namespace() + "." + id.path();
    }
    public ItemStack getDefaultInstance() { return new ItemStack(this); }
    public Item builtInRegistryHolder() { return this; }
    public <A> A getData(java.util.Map<Item, A> dataMap) { return dataMap.get(this); }
    public static class Properties {
        int maxStackSize = 64, burnTime;
        Item craftingRemainder;
        public Properties stacksTo(int maxStackSize) { this.maxStackSize = maxStackSize; return this; }
        public Properties craftRemainder(Item craftingRemainder) { this.craftingRemainder = craftingRemainder; return this; }
        public Properties burnTime(int burnTime) { this.burnTime = burnTime; return this; }
    }
}
