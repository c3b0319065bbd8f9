// Minecraft stand-in.
package net.minecraft.world.level.block.state.properties;
import java.util.*;
import net.minecraft.core.*;
public final class BlockStateProperties {
    public static final Property<Boolean> LIT = new Property<>("lit", List.of(false, true));
    public static final Property<Direction> HORIZONTAL_FACING = new Property<>("facing", List.of(Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST));
}
