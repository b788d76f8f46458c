// Stand-in for Minecraft's CactusBlock (class_2266): grows on a random tick as sugar cane does.
package net.minecraft;

import java.util.Random;

import net.fabricmc.fabric.api.object.builder.v1.block.FabricBlockSettings;

/**
 * Unlike the game's cactus, placement is never checked.
 */
public class class_2266 extends class_2248 {
    public class_2266(FabricBlockSettings settings) {
        super(settings);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(class_2523.AGE);
    }

    @Override
    public void method_9514(class_2680 state, class_3218 world, class_2338 pos, Random random) {
        class_2523.grow(state, world, pos);
    }
}
