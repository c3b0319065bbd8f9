// Minecraft stand-in.
package net.minecraft.world.item;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
public final class Items {
    public static final Item BUCKET = register("bucket", new Item.Properties());
    /**
     * Burn time is an item property here; NeoForge takes it from its furnace fuel data map.
     */
    public static final Item LAVA_BUCKET = register("lava_bucket", new Item.Properties().stacksTo(1).craftRemainder(BUCKET).burnTime(20000));
    public static final Item COAL = register("coal", new Item.Properties().burnTime(1600));
    public static final Item DIAMOND = register("diamond", new Item.Properties());
    private static Item register(String name, Item.Properties properties) { return Registries.ITEM.register(ResourceLocation.withDefaultNamespace(name), new Item(properties)); }
}
