// Create stand-in.
package com.simibubi.create.content.kinetics.base;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
/**
 * Create's version also picks the facing on placement.
 */
public abstract class HorizontalKineticBlock extends Block {
    public HorizontalKineticBlock(Properties properties) { super(properties); }
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) { super.createBlockStateDefinition(builder.add(BlockStateProperties.HORIZONTAL_FACING)); }
}
