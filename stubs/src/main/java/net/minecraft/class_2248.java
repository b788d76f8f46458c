// Stand-in for Minecraft's Block (class_2248): its states and the hooks the world calls, which do
// nothing by default.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

import net.fabricmc.fabric.api.object.builder.v1.block.FabricBlockSettings;

public class class_2248 implements class_1935 {
    protected final class_2689<class_2248, class_2680> field_10647;
    private class_2680 defaultState;
    class_1792 item; //set by the block item made for this block

    public class_2248(FabricBlockSettings settings) {
        class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>();
        this.method_9515(builder);
        //as in the game, every property starts at its first value
        Map<class_2769<?>, Comparable<?>> values = new LinkedHashMap<>();
        for (class_2769<?> property : builder.properties) {
            values.put(property, property.values.get(0));
        }
        // Only this one state is built; Minecraft precomputes one per value combination.
        this.field_10647 = new class_2689<>(new class_2680(this, values));
        this.method_9590(this.field_10647.method_11664());
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
    }

    protected final void method_9590(class_2680 state) {
        this.defaultState = state;
    }

    public final class_2680 method_9564() {
        return defaultState;
    }

    @Override
    public class_1792 method_8389() {
        // With no block item set, a new block item is made on every call, where Minecraft gives
        // air.
        return item != null ? item : new class_1747(this, new class_1792.class_1793());
    }

    //the block entity the world keeps beside this block, or null
    class_2586 createBlockEntity() {
        return null;
    }

    public boolean method_26161() {
        return createBlockEntity() != null;
    }

    public class_2680 method_9605(class_1750 ctx) {
        return method_9564();
    }

    public class_2680 method_9598(class_2680 state, class_2470 rotation) {
        return state;
    }

    public class_2680 method_9569(class_2680 state, class_2415 mirror) {
        return state;
    }

    public void method_9588(class_2680 state, class_3218 world, class_2338 pos, Random random) {
    }

    public void method_9514(class_2680 state, class_3218 world, class_2338 pos, Random random) {
    }

    public boolean method_9542(class_2680 state) {
        // Always false here, unlike Minecraft, which answers from the block's random-ticks
        // setting.
        return false;
    }

    public void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 block, class_2338 fromPos, boolean notify) {
    }

    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 stack) {
    }

    public int method_9603(class_2680 state, class_1922 view, class_2338 pos, class_2350 direction) {
        return 0;
    }

    public int method_9524(class_2680 state, class_1922 view, class_2338 pos, class_2350 direction) {
        return 0;
    }

    public boolean method_9558(class_2680 state, class_1922 world, class_2338 pos) {
        return true;
    }
}
