/*
 * Plays each mod block through short scenes in a class_3218 world, then reads back block states,
 * container slots, redstone power and dropped item entities. Mod blocks go in through place, so
 * facing and placement hooks apply, and other blocks through set. Tick counts are sized around the
 * clock's 2-on, 20-off cycle and the generator's 20-tick step.
 */
package com.cyvalor.stuff.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.cyvalor.stuff.registry.ModBlocks;

import net.fabricmc.fabric.api.object.builder.v1.block.FabricBlockSettings;
import net.fabricmc.loader.Launcher;
import net.minecraft.class_1263;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1922;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2415;
import net.minecraft.class_2470;
import net.minecraft.class_2523;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3614;

class BlocksTest {
    private static final class_2350 NORTH = class_2350.field_11043;
    private static final class_2350 EAST = class_2350.field_11034;
    private static final class_2350 SOUTH = class_2350.field_11035;
    private static final class_2350 WEST = class_2350.field_11039;
    private static final class_2350 DOWN = class_2350.field_11033;
    private static final class_2338 POS = new class_2338(0, 64, 0);

    private final class_3218 world = new class_3218();

    /**
     * Runs once for the class; the registries it fills are static, so each test's new world still
     * finds the mod's blocks.
     */
    @BeforeAll
    static void start() throws Exception {
        Launcher.initializeMods();
    }

    @Test
    void breakerMovesStoneInFrontIntoChestAboveAndLeavesOtherBlocks() {
        // The breaker faces away from the player, so a player facing west leaves it facing east,
        // toward the stone.
        place("breaker", POS, WEST);
        assertEquals(EAST, world.method_8320(POS).method_11654(BreakerBlock.FACING));
        set(POS.method_10093(EAST), class_2246.field_10340);
        set(POS.method_10084(), class_2246.field_10034);
        // The clock is on at ticks 21-22 and 43-44, so 50 ticks hold two pulses; the second finds
        // air, and the chest's count of 1 shows it added nothing.
        place("redstone_clock", POS.method_10093(WEST), NORTH);
        run(50);
        assertEquals(class_2246.field_10124, block(POS.method_10093(EAST)));
        assertStack(inventory(POS.method_10084()).method_5438(0), class_2246.field_10340, 1);
        set(POS.method_10093(EAST), class_2246.field_10029);
        // Ticks 51-100 hold pulses at 65-66 and 87-88, yet the cactus stays and no item entity
        // appears.
        run(50);
        assertEquals(class_2246.field_10029, block(POS.method_10093(EAST)));
        assertStack(inventory(POS.method_10084()).method_5438(0), class_2246.field_10340, 1);
        assertTrue(world.entities.isEmpty());
    }

    @Test
    void breakerFiresOnceOnAHeldSignal() {
        place("breaker", POS, WEST);
        set(POS.method_10093(EAST), class_2246.field_10340);
        set(POS.method_10084(), class_2246.field_10034);
        //a detector whose back is the breaker gives a steady signal while it sees stone
        place("detector", POS.method_10093(WEST), EAST);
        run(2);
        set(POS.method_10093(WEST).method_10093(WEST), class_2246.field_10340);
        run(22);
        assertEquals(class_2246.field_10124, block(POS.method_10093(EAST)));
        set(POS.method_10093(EAST), class_2246.field_10340);
        // Stone put back while the detector still sees stone survives 40 ticks: the breaker acts
        // once as the signal comes on, not again while it is held.
        run(40);
        assertEquals(class_2246.field_10340, block(POS.method_10093(EAST)));
        assertStack(inventory(POS.method_10084()).method_5438(0), class_2246.field_10340, 1);
    }

    @Test
    void breakerPassesOverHopperAboveToChestBelow() {
        place("breaker", POS, WEST);
        set(POS.method_10093(EAST), class_2246.field_10340);
        set(POS.method_10084(), class_2246.field_10312);
        set(POS.method_10093(DOWN), class_2246.field_10034);
        place("redstone_clock", POS.method_10093(WEST), NORTH);
        run(50);
        assertStack(inventory(POS.method_10093(DOWN)).method_5438(0), class_2246.field_10340, 1);
        assertTrue(world.entities.isEmpty());
    }

    @Test
    void breakerDropsItemAboveWithoutRoom() {
        place("breaker", POS, WEST);
        set(POS.method_10093(EAST), class_2246.field_10340);
        place("redstone_clock", POS.method_10093(WEST), NORTH);
        // With no container above, the stone drops at the centre of the block above: POS (0, 64,
        // 0) gives 0.5, 64 + 1 + 0.5, 0.5.
        run(50);
        class_1542 dropped = world.entities.get(0);
        assertEquals(Arrays.asList(0.5, 65.5, 0.5), Arrays.asList(dropped.method_23317(), dropped.method_23318(), dropped.method_23321()));
        assertStack(dropped.method_6983(), class_2246.field_10340, 1);
        //a full chest takes nothing either
        set(POS.method_10084(), class_2246.field_10034);
        // Every slot at 64, the limit method_7914 reports, leaves the chest no room.
        fill(inventory(POS.method_10084()), 64);
        set(POS.method_10093(EAST), class_2246.field_10445);
        // Each run(22) holds one pulse, as the clock repeats every 2 + 20 = 22 ticks: 51-72 holds
        // the pulse at 65-66, 73-94 the one at 87-88, and 95-116 the one at 109-110.
        run(22);
        assertEquals(2, world.entities.size());
        assertStack(world.entities.get(1).method_6983(), class_2246.field_10445, 1);
        //stacks of another item take nothing, an empty slot behind them does
        fill(inventory(POS.method_10084()), 63);
        set(POS.method_10093(EAST), class_2246.field_10445);
        run(22);
        assertEquals(3, world.entities.size());
        // Slots at 63 stone take only stone; emptying slot 1 gives the cobblestone a place, and
        // slot 0 must stay at 63.
        inventory(POS.method_10084()).method_5447(1, new class_1799(class_1802.field_8162, 0));
        set(POS.method_10093(EAST), class_2246.field_10445);
        run(22);
        assertStack(inventory(POS.method_10084()).method_5438(0), class_2246.field_10340, 63);
        assertStack(inventory(POS.method_10084()).method_5438(1), class_2246.field_10445, 1);
    }

    @Test
    void breakerRotatesAndMirrorsItsFacing() {
        class_2680 north = ModBlocks.BREAKER.method_9564();
        assertEquals(EAST, ModBlocks.BREAKER.method_9598(north, class_2470.field_11463).method_11654(BreakerBlock.FACING));
        assertEquals(SOUTH, ModBlocks.BREAKER.method_9569(north, class_2415.field_11300).method_11654(BreakerBlock.FACING));
    }

    @Test
    void generatorFillsHopperBelowEvery20Ticks() {
        set(POS.method_10093(DOWN), class_2246.field_10312);
        place("cobblestone_generator", POS, NORTH);
        // Nothing arrives in 19 ticks; by tick 40 two cobblestone have, one per 20-tick step.
        run(19);
        assertStack(inventory(POS.method_10093(DOWN)).method_5438(0), class_2246.field_10124, 0);
        run(21);
        assertStack(inventory(POS.method_10093(DOWN)).method_5438(0), class_2246.field_10445, 2);
        //a stack of another item is passed over
        inventory(POS.method_10093(DOWN)).method_5447(0, new class_1799(class_2246.field_10340, 1));
        // Slot 0 now holds stone, another item, so the next cobblestone goes past it into slot 1.
        run(20);
        assertStack(inventory(POS.method_10093(DOWN)).method_5438(0), class_2246.field_10340, 1);
        assertStack(inventory(POS.method_10093(DOWN)).method_5438(1), class_2246.field_10445, 1);
    }

    @Test
    void generatorStartsWhenAHopperIsPlacedBelow() {
        place("cobblestone_generator", POS, NORTH);
        // After 30 ticks with no hopper, the new hopper holds exactly one cobblestone 20 ticks
        // later, so no output was saved up meanwhile.
        run(30);
        set(POS.method_10093(DOWN), class_2246.field_10312);
        run(20);
        assertStack(inventory(POS.method_10093(DOWN)).method_5438(0), class_2246.field_10445, 1);
    }

    @Test
    void generatorSkipsAFullHopperAndGoesOn() {
        set(POS.method_10093(DOWN), class_2246.field_10312);
        class_1263 hopper = inventory(POS.method_10093(DOWN));
        fill(hopper, 64);
        place("cobblestone_generator", POS, NORTH);
        run(20);
        assertStack(hopper.method_5438(2), class_2246.field_10340, 64);
        // Only slot 2 is freed after a fully stacked step, so the next cobblestone must find a
        // free slot that is not the first.
        hopper.method_5447(2, new class_1799(class_1802.field_8162, 0));
        run(20);
        assertStack(hopper.method_5438(2), class_2246.field_10445, 1);
    }

    @Test
    void detectorSignalsOutOfItsBackWhileItSeesABlock() {
        place("detector", POS, WEST);
        assertEquals(EAST, world.method_8320(POS).method_11654(DetectorBlock.FACING));
        set(POS.method_10093(EAST), class_2246.field_10340);
        run(2);
        for (class_2350 direction : class_2350.values()) {
            // method_8499 takes the direction from the receiver toward the detector, as
            // method_8479 uses it, so 15 on EAST is power reaching the block west of it, its back.
            assertEquals(direction == EAST ? 15 : 0, world.method_8499(POS, direction), direction.toString());
        }
        world.method_22352(POS.method_10093(EAST), false);
        run(2);
        assertFalse(world.method_8479(POS.method_10093(WEST)));
        //placed facing a block, it signals with no neighbour change
        class_2338 other = new class_2338(5, 64, 0);
        set(other.method_10093(EAST), class_2246.field_10340);
        place("detector", other, WEST);
        run(2);
        assertEquals(15, world.method_8499(other, EAST));
    }

    @Test
    void detectorHoldsItsOutputWhilePoweredFromASide() {
        place("detector", POS, WEST);
        run(2);
        //a second detector, whose back is the first one's south side
        place("detector", POS.method_10093(SOUTH), NORTH);
        set(POS.method_10093(SOUTH).method_10093(SOUTH), class_2246.field_10340);
        set(POS.method_10093(EAST), class_2246.field_10340);
        // The second detector sees stone and powers the first's south side, so the first keeps the
        // 0 it had before, though stone now sits east of it.
        run(4);
        assertEquals(0, world.method_8499(POS, EAST));
        world.method_22352(POS.method_10093(SOUTH).method_10093(SOUTH), false);
        // With that stone gone the side signal ends, and the first shows its own stone.
        run(4);
        assertEquals(15, world.method_8499(POS, EAST));
    }

    @Test
    void detectorAndClockRefuseTopOfWorldAndBlockedSpaceAbove() {
        set(POS.method_10084(), class_2246.field_10340);
        // Launcher.place returns false, setting nothing, when the block gives no placement state,
        // so both refusals leave POS as air.
        for (String name : new String[] {"detector", "redstone_clock"}) {
            assertFalse(Launcher.place(world, "xtrastuff:" + name, new class_2338(0, 255, 0), NORTH), name);
            assertFalse(Launcher.place(world, "xtrastuff:" + name, POS, NORTH), name);
        }
        assertEquals(class_2246.field_10124, block(POS));
    }

    @Test
    void clockIsOnFor2TicksAndOffFor20() {
        place("redstone_clock", POS, NORTH);
        List<Integer> on = new ArrayList<>();
        for (int tick = 1; tick <= 50; tick++) {
            run(1);
            if (world.method_8479(POS.method_10084())) {
                on.add(tick);
                for (class_2350 direction : class_2350.values()) {
                    assertEquals(15, world.method_8499(POS, direction));
                }
            }
        }
        // Off 20 ticks, on 2: first on at 21-22, then 22 ticks later at 43-44.
        assertEquals(Arrays.asList(21, 22, 43, 44), on);
    }

    @Test
    void clockPlacedAtASignalStaysOffUntilItEnds() {
        place("detector", POS, WEST);
        set(POS.method_10093(EAST), class_2246.field_10340);
        run(2);
        place("redstone_clock", POS.method_10093(WEST), NORTH);
        // The clock sits where the detector's signal arrives; unpowered it would pulse at tick 21,
        // so 30 ticks with the block beyond it unpowered show it waits.
        run(30);
        assertFalse(world.method_8479(POS.method_10093(WEST).method_10093(WEST)));
        world.method_22352(POS.method_10093(EAST), false);
        boolean on = false;
        // Once the stone is broken the signal ends, and the clock must come on within one 22-tick
        // period.
        for (int tick = 0; tick < 22 && !on; tick++) {
            run(1);
            on = world.method_8479(POS.method_10093(WEST).method_10093(WEST));
        }
        assertTrue(on);
    }

    @Test
    void snadGivesSugarCaneAboveTwoRandomTicks() {
        set(POS, ModBlocks.SNAD);
        set(POS.method_10084(), class_2246.field_10424);
        class_2338 alone = new class_2338(5, 64, 0);
        set(alone, class_2246.field_10424);
        // 8 snad ticks grow the cane above it while the lone cane's own 8 ticks do not; as the
        // next test needs 16 single ticks, the snad must give two per tick.
        for (int i = 0; i < 8; i++) {
            randomTick(POS);
            randomTick(alone);
        }
        assertEquals(class_2246.field_10424, block(POS.method_10086(2)));
        assertEquals(class_2246.field_10124, block(alone.method_10084()));
    }

    @Test
    void snadGivesOneRandomTickToAPlantThatCannotStand() {
        class_2248 cane = new class_2523(FabricBlockSettings.of(class_3614.field_15916)) {
            // This cane's method_9558 always answers false; the snad must still tick it, but only
            // once per snad tick.
            @Override
            public boolean method_9558(class_2680 state, class_1922 world, class_2338 pos) {
                return false;
            }
        };
        set(POS, ModBlocks.SNAD);
        set(POS.method_10084(), cane);
        // 15 single ticks fall one short of the 16 this cane needs, so only the 16th puts cane two
        // blocks up.
        for (int i = 0; i < 15; i++) {
            randomTick(POS);
        }
        assertEquals(class_2246.field_10124, block(POS.method_10086(2)));
        randomTick(POS);
        assertEquals(cane, block(POS.method_10086(2)));
    }

    private void place(String name, class_2338 pos, class_2350 facing) {
        assertTrue(Launcher.place(world, "xtrastuff:" + name, pos, facing), name);
    }

    private void set(class_2338 pos, class_2248 block) {
        // Writes the default state with flags 3, so neighbours hear of it, but runs no placement
        // hook, which is why mod blocks go through place.
        world.method_8501(pos, block.method_9564());
    }

    private class_2248 block(class_2338 pos) {
        return world.method_8320(pos).method_26204();
    }

    private class_1263 inventory(class_2338 pos) {
        // A position without a block entity gives null, so the next call on it fails.
        return (class_1263) world.method_8321(pos);
    }

    private void fill(class_1263 inventory, int count) {
        for (int slot = 0; slot < inventory.method_5439(); slot++) {
            inventory.method_5447(slot, new class_1799(class_2246.field_10340, count));
        }
    }

    private void run(int ticks) {
        for (int i = 0; i < ticks; i++) {
            world.tick();
        }
    }

    private void randomTick(class_2338 pos) {
        class_2680 state = world.method_8320(pos);
        state.method_26204().method_9514(state, world, pos, new Random());
    }

    private static void assertStack(class_1799 stack, class_2248 block, int count) {
        assertEquals(block.method_8389(), stack.method_7909());
        assertEquals(count, stack.method_7947());
    }
}
