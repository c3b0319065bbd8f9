// The start: boots the host, feeds an engine through its item handler, ticks and prints what it shows.
package example;

import com.oblefen.aeronauticsupgradedengines.*;
import dev.simulated_team.simulated.index.*;
import host.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.neoforged.neoforge.capabilities.*;

public final class Example {
    /**
     * Takes four arguments in order: the word that completes the block id as mod id, colon, word,
     * then _portable_engine; a fuel item id; its count; and the number of ticks. Too few arguments
     * or a non-number throws before anything prints.
     */
    public static void main(String[] args) throws Exception {
        MixinHost.install(); // first, so the mixins apply to the game classes
        // Host.boot builds the mods in the order given, so SimBlockEntityTypes comes up before the
        // mod.
        Host.boot(SimBlockEntityTypes.class, AeronauticsUpgradedEngines.class);
        Level level = new Level(false);
        BlockPos pos = new BlockPos(0, 64, 0);
        level.setBlock(pos, Registries.BLOCK.get(ResourceLocation.parse(AeronauticsUpgradedEngines.MOD_ID + ":" + args[0] + "_portable_engine")).defaultBlockState(), 3);
        // Inserts through the block's item-handler capability with simulate off, as a hopper
        // would; whatever the slot refuses is dropped without a word.
        level.getCapability(Capabilities.ItemHandler.BLOCK, pos, null).insertItem(0, new ItemStack(Registries.ITEM.get(ResourceLocation.parse(args[1])), Integer.parseInt(args[2])), false);
        // A tick count of zero or less runs no ticks.
        for (int tick = Integer.parseInt(args[3]); tick > 0; tick--)
            level.tick();
        var engine = (PortableEngineBlockEntity) level.getBlockEntity(pos);
        List<Component> tooltip = new ArrayList<>();
        engine.addToGoggleTooltip(tooltip, false);
        System.out.println(args[0] + " engine: " + engine.getSpeed() + " rpm, " + engine.getBlockState().values() + ", comparator " + engine.comparatorPower());
        tooltip.forEach(line -> System.out.println("  " + line.getString()));
    }
}
