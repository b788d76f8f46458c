// Stand-in for Minecraft's World (class_1937): block states and block entities by position,
// neighbour updates, the redstone power of blocks that emit it, spawned entities and one tick
// scheduler. No engine: no light, chunks, players, physics or saving.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class class_1937 implements class_1922 {
    public final boolean field_9236 = false;
    //the entities spawned so far, for a run to read
    public final List<class_1542> entities = new ArrayList<>();
    private final Map<class_2338, class_2680> states = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    private final class_1951 tickScheduler = new class_1951();

    public class_2680 method_8320(class_2338 pos) {
        class_2680 state = states.get(pos);
        return state != null ? state : class_2246.field_10124.method_9564();
    }

    public class_2586 method_8321(class_2338 pos) {
        return blockEntities.get(pos);
    }

    //flags bit 1 notifies the six neighbours
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        class_2680 old = method_8320(pos);
        if (old.equals(state)) {
            return false;
        }
        states.put(pos, state);
        if (old.method_26204() != state.method_26204()) {
            blockEntities.remove(pos);
            if (state.method_26204().method_26161()) {
                blockEntities.put(pos, state.method_26204().createBlockEntity());
            }
        }
        if ((flags & 1) != 0) {
            for (class_2350 direction : class_2350.values()) {
                class_2338 neighbor = pos.method_10093(direction);
                class_2680 neighborState = method_8320(neighbor);
                neighborState.method_26204().method_9612(neighborState, this, neighbor, state.method_26204(), pos, false);
            }
        }
        return true;
    }

    public boolean method_8501(class_2338 pos, class_2680 state) {
        return method_8652(pos, state, 3);
    }

    /**
     * drop is ignored; the game drops the block's items when it is true.
     */
    public boolean method_22352(class_2338 pos, boolean drop) {
        return method_8652(pos, class_2246.field_10124.method_9564(), 3);
    }

    public boolean method_8649(class_1542 entity) {
        return entities.add(entity);
    }

    public int method_8499(class_2338 pos, class_2350 direction) {
        return method_8320(pos).method_26195(this, pos, direction);
    }

    /**
     * Counts only direct emitters; the game also counts power passed through solid blocks.
     */
    public boolean method_8479(class_2338 pos) {
        for (class_2350 direction : class_2350.values()) {
            if (method_8499(pos.method_10093(direction), direction) > 0) {
                return true;
            }
        }
        return false;
    }

    public class_1951 method_8397() {
        return tickScheduler;
    }
}
