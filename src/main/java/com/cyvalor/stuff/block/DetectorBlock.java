/*
 * Sets TRIGGER from whether the neighbor on its FACING side is class_2246.field_10124, and LOCKED
 * from incoming redstone, at placement (method_9605) and on each neighbor update (method_9612). A
 * 2-tick loop in method_9588, started by method_9567, copies TRIGGER into POWERED only while
 * LOCKED is false, and method_9524 reads POWERED. The output therefore follows the faced block
 * with up to a 2-tick delay and holds its last value while locked.
 */
package com.cyvalor.stuff.block;

import java.util.Random;

import net.fabricmc.fabric.api.object.builder.v1.block.FabricBlockSettings;
import net.fabricmc.fabric.api.tool.attribute.v1.FabricToolTags;
import net.minecraft.class_1309;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2318;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2415;
import net.minecraft.class_2470;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2753;
import net.minecraft.class_3218;
import net.minecraft.class_3614;

import org.jetbrains.annotations.Nullable;

public class DetectorBlock extends class_2248 {
    public DetectorBlock(){
        super(FabricBlockSettings.of(class_3614.field_15914)
                .strength(3.5f,3.5f)
                .breakByTool(FabricToolTags.PICKAXES)
                .breakByHand(false));
        // This is only the default state; method_9605 sets FACING, TRIGGER and LOCKED at
        // placement, while POWERED keeps its default until the first scheduled tick.
        this.method_9590(this.field_10647.method_11664().method_11657(FACING, class_2350.field_11043));
    }

    public boolean method_9506(class_2680 state) {
        return true;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING, POWERED, TRIGGER, LOCKED);
    }

    @Override
    public class_2680 method_9598(class_2680 state, class_2470 rotation) {
        return state.method_11657(FACING, rotation.method_10503(state.method_11654(FACING)));
    }

    @Override
    public class_2680 method_9569(class_2680 state, class_2415 mirror) {
        return state.method_26186(mirror.method_10345(state.method_11654(FACING)));
    }

    /**
     * The state passed in is used, so POWERED takes TRIGGER as it is in this tick. The reschedule
     * runs whether or not LOCKED is set, so once started the loop keeps going, including while
     * locked.
     */
    @Override
    public void method_9588(class_2680 state, class_3218 world, class_2338 pos, Random random) {
        //check state isn't locked
        if(!state.method_11654(LOCKED)) {
            //set block state to input
            world.method_8501(pos, state.method_11657(POWERED, state.method_11654(TRIGGER)));
        }
        //schedule next tick
        world.method_14196().method_8676(pos, this, 2);
    }

    @Nullable
    @Override
    public class_2680 method_9605(class_1750 ctx) {
        class_2338 blockPos = ctx.method_8037();
        // Returns null when y is 255 or more, or when the block above fails method_26166(ctx).
        if (blockPos.method_10264() < 255 && ctx.method_8045().method_8320(blockPos.method_10084()).method_26166(ctx)) {
            class_1937 world = ctx.method_8045();
            // At placement, TRIGGER follows the faced block and LOCKED takes powered, so a block placed
            // at a signal starts locked.
            boolean powered = world.method_8479(blockPos) || world.method_8479(blockPos.method_10084());
            //trigger when the faced block isn't air
            return this.method_9564().method_11657(TRIGGER, world.method_8320(blockPos.method_10093(ctx.method_7715().method_10153())).method_26204() != class_2246.field_10124)
                    .method_11657(LOCKED, powered).method_11657(FACING, ctx.method_7715().method_10153());
        } else {
            return null;
        }
    }

    @Override
    public void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 block, class_2338 fromPos, boolean notify) {
        // The neighbor read here is the same one method_9605 checks, because
        // ctx.method_7715().method_10153() is the FACING value stored there; placement and updates
        // agree on which block drives TRIGGER. Unlike placement, LOCKED here comes from
        // isReceivingRedstonePower rather than method_8479.
        class_2680 inputState = world.method_8320(pos.method_10093(state.method_11654(FACING)));
        //trigger when the faced block isn't air, lock while redstone power comes in
        world.method_8501(pos, state.method_11657(TRIGGER, inputState.method_26204() != class_2246.field_10124).method_11657(LOCKED, isReceivingRedstonePower(world, state, pos)));
    }

    @Override
    public int method_9603(class_2680 state, class_1922 view, class_2338 pos, class_2350 direction) {
        return state.method_26195(view, pos, direction);
    }

    @Override
    public int method_9524(class_2680 state, class_1922 view, class_2338 pos, class_2350 direction) {
        // Example: POWERED true and FACING field_11043 give 15 only for direction field_11043; any
        // other direction, or POWERED false, gives 0.
        return state.method_11654(POWERED) && state.method_11654(FACING) == direction ? 15 : 0;
    }

    @Override
    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 stack) {
        //schedule next tick
        world.method_8397().method_8676(pos, this, 2);
    }

    //checks both direction groups for incoming power, skipping the side opposite the facing
    private boolean isReceivingRedstonePower(class_1937 world, class_2680 state, class_2338 pos) {
        // Both loops skip the direction opposite FACING, so power coming from that side never sets
        // LOCKED; the first neighbor with method_8499 above 0 ends the search.
        for(class_2350 direction : class_2350.class_2353.field_11062) {
            if(direction != state.method_11654(FACING).method_10153() && world.method_8499(pos.method_10093(direction), direction) > 0) {
                return true;
            }
        }
        for(class_2350 direction : class_2350.class_2353.field_11064) {
            if(direction != state.method_11654(FACING).method_10153() && world.method_8499(pos.method_10093(direction), direction) > 0) {
                return true;
            }
        }
        return false;
    }

    public static final class_2753 FACING = class_2318.field_10927;

    /**
     * POWERED holds the output that method_9524 reads, while TRIGGER holds the input that
     * method_9588 copies into it.
     */
    public static final class_2746 POWERED = class_2741.field_12484;
    public static final class_2746 LOCKED = class_2746.method_11825("power_locked");
    public static final class_2746 TRIGGER = class_2746.method_11825("trigger");
}
