// Minecraft stand-in.
package net.minecraft.world;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
public final class Containers {
    /**
     * Records the stack; spawns no item entity.
     */
    public static void dropItemStack(Level level, double x, double y, double z, ItemStack stack) { level.droppedItems.add(stack); }
}
