// NeoForge stand-in.
package net.neoforged.neoforge.registries;
import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.neoforged.bus.api.*;
public class DeferredRegister<R> {
    private final Registry<R> registry;
    final String namespace;
    private final Map<DeferredHolder<R, ?>, Supplier<? extends R>> entries = new LinkedHashMap<>();
    private DeferredRegister(Registry<R> registry, String namespace) { this.registry = registry; this.namespace = namespace; }
    public static <R> DeferredRegister<R> create(Registry<R> registry, String namespace) { return new DeferredRegister<>(registry, namespace); }
    public static Blocks createBlocks(String namespace) { return new Blocks(namespace); }
    public static Items createItems(String namespace) { return new Items(namespace); }
    /**
     * Each call adds a new entry, so a repeated name is registered twice; NeoForge throws on a
     * duplicate name.
     */
    public <I extends R> DeferredHolder<R, I> register(String name, Supplier<? extends I> supplier) { return add(new DeferredHolder<>(ResourceLocation.fromNamespaceAndPath(namespace, name)), supplier); }
    <H extends DeferredHolder<R, ?>> H add(H holder, Supplier<? extends R> supplier) { entries.put(holder, supplier); return holder; }
    /**
     * A second call adds a second listener here; NeoForge throws when a register is attached to
     * more than one bus.
     */
    public void register(IEventBus bus) {
        bus.addListener(RegisterEvent.class, event -> {
            if (event.registry == registry)
                entries.forEach((holder, supplier) -> holder.bind(registry.register(holder.id, supplier.get())));
        });
    }
    public static class Blocks extends DeferredRegister<Block> {
        private Blocks(String namespace) { super(Registries.BLOCK, namespace); }
    }
    public static class Items extends DeferredRegister<Item> {
        private Items(String namespace) { super(Registries.ITEM, namespace); }
        public <I extends Item> DeferredItem<I> register(String name, Supplier<? extends I> supplier) { return add(new DeferredItem<>(ResourceLocation.fromNamespaceAndPath(namespace, name)), supplier); }
    }
}
