// Stand-in for Minecraft's ServerWorld (class_3218): the world that runs scheduled ticks.
package net.minecraft;

import java.util.Map;
import java.util.Random;

public class class_3218 extends class_1937 {
    private final Random random = new Random();

    public class_1951 method_14196() {
        return method_8397();
    }

    //advances the world one tick: each due tick runs if its block still stands at its position
    public void tick() {
        // Random ticks never run here, unlike the game.
        for (Map.Entry<class_2338, class_2248> due : method_8397().advance()) {
            class_2680 state = method_8320(due.getKey());
            if (state.method_26204() == due.getValue()) {
                state.method_26204().method_9588(state, this, due.getKey(), random);
            }
        }
    }
}
