// Catnip stand-in.
package net.createmod.catnip.render;
import com.mojang.blaze3d.vertex.*;
import dev.engine_room.flywheel.lib.model.baked.*;
import net.minecraft.world.level.block.state.*;
import org.joml.*;
public final class CachedBuffers {
    public static SuperByteBuffer partial(PartialModel model, BlockState state) { return new SuperByteBuffer(model); }
    public record SuperByteBuffer(PartialModel model) {
        /**
         * Stores the model and pose in drawn instead of emitting vertices.
         */
        public void renderInto(PoseStack poseStack, VertexConsumer buffer) { buffer.drawn.put(model, new Matrix4f(poseStack.pose())); }
    }
}
