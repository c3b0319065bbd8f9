/*
 * JUnit tests that drive the engine through a booted host. HostSession boots mixins and mods once,
 * when the launcher session opens. Each test gets a new instance and so a fresh server Level and
 * Player. A test places an engine of one tier at POS with fuel pushed in as a hopper would, ticks
 * the level, and compares speed, light, comparator output, goggle tooltip, saved tags or render
 * matrices against expected values. The helpers share the level field; clientEngine swaps it for a
 * client level before placing.
 */
package com.oblefen.aeronauticsupgradedengines;

import static dev.simulated_team.simulated.index.SimBlockEntityTypes.*;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.level.block.state.properties.BlockStateProperties.LIT;
import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.*;
import com.simibubi.create.*;
import com.simibubi.create.api.stress.*;
import com.simibubi.create.content.kinetics.*;
import com.simibubi.create.content.kinetics.base.*;
import com.simibubi.create.foundation.blockEntity.behaviour.scrollValue.*;
import dev.simulated_team.simulated.index.*;
import host.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.capabilities.*;
import net.neoforged.neoforge.common.*;
import org.junit.jupiter.api.*;
import org.junit.platform.launcher.*;

class EngineTest {
    public static class HostSession implements LauncherSessionListener { // built as the session opens, before test classes load
        public HostSession() throws Exception {
            MixinHost.install();
            Host.boot(SimBlockEntityTypes.class, AeronauticsUpgradedEngines.class);
        }
    }

    static final BlockPos POS = new BlockPos(0, 0, 0);
    static final Item CAKE = AllItems.BLAZE_CAKE.get(), CREATIVE_CAKE = AllItems.CREATIVE_BLAZE_CAKE.get();
    Level level = new Level(false);
    Player player = new Player(new Vec3(0.5, 0, 3));

    /**
     * ModBlocks.ALL is indexed by tier ordinal, so its order must follow EngineTier's; placing
     * again at POS replaces the earlier engine.
     */
    PortableEngineBlockEntity place(EngineTier tier, Item fuel, int count) {
        level.setBlock(POS, ModBlocks.ALL.get(tier.ordinal()).get().defaultBlockState(), 3);
        feed(fuel, count);
        return (PortableEngineBlockEntity) level.getBlockEntity(POS);
    }

    int feed(Item fuel, int count) { // as a hopper does; returns what is refused
        return level.getCapability(Capabilities.ItemHandler.BLOCK, POS, null).insertItem(0, new ItemStack(fuel, count), false).getCount();
    }

    /**
     * An iron engine burning coal reads -64.0 6 15.
     */
    String run(int ticks) { // speed, light and comparator
        while (ticks-- > 0)
            level.tick();
        var state = level.getBlockState(POS);
        return ((PortableEngineBlockEntity) level.getBlockEntity(POS)).getSpeed() + " " + state.getLightEmission() + " " + state.getAnalogOutputSignal(level, POS);
    }

    /**
     * The slot stays empty, but LIT is forced on, so the lit client visuals tick with nothing
     * burning.
     */
    PortableEngineBlockEntity clientEngine(int ticks) { // lit, a player with coal at hand
        level = new Level(true);
        var engine = place(EngineTier.IRON, Items.COAL, 0);
        level.setBlock(POS, engine.getBlockState().setValue(LIT, true), 3);
        level.players.add(player);
        player.setItemInHand(MAIN_HAND, new ItemStack(Items.COAL));
        run(ticks);
        return engine;
    }

    static String tooltip(BlockEntity engine) {
        List<Component> lines = new ArrayList<>();
        ((GeneratingKineticBlockEntity) engine).addToGoggleTooltip(lines, false);
        return String.join(", ", lines.stream().map(Component::getString).toList());
    }

    /**
     * Sets superheat through the load path instead of burning a cake.
     */
    static <T extends BlockEntity> T superheat(T engine) {
        CompoundTag tag = new CompoundTag();
        tag.putBoolean("SuperHeated", true);
        engine.loadWithComponents(tag, null);
        return engine;
    }

    /**
     * Builds Simulated's engine on any block, unplaced, just to read its generated speed.
     */
    static GeneratingKineticBlockEntity simulated(Block block) {
        return PORTABLE_ENGINE.get().create(POS, block.defaultBlockState());
    }

    @Test
    void modLoadRegistersBlocksItemsAndTheirBlockEntityType() {
        for (var block : ModBlocks.ALL)
            assertTrue(ModBlockEntities.PORTABLE_ENGINE.get().isValid(block.get().defaultBlockState()) && Registries.ITEM.get(Registries.BLOCK.getKey(block.get())) instanceof BlockItem);
        assertFalse(ModBlockEntities.PORTABLE_ENGINE.get().isValid(PORTABLE_ENGINE_BLOCK.defaultBlockState()));
    }

    @Test
    void commonSetupGivesCreateStressValues() {
        var netherite = ModBlocks.NETHERITE.get();
        assertEquals(List.of(640.0, 256), List.of(BlockStressValues.getCapacity(netherite), BlockStressValues.GENERATOR_SPEEDS.get(netherite)));
    }

    @Test
    void creativeMenuShowsTheEnginesInFunctionalBlocksAndTheirOwnTabLast() {
        var engines = List.of(ModItems.IRON.get(), ModItems.GOLD.get(), ModItems.DIAMOND.get(), ModItems.NETHERITE.get());
        var tabs = CreativeModeTabRegistry.getSortedCreativeModeTabs();
        // Tabs are compared by sorted position: the first and fourth list the four engines in tier
        // order, and the two between list nothing.
        assertEquals(List.of(engines, List.of(), List.of(), engines), tabs.stream().map(tab -> tab.getDisplayItems().stream().map(ItemStack::getItem).toList()).toList());
        assertEquals(List.of("Upgraded Engines", ModItems.NETHERITE.get()), List.of(tabs.get(3).getDisplayName().getString(), tabs.get(3).getIconItem().getItem()));
    }

    @Test
    void clientRendererDrawsTheHotPartsTheOpenHatchAndTheFlame() {
        var engine = superheat(clientEngine(60));
        var buffer = new VertexConsumer();
        ((PortableEngineRenderer) Host.RENDERERS.get(ModBlockEntities.PORTABLE_ENGINE.get()).create(null)).render(engine, 1, new PoseStack(), type -> buffer, 0, 0);
        var parts = EnginePartialModels.ENGINE_PARTS_SUPERHEATED;
        // The fixed parts get no extra rotation, so a hatch-top matrix unlike the mouth's shows
        // the hatch has swung.
        assertTrue(Host.STANDALONE_MODELS.size() == 23 && buffer.drawn.containsKey(EnginePartialModels.SOUL_FLAME) && !buffer.drawn.get(parts.hatchTop).equals(buffer.drawn.get(parts.mouth), 1e-3F));
    }

    @Test
    void clientOpensTheHatchAndShowsParticlesAndGlow() {
        var engine = clientEngine(200);
        // After 200 client ticks the open time is 10, which the renderer turns into a 90-degree
        // swing.
        assertEquals(List.of(10F, true, Set.of(ParticleTypes.SMOKE, ParticleTypes.FLAME)), List.of(engine.getHatchOpenTime(1), engine.getVisualStrength(1) > 0.9F, Set.copyOf(level.particles)));
    }

    @Test
    void hopperFillsTheSlotWithFuelOnly() {
        var engine = place(EngineTier.IRON, Items.DIAMOND, 1);
        // The slot refuses the diamond from place and the creative cake from a hopper, and 70 coal
        // leave 6 once it holds 64.
        assertEquals(List.of(1, 6, 64), List.of(feed(CREATIVE_CAKE, 1), feed(Items.COAL, 70), engine.inventory.getStackInSlot(0).getCount()));
    }

    @Test
    void handUseFeedsFuelAndCyclesCreative() {
        var engine = place(EngineTier.IRON, Items.COAL, 0);
        List<String> seen = new ArrayList<>();
        for (Item held : List.of(Items.COAL, CREATIVE_CAKE, CREATIVE_CAKE, CREATIVE_CAKE)) {
            player.setItemInHand(MAIN_HAND, new ItemStack(held, 5));
            level.getBlockState(POS).useItemOn(player.getMainHandItem(), level, player, MAIN_HAND, new BlockHitResult(POS));
            // Emptying the slot after each use keeps earlier fuel out of the next reading.
            engine.inventory.setStackInSlot(0, ItemStack.EMPTY);
            seen.add(player.getMainHandItem().getCount() + " " + run(1));
        }
        // Coal empties the hand, while each creative cake stays held and steps the cycle: lit at
        // -64 rpm, then -128, then off.
        assertEquals(List.of("0 0.0 0 0", "5 -64.0 6 15", "5 -128.0 6 15", "5 0.0 0 0"), seen);
    }

    @Test
    void burnsATickATickAtTheTiersSpeedAndLavaLeavesABucket() {
        List<String> seen = new ArrayList<>();
        for (EngineTier tier : EngineTier.values())
            seen.add(place(tier, Items.COAL, 2).calculateAddedStressCapacity() + " " + run(1));
        seen.add(run(1600)); // the second coal is taken in the tick the first runs out
        seen.add(run(1600));
        place(EngineTier.IRON, Items.LAVA_BUCKET, 1);
        seen.add(run(1) + ", " + tooltip(level.getBlockEntity(POS)));
        // After the first coal the second keeps netherite at -256 rpm with comparator 9, and after
        // another 1600 ticks both are gone. Lava's 8192 su is 128 per rpm times 64 rpm, and 1000 s
        // is 20000 ticks.
        assertEquals(List.of("128.0 -64.0 6 15", "192.0 -96.0 6 15", "256.0 -128.0 6 15", "640.0 -256.0 6 15", "-256.0 6 9", "0.0 0 0",
                "-64.0 6 15, Stress capacity: 8192 su, Fuel: Bucket, Burn time: 1000s"), seen);
    }

    @Test
    void wrenchScrollReversesTheSpinAtOnce() {
        var engine = place(EngineTier.IRON, Items.COAL, 1);
        run(1);
        // Setting the option to 1 flips -64 to 64 with no tick in between.
        engine.getBehaviour(ScrollOptionBehaviour.class).setValue(1);
        assertEquals(64, engine.getSpeed());
    }

    @Test
    void comparatorFollowsTheFuelLeft() {
        place(EngineTier.IRON, Items.COAL, 2);
        assertEquals("-64.0 6 1", run(3101)); // 100 ticks of fuel left
    }

    @Test
    void goggleTooltipReadsTheLangFile() {
        var engine = place(EngineTier.NETHERITE, CAKE, 2);
        run(1);
        // 327680 su is 640 per rpm times 256 rpm, doubled by superheat; 100 s is the cake's 2000
        // ticks.
        assertEquals("Stress capacity: 327680 su, Fuel: Blaze Cake, Burn time: 100s, Superheated", tooltip(engine));
    }

    @Test
    void savedEnginesLoadBackAndThirtyDaysOfFuelIsCreative() {
        var engine = place(EngineTier.GOLD, CAKE, 3);
        run(21);
        CompoundTag tag = engine.saveWithId(null);
        assertEquals(tooltip(engine), tooltip(BlockEntity.loadStatic(POS, engine.getBlockState(), tag, null)));
        // 30 days is 30 × 24 × 60 × 60 × 20 = 51,840,000 ticks.
        tag.putInt("BurnTime", 30 * 24 * 60 * 60 * 20);
        assertTrue(tooltip(BlockEntity.loadStatic(POS, engine.getBlockState(), tag, null)).contains("Burn time: infinite"));
    }

    @Test
    void oldSavesOfUpgradedEnginesLoadAsThisModsEngine() {
        var engine = place(EngineTier.IRON, Items.COAL, 3);
        run(1);
        CompoundTag tag = engine.saveWithId(null);
        // Only the id changes, to Simulated's engine id; the load must still yield an engine whose
        // tooltip matches.
        tag.putString("id", "simulated:portable_engine");
        assertEquals(tooltip(engine), tooltip(BlockEntity.loadStatic(POS, engine.getBlockState(), tag, null)));
    }

    @Test
    void simulatedTypeAcceptsUpgradedBlocksOnly() {
        assertEquals(List.of(true, false), List.of(PORTABLE_ENGINE.get().isValid(ModBlocks.IRON.get().defaultBlockState()), PORTABLE_ENGINE.get().isValid(new Block(null).defaultBlockState())));
    }

    @Test
    void simulatedEngineSpeedScalesByTierUpTo256() {
        assertEquals(List.of(-64F, -256F, -32F), List.of(simulated(ModBlocks.IRON.get()).getGeneratedSpeed(), simulated(ModBlocks.NETHERITE.get()).getGeneratedSpeed(),
                simulated(PORTABLE_ENGINE_BLOCK).getGeneratedSpeed()));
    }

    @Test
    void superheatedNetheriteDoublesNetworkAndTooltipCapacity() {
        var engine = superheat(simulated(ModBlocks.NETHERITE.get()));
        // calculateCapacity sums capacity times absolute speed: 640 × 256 × 2 = 327680.
        new KineticNetwork().add(engine);
        assertEquals("327680.0, Stress capacity: 327680 su", engine.network.calculateCapacity() + ", " + tooltip(engine));
    }
}
