// Minecraft stand-in.
package net.minecraft.world.item;
import net.minecraft.core.registries.*;
public class Item {
    final Properties properties;
    public Item(Properties properties) { this.properties = properties; }
    public String getDescriptionId() { return Registries.ITEM.descriptionId("item", this); }
    public ItemStack getDefaultInstance() { return new ItemStack(this); }
    /**
     * Returns the item itself, not a registry holder as in Minecraft.
     */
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
