// Catnip stand-in.
package net.createmod.catnip.math;
import net.minecraft.core.*;
public final class AngleHelper {
    public static float horizontalAngle(Direction direction) {
        BlockPos normal = direction.getNormal();
        return (float) Math.toDegrees(Math.atan2(-normal.getX(), normal.getZ()));
    }
}
