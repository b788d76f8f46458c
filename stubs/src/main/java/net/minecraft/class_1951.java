// Stand-in for Minecraft's TickScheduler (class_1951): the pending ticks of blocks, by position.
package net.minecraft;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_1951 {
    private final Map<Map.Entry<class_2338, class_2248>, Long> pending = new LinkedHashMap<>();
    private long time;

    //a tick already pending for the same position and block is not scheduled twice
    public void method_8676(class_2338 pos, class_2248 block, int delay) {
        pending.putIfAbsent(new AbstractMap.SimpleImmutableEntry<>(pos, block), time + delay);
    }

    //moves time on one tick and hands back the ticks now due, in the order they were scheduled
    List<Map.Entry<class_2338, class_2248>> advance() {
        time++;
        List<Map.Entry<class_2338, class_2248>> due = new ArrayList<>();
        pending.entrySet().removeIf(tick -> tick.getValue() <= time && due.add(tick.getKey()));
        return due;
    }
}
