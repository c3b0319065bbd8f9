// Minecraft stand-in.
package net.minecraft.world.item;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
public final class CreativeModeTabs {
    public static final ResourceKey<CreativeModeTab> FUNCTIONAL_BLOCKS = register("functional_blocks"),
            SPAWN_EGGS = register("spawn_eggs"), OP_BLOCKS = register("op_blocks");
    private static ResourceKey<CreativeModeTab> register(String name) {
        ResourceLocation id = ResourceLocation.withDefaultNamespace(name);
        // These placeholder tabs have no title or icon and list nothing.
        Registries.CREATIVE_MODE_TAB.register(id, CreativeModeTab.builder().displayItems((parameters, output) -> { }).build());
        return new ResourceKey<>(id);
    }
}
