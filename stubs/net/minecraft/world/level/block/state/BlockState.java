// Minecraft stand-in.
package net.minecraft.world.level.block.state;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.phys.*;
public record BlockState(Block getBlock, Map<Property<?>, Comparable<?>> values) {
    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T getValue(Property<T> property) { return (T) values.get(held(property)); }
    /**
     * Checks only that the property exists; Minecraft also rejects values the property does not
     * allow.
     */
    public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> property, V value) {
        Map<Property<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
        changed.put(held(property), value);
        return new BlockState(getBlock, changed);
    }
    private Property<?> held(Property<?> property) {
        if (!values.containsKey(property))
            throw new IllegalArgumentException(property + " is not a property of " + getBlock);
        return property;
    }
    public int getLightEmission() { return getBlock.properties.lightEmission.applyAsInt(this); }
    public ItemInteractionResult useItemOn(ItemStack stack, Level level, Player player, InteractionHand hand, BlockHitResult hit) {
        return getBlock.useItemOn(stack, this, level, hit.getBlockPos(), player, hand, hit);
    }
    public int getAnalogOutputSignal(Level level, BlockPos pos) { return getBlock.getAnalogOutputSignal(this, level, pos); }
}
