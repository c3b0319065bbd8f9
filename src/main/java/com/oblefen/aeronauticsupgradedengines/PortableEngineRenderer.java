/*
 * Draws one portable engine per frame from a set of partial models picked by glow strength and
 * superheat. The whole pose is turned once to the block's horizontal facing. Then five fixed
 * parts, two hatch halves and, while the state is LIT, a flame are each drawn through draw into
 * the one cutout buffer. draw pushes and pops around every part, so a hatch's swing never carries
 * over to the next part.
 */
package com.oblefen.aeronauticsupgradedengines;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import dev.engine_room.flywheel.lib.model.baked.PartialModel;

import net.createmod.catnip.math.AngleHelper;
import net.createmod.catnip.render.CachedBuffers;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

public class PortableEngineRenderer implements BlockEntityRenderer<PortableEngineBlockEntity> {
    /**
     * The context is not used, and the renderer holds no fields.
     */
    public PortableEngineRenderer(BlockEntityRendererProvider.Context context) {
    }

    @Override
    public void render(PortableEngineBlockEntity engine, float partialTicks, PoseStack ms, MultiBufferSource buffer,
            int light, int overlay) {
        VertexConsumer vb = buffer.getBuffer(RenderType.cutout());
        // Below half glow the cold parts show, above it the heated or superheated set.
        var parts = engine.getVisualStrength(partialTicks) < 0.5F ? EnginePartialModels.ENGINE_PARTS
                : engine.isSuperHeated() ? EnginePartialModels.ENGINE_PARTS_SUPERHEATED : EnginePartialModels.ENGINE_PARTS_HEATED;
        // The models face north: turn them about the block centre to the facing.
        ms.pushPose();
        ms.translate(0.5, 0, 0.5);
        // A block facing north, whose horizontal angle is 180, turns by 0 degrees; one facing
        // south, angle 0, turns by 180.
        ms.mulPose(Axis.YP.rotationDegrees(180 - AngleHelper.horizontalAngle(engine.getBlockState().getValue(BlockStateProperties.HORIZONTAL_FACING))));
        ms.translate(-0.5, 0, -0.5);
        for (PartialModel part : new PartialModel[] {parts.pipeLeft, parts.pipeRight, parts.outletLeft, parts.outletRight, parts.mouth})
            draw(part, engine, ms, vb, 0, 0);
        // Open time 10 swings each hatch half 90 degrees about its hinge on the back face.
        float open = engine.getHatchOpenTime(partialTicks) * 9.0F;
        // Top and bottom halves get opposite signs, so they swing apart; at open time 5 each
        // stands at 45 degrees.
        draw(parts.hatchTop, engine, ms, vb, 9.0 / 16.0, -open);
        draw(parts.hatchBottom, engine, ms, vb, 2.0 / 16.0, open);
        if (engine.getBlockState().getValue(BlockStateProperties.LIT))
            draw(engine.isSuperHeated() ? EnginePartialModels.SOUL_FLAME : EnginePartialModels.FLAME, engine, ms, vb, 0, 0);
        ms.popPose();
    }

    /**
     * Rotates the part by degrees about an X-parallel hinge line at height hingeY on the model's z
     * = 1 face; at 0 degrees the two translations cancel and the part draws where it is.
     */
    private static void draw(PartialModel part, PortableEngineBlockEntity engine, PoseStack ms, VertexConsumer vb, double hingeY, float degrees) {
        ms.pushPose();
        ms.translate(0, hingeY, 1);
        ms.mulPose(Axis.XP.rotationDegrees(degrees));
        ms.translate(0, -hingeY, -1);
        CachedBuffers.partial(part, engine.getBlockState()).renderInto(ms, vb);
        ms.popPose();
    }
}
