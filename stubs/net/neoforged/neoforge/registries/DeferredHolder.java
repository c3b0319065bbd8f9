// NeoForge stand-in.
package net.neoforged.neoforge.registries;
import java.util.*;
import java.util.function.*;
import net.minecraft.resources.*;
public class DeferredHolder<R, T extends R> implements Supplier<T> {
    final ResourceLocation id;
    private T value;
    DeferredHolder(ResourceLocation id) { this.id = id; }
    public T get() { return Objects.requireNonNull(value, id::toString); }
    public boolean isBound() { return value != null; }
    @SuppressWarnings("unchecked")
    void bind(R value) { this.value = (T) value; }
}
