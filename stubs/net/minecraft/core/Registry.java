// Minecraft stand-in.
package net.minecraft.core;
import java.util.*;
import net.minecraft.resources.*;
public class Registry<T> extends LinkedHashMap<ResourceLocation, T> {
    public <V extends T> V register(ResourceLocation id, V value) { put(id, value); return value; }
    /**
     * Throws for unregistered values; Minecraft returns null.
     */
    public ResourceLocation getKey(T value) { return entrySet().stream().filter(entry -> entry.getValue() == value).findFirst().orElseThrow().getKey(); }
    public String descriptionId(String kind, T value) { return kind + "." + getKey(value).toString().replace(':', '.'); }
}
