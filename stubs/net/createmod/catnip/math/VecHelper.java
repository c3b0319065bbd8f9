// Catnip stand-in.
package net.createmod.catnip.math;
import net.minecraft.core.Direction.Axis;
import net.minecraft.world.phys.*;
import org.joml.Vector3d;
public final class VecHelper {
    public static Vec3 rotateCentered(Vec3 point, double degrees, Axis axis) {
        Vector3d turned = new Vector3d(point.x - 0.5, point.y - 0.5, point.z - 0.5)
                .rotateAxis(Math.toRadians(degrees), axis == Axis.X ? 1 : 0, axis == Axis.Y ? 1 : 0, axis == Axis.Z ? 1 : 0);
        return new Vec3(turned.x + 0.5, turned.y + 0.5, turned.z + 0.5);
    }
}
