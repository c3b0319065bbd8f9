// Minecraft stand-in.
package net.minecraft.world.phys;
import net.minecraft.core.*;
public class Vec3 {
    public final double x, y, z;
    public Vec3(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public static Vec3 atLowerCornerOf(BlockPos pos) { return new Vec3(pos.getX(), pos.getY(), pos.getZ()); }
    public static Vec3 upFromBottomCenterOf(BlockPos pos, double up) { return atLowerCornerOf(pos).add(0.5, up, 0.5); }
    public Vec3 add(Vec3 offset) { return add(offset.x, offset.y, offset.z); }
    public Vec3 add(double dx, double dy, double dz) { return new Vec3(x + dx, y + dy, z + dz); }
    public Vec3 scale(double factor) { return new Vec3(x * factor, y * factor, z * factor); }
    /**
     * Uses exact Math.cos and Math.sin, where Minecraft uses its table-based Mth versions, so
     * results can differ slightly.
     */
    public Vec3 yRot(float angle) { return new Vec3(x * Math.cos(angle) + z * Math.sin(angle), y, z * Math.cos(angle) - x * Math.sin(angle)); }
    public double distanceToSqr(Vec3 o) { return (x - o.x) * (x - o.x) + (y - o.y) * (y - o.y) + (z - o.z) * (z - o.z); }
}
