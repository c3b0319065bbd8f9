/*
 * One tier of the upgraded engine as a placed block: a horizontal kinetic block with an added LIT
 * state that creates the mod's shared engine block entity. On right-click it feeds the held item
 * into that entity's slot through the entity's own insertItem, so the slot's fuel rules apply to
 * hand use just as they do to hoppers. The creative cake instead steps the entity's creative
 * cycle. Comparator power is read from the same entity.
 */
package com.oblefen.aeronauticsupgradedengines;

import com.simibubi.create.content.kinetics.base.HorizontalKineticBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.BlockHitResult;

public class UpgradedPortableEngineBlock extends HorizontalKineticBlock implements EntityBlock {
    private final EngineTier tier;

    public UpgradedPortableEngineBlock(BlockBehaviour.Properties properties, EngineTier tier) {
        super(properties);
        this.tier = tier;
        // LIT exists once the super constructor has built the state definition, so the default can
        // be set to unlit here.
        registerDefaultState(defaultBlockState().setValue(BlockStateProperties.LIT, false));
    }

    public EngineTier tier() {
        return tier;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        super.createBlockStateDefinition(builder.add(BlockStateProperties.LIT));
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return ModBlockEntities.PORTABLE_ENGINE.get().create(pos, state);
    }

    @Override
    protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player,
            InteractionHand hand, BlockHitResult hitResult) {
        if (!(level.getBlockEntity(pos) instanceof PortableEngineBlockEntity engine))
            return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
        // The creative cake never goes into the slot: each use steps the creative cycle.
        if (engine.isCreativeFuel(stack)) {
            // The client only answers SUCCESS; the toggle itself happens on the server.
            if (!level.isClientSide)
                engine.toggleCreativeFuel();
            return ItemInteractionResult.SUCCESS;
        }
        // On the client the insert is only simulated, so the slot stays unchanged, but the
        // returned count still shows whether anything would fit.
        ItemStack rest = engine.inventory.insertItem(0, stack, level.isClientSide);
        // Nothing accepted, as with a non-fuel item or a full slot, lets the default interaction
        // run; for example, 5 coal against 64 in the slot come back as 5.
        if (rest.getCount() == stack.getCount())
            return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
        if (!level.isClientSide)
            player.setItemInHand(hand, rest);
        return ItemInteractionResult.SUCCESS;
    }

    @Override
    protected boolean hasAnalogOutputSignal(BlockState state) {
        return true;
    }

    @Override
    protected int getAnalogOutputSignal(BlockState state, Level level, BlockPos pos) {
        return level.getBlockEntity(pos) instanceof PortableEngineBlockEntity engine ? engine.comparatorPower() : 0;
    }
}
