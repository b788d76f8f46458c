package com.cyvalor.stuff.block;

import java.util.Random;

import net.fabricmc.fabric.api.object.builder.v1.block.FabricBlockSettings;
import net.fabricmc.fabric.api.tool.attribute.v1.FabricToolTags;
import net.minecraft.class_1309;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_3218;
import net.minecraft.class_3614;

import org.jetbrains.annotations.Nullable;

/**
 * Self-ticking clock: on for POWER_TIME ticks, then off for TICK_TIME ticks. For example, 2 on and
 * 20 off gives a 22-tick period while unlocked.
 */
public class RedstoneClockBlock extends class_2248 {

    public RedstoneClockBlock(){
        super(FabricBlockSettings.of(class_3614.field_15914)
                .strength(3.5f,3.5f)
                .breakByTool(FabricToolTags.PICKAXES)
                .breakByHand(false));
        // The default state is unlocked and unpowered.
        this.method_9590(this.field_10647.method_11664()
                .method_11657(LOCKED, false)
                .method_11657(POWERED, false));
    }

    public boolean method_9506(class_2680 state) {
        return true;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(POWERED, LOCKED); //this stores the power state(is it emitting power), lock state
    }

    /**
     * A locked clock takes the else branch: it stays off but still reschedules every TICK_TIME, so
     * it restarts within 20 ticks of the lock clearing.
     */
    @Override
    public void method_9588(class_2680 state, class_3218 world, class_2338 pos, Random random) {
        //turn on only when it is off and not locked
        if(!state.method_11654(POWERED) && !state.method_11654(LOCKED)){
            //on
            world.method_14196().method_8676(pos, this, POWER_TIME);
            world.method_8501(pos, state.method_11657(POWERED, true));
        } else {
            //off
            world.method_14196().method_8676(pos, this, TICK_TIME);
            world.method_8501(pos, state.method_11657(POWERED, false));
        }
    }

    @Override
    public void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 block, class_2338 fromPos, boolean notify) {
        // LOCKED follows power at this position only, unlike placement, which also checks the
        // block above.
        world.method_8501(pos, state.method_11657(LOCKED, world.method_8479(pos)));
    }

    @Nullable
    @Override
    public class_2680 method_9605(class_1750 ctx) {
        class_2338 blockPos = ctx.method_8037();
        // Placement is refused (null) at Y 255 or above, or when the position above fails
        // method_26166 for this context.
        if (blockPos.method_10264() < 255 && ctx.method_8045().method_8320(blockPos.method_10084()).method_26166(ctx)) {
            class_1937 world = ctx.method_8045();
            boolean powered = world.method_8479(blockPos) || world.method_8479(blockPos.method_10084());
            //starts on unless placed at a redstone signal, which locks it off
            return this.method_9564().method_11657(POWERED, !powered).method_11657(LOCKED, powered);
        } else {
            return null;
        }
    }

    @Override
    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 stack) {
        // The first tick comes after POWER_TIME / 2 ticks; with integer division 2 / 2 = 1. A
        // POWER_TIME of 1 would make this 0.
        world.method_8397().method_8676(pos, this, POWER_TIME/2);
    }

    @Override
    public int method_9603(class_2680 state, class_1922 view, class_2338 pos, class_2350 direction) {
        return state.method_26195(view, pos, direction);
    }

    @Override
    public int method_9524(class_2680 state, class_1922 view, class_2338 pos, class_2350 direction) {
        // Emits 15 on every side whenever POWERED is true, regardless of direction.
        return state.method_11654(POWERED) ? 15 : 0;
    }

    /*
        Powered just stores the power state of the block is it meant to be emitting power or not
        locked will turn the block off if it gets a powered signal no matter what is powered
        P L
        0 0 this case the block will be turned on(default)
        1 0 at this point it will turn itself off
        0 1 at this point it stays off
        1 1 the block will turn off and be locked till the lock is removed
     */

    //boolean properties
    public static final class_2746 POWERED = class_2741.field_12484;
    public static final class_2746 LOCKED = class_2746.method_11825("power_locked");

    public static final int POWER_TIME = 2; //power tick
    public static final int TICK_TIME = 20; //tick for state off
}
