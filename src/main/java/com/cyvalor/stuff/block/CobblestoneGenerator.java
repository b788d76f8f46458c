/*
 * Pushes one item of class_2246.field_10445 per scheduled tick into a class_2614 block entity on
 * the field_11033 side, running as a self-rescheduling tick loop. Placement (method_9567) starts
 * the loop, a neighbor change to class_2246.field_10312 also schedules a tick, and method_9588
 * reschedules itself for as long as that neighbor is a class_2614. isInventoryFull and the insert
 * both use getAvailableSlots, so they judge the same slots.
 */
package com.cyvalor.stuff.block;

import java.util.Random;
import java.util.stream.IntStream;

import net.fabricmc.fabric.api.object.builder.v1.block.FabricBlockSettings;
import net.fabricmc.fabric.api.tool.attribute.v1.FabricToolTags;
import net.minecraft.class_1263;
import net.minecraft.class_1278;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2586;
import net.minecraft.class_2614;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3614;

public class CobblestoneGenerator extends class_2248 {

    public CobblestoneGenerator(){
        super(FabricBlockSettings.of(class_3614.field_15914)
                .strength(3.5f,3.5f)
                .breakByTool(FabricToolTags.PICKAXES)
                .breakByHand(false));
    }

    /**
     * All three scheduling calls use this delay, so changing it changes the rate everywhere; at
     * 20, at most one item is added per 20 ticks.
     */
    public final int TICK_SPEED = 20; //delay in ticks between generated cobblestone

    @Override
    public void method_9588(class_2680 state, class_3218 world, class_2338 pos, Random random) {
        //check if is client
        if (!world.field_9236) {
            class_2350 dir = class_2350.field_11033;
            class_2338 invBlockPos = pos.method_10093(dir);
            class_2680 invBlockState = world.method_8320(invBlockPos);
            class_2248 invBlock = invBlockState.method_26204();
            // Returning here skips the reschedule below, so the loop stops until placement or a
            // field_10312 neighbor change schedules a tick again; the same happens when the block
            // entity is not a class_2614.
            if (!invBlock.method_26161()) return; //not a block entity
            class_2586 blockEntity = world.method_8321(pos.method_10093(dir));
            if (blockEntity instanceof class_2614) {
                class_1263 inv = class_2614.method_11250(world, invBlockPos);
                if(!isInventoryFull(inv, dir)){
                    // anyMatch stops at the first slot that takes the item, so each tick adds at
                    // most one. Example with a max of 64: slots at 64 and 63 of the item, and the
                    // first returns false while the second goes to 64.
                    getAvailableSlots(inv, dir).anyMatch(slot -> {
                        //get stack in slot
                        class_1799 stack = inv.method_5438(slot);
                        //check if stack is empty
                        if (stack.method_7909() == class_1802.field_8162) {
                            //set slot stored item
                            stack = new class_1799(class_2246.field_10445, 1);
                            inv.method_5447(slot, stack);
                            return true;
                        } else {
                            //check if stack holds cobblestone and + item is not greater than stacksize
                            if (stack.method_7909() == class_2246.field_10445.method_8389() && stack.method_7947() < stack.method_7914()) {
                                //increment item stack
                                stack.method_7933(1);
                                inv.method_5447(slot, stack);
                                return true;
                            }
                            return false;
                        }
                    });
                }
                // The reschedule runs even when the inventory is full, so generation starts again
                // once a slot frees up.
                world.method_14196().method_8676(pos, this, TICK_SPEED);
            }
        }
    }

    @Override
    public void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 block, class_2338 fromPos, boolean notify) {
        //get changed neighbor block
        block = world.method_8320(fromPos).method_26204();
        if(block == class_2246.field_10312){
            world.method_8397().method_8676(pos, this, TICK_SPEED);
        }
    }

    @Override
    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 stack) {
        world.method_8397().method_8676(pos, this, TICK_SPEED);
    }

    private boolean isInventoryFull(class_1263 inventory, class_2350 direction) {
        // allMatch is true on an empty slot stream, so an inventory offering no slots for this
        // direction counts as full and no insert is tried.
        return getAvailableSlots(inventory, direction).allMatch (slot -> {
            class_1799 stack = inventory.method_5438(slot);
            return stack.method_7947() >= stack.method_7914();
        });
    }

    private static IntStream getAvailableSlots(class_1263 inventory, class_2350 direction) {
        // A class_1278 inventory limits the slots to those method_5494 returns for direction; any
        // other inventory offers every index from 0 to method_5439() - 1.
        return inventory instanceof class_1278 ? IntStream.of(((class_1278) inventory).method_5494(direction)) : IntStream.range(0, inventory.method_5439());
    }
}
