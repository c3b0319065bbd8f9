// Minecraft stand-in.
package net.minecraft.world.level.block.state;
import java.util.*;
import net.minecraft.world.level.block.state.properties.*;
public final class StateDefinition<O, S> {
    public static final class Builder<O, S> {
        public final List<Property<?>> properties = new ArrayList<>();
        /**
         * Repeated properties are simply appended here; Minecraft's builder throws on a duplicate
         * property name.
         */
        public Builder<O, S> add(Property<?>... added) { properties.addAll(List.of(added)); return this; }
    }
}
