// Create stand-in.
package com.simibubi.create;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
public final class AllItems {
    public static final ItemEntry BLAZE_CAKE = new ItemEntry("blaze_cake"), CREATIVE_BLAZE_CAKE = new ItemEntry("creative_blaze_cake");
    public record ItemEntry(Item get) {
        /**
         * Registers the item as soon as the entry is built; Create registers its items through
         * Registrate during registration.
         */
        ItemEntry(String name) { this(Registries.ITEM.register(ResourceLocation.fromNamespaceAndPath("create", name), new Item(new Item.Properties()))); }
        public boolean isIn(ItemStack stack) { return stack.getItem() == get; }
    }
}
