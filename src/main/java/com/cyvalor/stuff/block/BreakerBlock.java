package com.cyvalor.stuff.block;

import java.util.Random;
import java.util.stream.IntStream;

import net.fabricmc.fabric.api.object.builder.v1.block.FabricBlockSettings;
import net.fabricmc.fabric.api.tool.attribute.v1.FabricToolTags;
import net.minecraft.class_1263;
import net.minecraft.class_1278;
import net.minecraft.class_1542;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2281;
import net.minecraft.class_2318;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2377;
import net.minecraft.class_2415;
import net.minecraft.class_2470;
import net.minecraft.class_2586;
import net.minecraft.class_2595;
import net.minecraft.class_2614;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2753;
import net.minecraft.class_3218;
import net.minecraft.class_3614;

/**
 * Block that, on a scheduled tick, removes the block it faces if canBreakBlock accepts it. It
 * gives one item of that block to the first suitable neighbouring container, or drops it above
 * itself.
 */
public class BreakerBlock extends class_2248 {

    public BreakerBlock() {
        super(FabricBlockSettings.of(class_3614.field_15914)
                .strength(3.5f,3.5f)
                .breakByTool(FabricToolTags.PICKAXES)
                .breakByHand(false));
        // The default state faces field_11043. Placement replaces this through method_9605.
        this.method_9590(this.field_10647.method_11664().method_11657(FACING, class_2350.field_11043));
    }

    @Override
    public class_2680 method_9605(class_1750 ctx){
        //get direction that block will be facing
        return this.method_9564().method_11657(FACING, ctx.method_8042().method_10153());
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // FACING and TRIGGERED are both read and set elsewhere, so both must be registered here.
        builder.method_11667(FACING, TRIGGERED);
    }

    @Override
    public class_2680 method_9598(class_2680 state, class_2470 rotation) {
        return state.method_11657(FACING, rotation.method_10503(state.method_11654(FACING)));
    }

    @Override
    public class_2680 method_9569(class_2680 state, class_2415 mirror) {
        return state.method_26186(mirror.method_10345(state.method_11654(FACING)));
    }

    @Override
    public void method_9588(class_2680 state, class_3218 world, class_2338 pos, Random random) {
        if(!world.field_9236) {
            class_2338 blockPos = pos.method_10093(state.method_11654(FACING));
            // Any other block in front makes the whole tick do nothing.
            if(this.canBreakBlock(world, blockPos)) {
                boolean invFull = false;
                // The block is captured before method_22352 changes that position, so the stack
                // made later uses the removed block.
                class_2248 block = world.method_8320(blockPos).method_26204();
                world.method_22352(blockPos, false);
                boolean has_chest_connected = false; //set when a chest or hopper is connected to the breaker
                // Only the first suitable container decides the outcome, because finding one leaves
                // the loop. Other block entities are passed over.
                for (class_2350 dir : class_2350.class_2353.field_11064) {
                    class_2338 invBlockPos = pos.method_10093(dir); //block pos
                    class_2680 invBlockState = world.method_8320(pos.method_10093(dir)); //block state
                    class_2248 invBlock = invBlockState.method_26204(); //block

                    //skip neighbors without a block entity
                    if (!invBlock.method_26161()) {
                        continue;
                    }

                    class_2586 entity = world.method_8321(invBlockPos);

                    // A chest counts from any of these directions. A hopper counts only when dir
                    // is field_11033; a hopper on another side is passed over.
                    if((entity instanceof class_2595 && invBlock instanceof class_2281) || ((entity instanceof class_2614 && invBlock instanceof class_2377) && dir == class_2350.field_11033)) { //hoppers are only used when they are underneath
                        has_chest_connected = true;
                        class_1263 inv = invBlock instanceof class_2281 ? class_2281.method_17458((class_2281) invBlock, invBlockState, world, invBlockPos, true) : class_2614.method_11250(world, invBlockPos);
                        // invFull keeps the result for the inventory just found. If it is full, or
                        // no slot takes the item, the item falls through to the drop below.
                        if (!(invFull = isInventoryFull(inv, dir))) {

                            //check if a slot is available
                            invFull = !getAvailableSlots(inv, dir).anyMatch(slot -> {
                                //get stack in slot
                                class_1799 stack = inv.method_5438(slot);
                                //check if stack is empty
                                if (stack.method_7909() == class_1802.field_8162) {
                                    //set slot stored item
                                    stack = new class_1799(block, 1);
                                    inv.method_5447(slot, stack);
                                    return true;
                                } else {
                                    //check if stack holds the block and + item is not greater than stacksize
                                    if (stack.method_7909() == block.method_8389() && stack.method_7947() < stack.method_7914()) {
                                        //inc item stack
                                        stack.method_7933(1);
                                        // The grown stack is written back. Returning true stops
                                        // anyMatch, so exactly one item is added per tick.
                                        inv.method_5447(slot, stack);
                                        return true;
                                    }
                                    // A slot at its max count or holding another item returns
                                    // false, so anyMatch moves on to the next slot.
                                    return false;
                                }
                            });
                        }
                        break;
                    }
                }
                //if a connected inventory took the block we dont wanna drop it
                if(has_chest_connected && !invFull) return;

                // This is reached when no chest or hopper was found or it was full. The item
                // spawns at the centre of the block above, e.g. pos (10, 64, -3) gives (10.5,
                // 65.5, -2.5).
                class_2338 top = pos.method_10086(1);
                world.method_8649(new class_1542(world, top.method_10263() + 0.5D, top.method_10264() + 0.5D, top.method_10260() + 0.5D, new class_1799(block, 1)));
            }
        }
    }

    /**
     * True when every reachable slot is at its max count. An inventory exposing no slots for this
     * direction counts as full, because allMatch on an empty stream is true.
     */
    private boolean isInventoryFull(class_1263 inventory, class_2350 direction) {
        return getAvailableSlots(inventory, direction).allMatch (slot -> {
            class_1799 stack = inventory.method_5438(slot);
            return stack.method_7947() >= stack.method_7914();
        });
    }

    /**
     * A class_1278 inventory limits the slots to those it returns for direction. Any other
     * inventory uses every index from 0 up to method_5439() - 1.
     */
    private static IntStream getAvailableSlots(class_1263 inventory, class_2350 direction) {
        return inventory instanceof class_1278 ? IntStream.of(((class_1278) inventory).method_5494(direction)) : IntStream.range(0, inventory.method_5439());
    }

    private boolean canBreakBlock(class_1937 world, class_2338 pos) {
        class_2248 block = world.method_8320(pos).method_26204();
        return block == class_2246.field_10340 || block == class_2246.field_10445;
    }

    @Override
    public void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 block, class_2338 fromPos, boolean notify) {
        //if this block or the one above is powered
        boolean powered = world.method_8479(pos) || world.method_8479(pos.method_10084());
        boolean triggered = state.method_11654(TRIGGERED);
        // It acts only on the rising edge: a held signal schedules a single tick 20 ticks later.
        // TRIGGERED is cleared only when power drops, which arms the next pulse.
        if (powered && !triggered) {
            //schedule next action
            world.method_8397().method_8676(pos, this, 20);
            world.method_8652(pos, state.method_11657(TRIGGERED, true), 4);
        } else if (!powered && triggered) {
            world.method_8652(pos, state.method_11657(TRIGGERED, false), 4);
        }
    }


    public static final class_2753 FACING = class_2318.field_10927;

    //this stores the power state
    public static final class_2746 TRIGGERED = class_2741.field_12522;
}
