// Minecraft stand-in.
package net.minecraft.world.entity.player;
import net.minecraft.world.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraft.world.phys.*;
public class Player {
    public Vec3 position;
    private ItemStack mainHand = ItemStack.EMPTY;
    public Player(Vec3 position) { this.position = position; }
    public Vec3 getEyePosition() { return position.add(0, 1.62, 0); }
    public ItemStack getMainHandItem() { return mainHand; }
    public void setItemInHand(InteractionHand hand, ItemStack stack) { mainHand = stack; }
    /**
     * Fixed 4.5 for every attribute; Minecraft reads the player's attribute map.
     */
    public double getAttributeValue(Attributes attribute) { return 4.5; }
}
