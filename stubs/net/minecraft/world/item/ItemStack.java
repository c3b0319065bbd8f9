// Minecraft stand-in.
package net.minecraft.world.item;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.crafting.*;
public record ItemStack(Item item, int count) {
    public static final ItemStack EMPTY = new ItemStack(null, 0);
    public ItemStack(Item item) { this(item, 1); }
    public boolean isEmpty() { return item == null || count <= 0; }
    public Item getItem() { return isEmpty() ? null : item; }
    public int getCount() { return isEmpty() ? 0 : count; }
    public ItemStack copyWithCount(int count) { return new ItemStack(item, count); }
    public int getMaxStackSize() { return item.properties.maxStackSize; }
    /**
     * Ignores the recipe type and returns the item's fixed burn time.
     */
    public int getBurnTime(RecipeType<?> type) { return isEmpty() ? 0 : item.properties.burnTime; }
    public ItemStack getCraftingRemainingItem() { return new ItemStack(isEmpty() ? null : item.properties.craftingRemainder); }
    public Component getHoverName() { return Component.translatable(item.getDescriptionId()); }
    /**
     * Compares items only; Minecraft also compares data components.
     */
    public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) { return a.getItem() == b.getItem(); }
    public CompoundTag save(HolderLookup.Provider registries) {
        CompoundTag tag = new CompoundTag();
        tag.putString("id", Registries.ITEM.getKey(item).toString());
        tag.putInt("count", count);
        return tag;
    }
    public static ItemStack parseOptional(HolderLookup.Provider registries, CompoundTag tag) {
        return new ItemStack(Registries.ITEM.get(ResourceLocation.parse(tag.getString("id"))), tag.contains("count") ? tag.getInt("count") : 1);
    }
}
