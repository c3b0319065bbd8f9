// Create stand-in.
package com.simibubi.create.api.stress;
import java.util.*;
import java.util.function.*;
import net.minecraft.world.level.block.*;
public final class BlockStressValues {
    public static final SimpleRegistry<DoubleSupplier> CAPACITIES = new SimpleRegistry<>();
    public static final Map<Block, Integer> GENERATOR_SPEEDS = new HashMap<>();
    public static Consumer<Block> setGeneratorSpeed(int rpm) { return block -> GENERATOR_SPEEDS.put(block, rpm); }
    public static double getCapacity(Block block) { return Optional.ofNullable(CAPACITIES.get(block)).map(DoubleSupplier::getAsDouble).orElse(0.0); }
    /**
     * Keeps only provider functions, tried in order with the first non-null result winning;
     * Create's registry also takes direct per-block entries.
     */
    public static final class SimpleRegistry<V> {
        private final List<Function<Block, V>> providers = new ArrayList<>();
        public void registerProvider(Function<Block, V> provider) { providers.add(provider); }
        public V get(Block block) { return providers.stream().map(provider -> provider.apply(block)).filter(Objects::nonNull).findFirst().orElse(null); }
    }
}
