/*
 * Runs a fuel-burning rotation generator. On the server, each tick counts down burn time and, when
 * it runs out, pulls one item from the single-slot inventory. The item counts as superheated if
 * Create's superheated burner fuel data map lists it. Output speed and stress capacity come from
 * the block's tier, and updateState pushes lit state, rotation, capacity and comparator output
 * whenever they change. The client tick only animates the glow, the fuel hatch and particles. A
 * creative mode, cycled by toggleCreativeFuel, keeps the engine running without consuming items.
 */
package com.oblefen.aeronauticsupgradedengines;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.simibubi.create.AllItems;
import com.simibubi.create.api.data.datamaps.BlazeBurnerFuel;
import com.simibubi.create.api.registry.CreateDataMaps;
import com.simibubi.create.content.contraptions.bearing.WindmillBearingBlockEntity;
import com.simibubi.create.content.kinetics.base.GeneratingKineticBlockEntity;
import com.simibubi.create.foundation.blockEntity.behaviour.BlockEntityBehaviour;
import com.simibubi.create.foundation.blockEntity.behaviour.ValueBoxTransform;
import com.simibubi.create.foundation.blockEntity.behaviour.scrollValue.ScrollOptionBehaviour;

import java.util.List;

import net.createmod.catnip.animation.LerpedFloat;
import net.createmod.catnip.math.AngleHelper;
import net.createmod.catnip.math.VecHelper;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.world.Containers;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.items.ItemStackHandler;

/**
 * Portable engine fed from a single fuel slot.
 *
 * Output speed and stress capacity come from the tier of the owning block.
 */
public final class PortableEngineBlockEntity extends GeneratingKineticBlockEntity {
    /**
     * Remaining ticks of the current fuel item. It drops by one per server tick unless creative
     * fuel is on, and is clamped to at least 0 on load.
     */
    private int burnTime;
    /**
     * Set when the burning item came from the superheated data map, or by toggleCreativeFuel. It
     * selects the tier's superheated RPM and doubles capacity at NETHERITE tier.
     */
    private boolean superHeated;
    /**
     * When set, burn time is neither spent nor refilled, the block stays lit and the comparator
     * reads 15.
     */
    private boolean creativeFuel;

    /**
     * Client-only glow level, chased toward 1 while lit and toward 0 otherwise.
     */
    private final LerpedFloat visualStrength = LerpedFloat.linear();
    /**
     * Keeping the previous and current hatch values allows partial-tick interpolation in
     * getHatchOpenTime. Both stay within 0 to 10.
     */
    private float previousHatchOpenTime;
    private float hatchOpenTime;

    /**
     * Assigned in addBehaviours, so it can be null before that, which getGeneratedSpeed checks. A
     * nonzero value reverses the output direction.
     */
    private ScrollOptionBehaviour<WindmillBearingBlockEntity.RotationDirection> movementDirection;

    public boolean isSuperHeated() {
        return superHeated;
    }

    public float getVisualStrength(float partialTicks) {
        return visualStrength.getValue(partialTicks);
    }

    public float getHatchOpenTime(float partialTicks) {
        return Mth.lerp(partialTicks, previousHatchOpenTime, hatchOpenTime);
    }

    private void tickVisuals() {
        boolean lit = getBlockState().getValue(BlockStateProperties.LIT);
        float targetStrength = lit ? 1.0F : 0.0F;
        // The chase rate is 0.1 when dimming and 0.02 when brightening, so the glow fades faster
        // than it rises.
        visualStrength.chase(targetStrength, visualStrength.getValue() > targetStrength ? 0.1F : 0.02F,
            LerpedFloat.Chaser.EXP);
        visualStrength.tickChaser();

        boolean hatchTarget = false;
        // The 7-block box is a coarse prefilter. Players are then kept only if their eye is within
        // interaction range plus 0.7, compared as squared distances.
        for (Player player : level.getEntitiesOfClass(Player.class, new AABB(worldPosition).inflate(7))) {
            double reach = player.getAttributeValue(Attributes.BLOCK_INTERACTION_RANGE) + 0.7;
            if (player.getEyePosition().distanceToSqr(worldPosition.getCenter()) > reach * reach)
                continue;

            ItemStack held = player.getMainHandItem();
            // The insertion is simulated, so nothing moves. The hatch opens if the held item is
            // creative fuel, or if the slot would accept at least one of it.
            if (isCreativeFuel(held) ||
                (!held.isEmpty() && inventory.insertItem(0, held, true).getCount() < held.getCount())) {
                hatchTarget = true;
                break;
            }
        }
        previousHatchOpenTime = hatchOpenTime;
        // The hatch moves 1.35 per tick, so a full swing from 0 to 10 takes 8 ticks.
        hatchOpenTime = Mth.clamp(hatchOpenTime + (hatchTarget ? 1.35F : -1.35F), 0.0F, 10.0F);

        // Smoke and flames appear only while lit and not in a virtual render. The hatch still
        // animates in both cases.
        if (!lit || isVirtual())
            return;

        Direction facing = getBlockState().getValue(BlockStateProperties.HORIZONTAL_FACING);
        Vec3 forward = Vec3.atLowerCornerOf(facing.getNormal());
        // Right is forward turned 90 degrees about Y. The two smoke stacks sit half a block
        // forward, half a block to either side, at 11/16 height.
        Vec3 right = forward.yRot((float) Math.PI / 2F);
        for (int side : new int[]{-1, 1}) {
            if (level.random.nextFloat() < 0.25F) {
                Vec3 stackPos = Vec3.upFromBottomCenterOf(worldPosition, 11.0 / 16.0)
                    .add(forward.scale(0.5))
                    .add(right.scale(0.5 * side));
                level.addParticle(ParticleTypes.SMOKE, stackPos.x, stackPos.y, stackPos.z, 0.0, 0.01, 0.0);
            }
        }

        // Flames spawn just behind the block centre, at an 8% chance per tick, only while the
        // hatch is at least slightly open.
        if (hatchOpenTime > 0 && level.random.nextFloat() < 0.08F) {
            Vec3 flame = worldPosition.getCenter().add(forward.scale(-0.53)).add(0, -0.1, 0);
            level.addParticle(superHeated ? ParticleTypes.SOUL_FIRE_FLAME : ParticleTypes.FLAME,
                flame.x, flame.y, flame.z, 0.0, 0.0, 0.0);
        }
    }

    public final ItemStackHandler inventory = new ItemStackHandler(1) {
        @Override
        public boolean isItemValid(int slot, ItemStack stack) {
            // Only items with a fuel time are accepted. The creative blaze cake is refused by the
            // slot.
            return fuelTime(stack) > 0 && !isCreativeFuel(stack);
        }

        @Override
        protected void onContentsChanged(int slot) {
            // On the server, content changes also sync clients and refresh comparator output.
            setChanged();
            if (level != null && !level.isClientSide) {
                notifyUpdate();
                level.updateNeighbourForOutputSignal(worldPosition, getBlockState().getBlock());
            }
        }
    };

    public PortableEngineBlockEntity(BlockPos pos, BlockState state) {
        this(ModBlockEntities.PORTABLE_ENGINE.get(), pos, state);
    }

    private PortableEngineBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    @Override
    public void addBehaviours(List<BlockEntityBehaviour> behaviours) {
        movementDirection = new ScrollOptionBehaviour<>(
            WindmillBearingBlockEntity.RotationDirection.class,
            Component.translatable("create.contraptions.windmill.rotation_direction"),
            this,
            new ValueBoxTransform() {
                @Override
                public Vec3 getLocalOffset(LevelAccessor level, BlockPos pos, BlockState state) {
                    // The value box sits at (0.5, 0.84375, 0.4625) in north-facing block space,
                    // rotated about the block centre to match the facing.
                    return VecHelper.rotateCentered(
                        new Vec3(0.5, 0.84375, 0.4625),
                        AngleHelper.horizontalAngle(state.getValue(BlockStateProperties.HORIZONTAL_FACING)),
                        Direction.Axis.Y);
                }

                @Override
                public void rotate(LevelAccessor level, BlockPos pos, BlockState state, PoseStack ms) {
                    ms.mulPose(Axis.YP.rotationDegrees(
                        AngleHelper.horizontalAngle(state.getValue(BlockStateProperties.HORIZONTAL_FACING))));
                    // The 90 degree X tilt lays the value box flat on the top surface.
                    ms.mulPose(Axis.XP.rotationDegrees(90));
                }
            });
        // Changing the direction re-runs updateState, so the reversed rotation applies
        // immediately.
        movementDirection.withCallback(value -> updateState());
        behaviours.add(movementDirection);
        super.addBehaviours(behaviours);
    }

    private EngineTier tier() {
        // The cast requires the block to be an UpgradedPortableEngineBlock, or it throws
        // ClassCastException.
        return ((UpgradedPortableEngineBlock) getBlockState().getBlock()).tier();
    }

    public boolean isCreativeFuel(ItemStack stack) {
        return AllItems.CREATIVE_BLAZE_CAKE.isIn(stack);
    }

    /**
     * Returns the burn time from the superheated blaze burner fuel data map, or 0 for empty or
     * unlisted items.
     */
    public static int superheatTime(ItemStack stack) {
        if (stack.isEmpty())
            return 0;
        BlazeBurnerFuel fuel = stack.getItem()
            .builtInRegistryHolder()
            .getData(CreateDataMaps.SUPERHEATED_BLAZE_BURNER_FUELS);
        return fuel == null ? 0 : fuel.burnTime();
    }

    /**
     * A superheated entry takes priority over the smelting burn time, so an item listed in both
     * burns for its data-map time.
     */
    public static int fuelTime(ItemStack stack) {
        if (stack.isEmpty())
            return 0;
        int superheated = superheatTime(stack);
        if (superheated > 0)
            return superheated;
        return stack.getBurnTime(RecipeType.SMELTING);
    }

    /**
     * Cycles through normal, creative, creative superheated, and back to normal. Leaving creative
     * mode clears burnTime, so the engine stops until it takes a new item.
     */
    public void toggleCreativeFuel() {
        if (!creativeFuel) {
            creativeFuel = true;
            superHeated = false;
        } else if (!superHeated) {
            superHeated = true;
        } else {
            creativeFuel = false;
            superHeated = false;
            burnTime = 0;
        }
        updateState();
    }

    @Override
    public float getGeneratedSpeed() {
        // With no fuel the speed is zero. Otherwise the tier's RPM is negated when the direction
        // option is nonzero, then converted for the horizontal facing.
        if (!creativeFuel && burnTime <= 0)
            return 0;
        int r = tier().outputRpm(superHeated);
        if (movementDirection != null && movementDirection.getValue() > 0)
            r = -r;
        return convertToDirection(r, getBlockState().getValue(BlockStateProperties.HORIZONTAL_FACING));
    }

    @Override
    public float calculateAddedStressCapacity() {
        float capacity = (float) tier().capacity();
        // Example: superheated at NETHERITE tier gives twice the tier capacity, while other tiers
        // are unchanged.
        if (superHeated && tier() == EngineTier.NETHERITE)
            capacity *= 2.0F;
        // The stored value is what the kinetic base class reports as this source's contribution.
        lastCapacityProvided = capacity;
        return capacity;
    }

    @Override
    public void tick() {
        super.tick();
        if (level == null)
            return;
        // Clients only animate. All fuel logic below runs on the server.
        if (level.isClientSide) {
            tickVisuals();
            return;
        }

        // These snapshots let the checks below detect what this tick changed.
        float oldSpeed = getGeneratedSpeed();
        boolean oldSuperHeated = superHeated;
        int oldComparator = comparatorPower();

        if (!creativeFuel) {
            if (burnTime > 0) {
                burnTime--;
                setChanged();
            }
            // A spent burn clears superheat before the next item decides it again.
            if (burnTime <= 0) {
                superHeated = false;
                ItemStack current = inventory.getStackInSlot(0);
                int time = fuelTime(current);
                if (time > 0) {
                    ItemStack consumed = inventory.extractItem(0, 1, false);
                    burnTime = time;
                    superHeated = superheatTime(consumed) > 0;
                    // A crafting remainder goes back into the slot. insertItem refuses items that
                    // are not fuel, so if the slot is now empty, setStackInSlot places the
                    // remainder directly, skipping that check. Otherwise it drops at the block.
                    ItemStack remainder = consumed.getCraftingRemainingItem();
                    if (!remainder.isEmpty()) {
                        ItemStack notInserted = inventory.insertItem(0, remainder, false);
                        if (!notInserted.isEmpty()) {
                            if (inventory.getStackInSlot(0).isEmpty())
                                inventory.setStackInSlot(0, notInserted);
                            else
                                Containers.dropItemStack(level, worldPosition.getX(), worldPosition.getY(),
                                    worldPosition.getZ(), notInserted);
                        }
                    }
                    setChanged();
                }
            }
        }

        // A change in speed or superheat, or a lit property out of step with the fuel state,
        // triggers a full state push.
        if (oldSpeed != getGeneratedSpeed()
            || oldSuperHeated != superHeated
            || getBlockState().getValue(BlockStateProperties.LIT) != (creativeFuel || burnTime > 0)) {
            updateState();
        } else if (getGeneratedSpeed() != 0 && getSpeed() == 0) {
            // The engine is generating while the network shows zero speed, so the rotation is
            // pushed again.
            updateState();
        } else if (burnTime > 0 && level.getGameTime() % 20 == 0) {
            // Every 20 game ticks while burning, data is synced so client tooltips show a current
            // burn time.
            sendData();
        }

        // Burn-down lowers comparator output over time, so neighbours are told whenever it
        // changes.
        if (oldComparator != comparatorPower())
            level.updateNeighbourForOutputSignal(worldPosition, getBlockState().getBlock());
    }

    private void updateState() {
        // Block and network updates are server-side only.
        if (level == null || level.isClientSide)
            return;

        boolean lit = creativeFuel || burnTime > 0;
        if (getBlockState().getValue(BlockStateProperties.LIT) != lit)
            level.setBlock(worldPosition, getBlockState().setValue(BlockStateProperties.LIT, lit), 3);

        updateGeneratedRotation();
        if (hasNetwork())
            notifyStressCapacityChange(getGeneratedSpeed() == 0 ? 0 : calculateAddedStressCapacity());
        notifyUpdate();
        level.updateNeighbourForOutputSignal(worldPosition, getBlockState().getBlock());
    }

    public int comparatorPower() {
        if (creativeFuel)
            return 15;
        // Total ticks are the current burn plus every queued item, computed as a long so large
        // stacks cannot overflow. Each 200 ticks add one level, starting at 1 and capped at 15.
        // Example: 100 + 4×400 = 1700 gives 1700/200 + 1 = 9.
        long total = burnTime + (long) inventory.getStackInSlot(0).getCount() * fuelTime(inventory.getStackInSlot(0));
        return total <= 0 ? 0 : (int) Math.min(15, total / 200 + 1);
    }

    @Override
    protected void write(CompoundTag tag, HolderLookup.Provider registries, boolean clientPacket) {
        super.write(tag, registries, clientPacket);
        // The inventory, burn state and creative flag go to both saves and client packets.
        tag.put("Inventory", inventory.serializeNBT(registries));
        tag.putInt("BurnTime", burnTime);
        tag.putBoolean("SuperHeated", superHeated);
        tag.putBoolean("CreativeFuel", creativeFuel);
    }

    @Override
    protected void read(CompoundTag tag, HolderLookup.Provider registries, boolean clientPacket) {
        super.read(tag, registries, clientPacket);
        CompoundTag invTag = tag.getCompound("Inventory");
        // An Inventory tag holding an "item" compound is read as a single stack. Any other layout
        // goes through ItemStackHandler deserialization.
        if (invTag.contains("item"))
            inventory.setStackInSlot(0, ItemStack.parseOptional(registries, invTag.getCompound("item")));
        else
            inventory.deserializeNBT(registries, invTag);
        // Negative stored values are clamped to 0.
        burnTime = Math.max(0, tag.getInt("BurnTime"));
        superHeated = tag.getBoolean("SuperHeated");
        // A stored burn time of 30 days or more counts as creative fuel
        creativeFuel = tag.getBoolean("CreativeFuel") || burnTime >= 30 * 24 * 60 * 60 * 20;
    }

    @Override
    public boolean addToGoggleTooltip(List<Component> tooltip, boolean isPlayerSneaking) {
        super.addToGoggleTooltip(tooltip, isPlayerSneaking);
        // The fuel line shows the slot item's name, or a "none" text when the slot is empty.
        tooltip.add(Component.translatable("aeronautics_upgraded_engines.tooltip.fuel",
            inventory.getStackInSlot(0).isEmpty()
                ? Component.translatable("aeronautics_upgraded_engines.tooltip.none")
                : inventory.getStackInSlot(0).getHoverName()));
        tooltip.add(creativeFuel
            ? Component.translatable("aeronautics_upgraded_engines.tooltip.infinite")
            : Component.translatable("aeronautics_upgraded_engines.tooltip.burn_time", burnTime / 20));
        if (superHeated)
            tooltip.add(Component.translatable("aeronautics_upgraded_engines.tooltip.superheated"));
        // Returning true makes the goggle tooltip display.
        return true;
    }
}
