// NeoForge stand-in.
package net.neoforged.neoforge.capabilities;
import net.minecraft.core.*;
import net.neoforged.neoforge.items.*;
public final class Capabilities {
    public static final class ItemHandler {
        /**
         * Typed to the concrete ItemStackHandler here; NeoForge types this capability to the
         * IItemHandler interface.
         */
        public static final BlockCapability<ItemStackHandler, Direction> BLOCK = new BlockCapability<>();
    }
}
