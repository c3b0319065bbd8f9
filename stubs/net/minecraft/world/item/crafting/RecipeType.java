// Minecraft stand-in.
package net.minecraft.world.item.crafting;
public final class RecipeType<T> {
    public static final RecipeType<Object> SMELTING = new RecipeType<>();
}
