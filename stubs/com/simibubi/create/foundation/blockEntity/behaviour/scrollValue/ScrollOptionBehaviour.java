// Create stand-in.
package com.simibubi.create.foundation.blockEntity.behaviour.scrollValue;
import com.simibubi.create.foundation.blockEntity.behaviour.*;
import java.util.function.*;
import net.minecraft.network.chat.*;
public class ScrollOptionBehaviour<E extends Enum<E>> extends BlockEntityBehaviour {
    private int value;
    private Consumer<Integer> callback = value -> { };
    public ScrollOptionBehaviour(Class<E> options, Component label, Object blockEntity, ValueBoxTransform slot) { }
    public void withCallback(Consumer<Integer> callback) { this.callback = callback; }
    public int getValue() { return value; }
    /**
     * No clamp to the option range here; Create clamps first.
     */
    public void setValue(int value) {
        if (value != this.value)
            callback.accept(this.value = value);
    }
}
