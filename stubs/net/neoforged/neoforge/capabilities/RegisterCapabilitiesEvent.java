// NeoForge stand-in.
package net.neoforged.neoforge.capabilities;
import net.minecraft.world.level.block.*;
import net.neoforged.bus.api.*;
public class RegisterCapabilitiesEvent extends Event {
    public <T, C> void registerBlock(BlockCapability<T, C> capability, BlockCapability.Provider<T, C> provider, Block... blocks) {
        // A later provider for the same block replaces the earlier one here; NeoForge keeps all of
        // them and asks each in turn.
        for (Block block : blocks)
            capability.put(block, provider);
    }
}
