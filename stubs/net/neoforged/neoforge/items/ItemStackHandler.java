// NeoForge stand-in.
package net.neoforged.neoforge.items;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.item.*;
public class ItemStackHandler {
    private final ItemStack[] stacks;
    public ItemStackHandler(int size) { Arrays.fill(stacks = new ItemStack[size], ItemStack.EMPTY); }
    public void setStackInSlot(int slot, ItemStack stack) { stacks[slot] = stack; onContentsChanged(slot); }
    public ItemStack getStackInSlot(int slot) { return stacks[slot]; }
    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        ItemStack held = stacks[slot];
        if (stack.isEmpty() || !isItemValid(slot, stack) || !held.isEmpty() && !ItemStack.isSameItemSameComponents(stack, held))
            return stack;
        // Capped only by the item's max stack size; NeoForge also caps by a per-slot limit from
        // getSlotLimit.
        int moved = Math.min(stack.getMaxStackSize() - held.getCount(), stack.getCount());
        if (!simulate)
            setStackInSlot(slot, stack.copyWithCount(held.getCount() + moved));
        return stack.copyWithCount(stack.getCount() - moved);
    }
    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        ItemStack taken = stacks[slot].copyWithCount(Math.min(amount, stacks[slot].getCount()));
        if (!simulate)
            setStackInSlot(slot, stacks[slot].copyWithCount(stacks[slot].getCount() - taken.getCount()));
        return taken;
    }
    public boolean isItemValid(int slot, ItemStack stack) { return true; }
    protected void onContentsChanged(int slot) { }
    /**
     * Writes a compound keyed by slot number, unlike NeoForge, which writes an Items list with
     * Slot entries plus a Size.
     */
    public CompoundTag serializeNBT(HolderLookup.Provider registries) {
        CompoundTag tag = new CompoundTag();
        for (int slot = 0; slot < stacks.length; slot++)
            if (!stacks[slot].isEmpty())
                tag.put("" + slot, stacks[slot].save(registries));
        return tag;
    }
    public void deserializeNBT(HolderLookup.Provider registries, CompoundTag tag) {
        for (int slot = 0; slot < stacks.length; slot++)
            stacks[slot] = ItemStack.parseOptional(registries, tag.getCompound("" + slot));
    }
}
