// Stand-in for Minecraft's SugarCaneBlock (class_2523): grows on a random tick.
package net.minecraft;

import java.util.Random;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import net.fabricmc.fabric.api.object.builder.v1.block.FabricBlockSettings;

public class class_2523 extends class_2248 {
    static final class_2769<Integer> AGE = new class_2769<>("age", IntStream.rangeClosed(0, 15).boxed().collect(Collectors.toList()));

    public class_2523(FabricBlockSettings settings) {
        super(settings);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(AGE);
    }

    @Override
    public void method_9514(class_2680 state, class_3218 world, class_2338 pos, Random random) {
        grow(state, world, pos);
    }

    //with air above and fewer than 3 stacked, AGE counts up; at 15 a new one is placed above
    static void grow(class_2680 state, class_1937 world, class_2338 pos) {
        int height = 1;
        while (world.method_8320(pos.method_10086(-height)).method_26204() == state.method_26204()) {
            height++;
        }
        // Only plain air above counts here; Minecraft's check also accepts cave air and void air.
        if (world.method_8320(pos.method_10084()).method_26204() != class_2246.field_10124 || height >= 3) {
            return;
        }
        int age = state.method_11654(AGE);
        if (age == 15) {
            world.method_8501(pos.method_10084(), state.method_26204().method_9564());
            world.method_8652(pos, state.method_11657(AGE, 0), 4);
        } else {
            world.method_8652(pos, state.method_11657(AGE, age + 1), 4);
        }
    }
}
