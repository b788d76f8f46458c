// Stand-in for Minecraft's LootableContainerBlockEntity (class_2621): a block entity with a fixed
// number of slots, each starting empty.
package net.minecraft;

import java.util.Arrays;

public abstract class class_2621 extends class_2586 implements class_1263 {
    private final class_1799[] stacks;

    class_2621(int size) {
        stacks = new class_1799[size];
        Arrays.setAll(stacks, slot -> new class_1799(class_1802.field_8162, 0));
    }

    @Override
    public class_1799 method_5438(int slot) {
        return stacks[slot];
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        stacks[slot] = stack;
    }

    @Override
    public int method_5439() {
        return stacks.length;
    }
}
