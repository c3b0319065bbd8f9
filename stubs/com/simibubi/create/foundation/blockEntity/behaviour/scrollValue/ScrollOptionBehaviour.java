// Stand-in for Create.
package com.simibubi.create.foundation.blockEntity.behaviour.scrollValue;
import com.simibubi.create.foundation.blockEntity.behaviour.*;
import java.util.function.*;
import net.minecraft.network.chat.*;
public class ScrollOptionBehaviour<E extends Enum<E>> extends BlockEntityBehaviour {
    private final int options;
    private int value;
    private Consumer<Integer> callback = value -> { };
    public ScrollOptionBehaviour(Class<E> options, Component label, Object blockEntity, ValueBoxTransform slot) { this.options = options.getEnumConstants().length; }
    public void withCallback(Consumer<Integer> callback) { this.callback = callback; }
    public int getValue() { return value; }
    public void setValue(int value) {
        if (value != this.value && value < options)
            callback.accept(this.value = value);
    }
}
