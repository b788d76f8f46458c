// Stand-in for Minecraft's HopperBlockEntity (class_2614): 5 slots.
package net.minecraft;

public class class_2614 extends class_2621 {
    public class_2614() {
        super(5);
    }

    //the inventory of the block entity at pos, or null
    public static class_1263 method_11250(class_1937 world, class_2338 pos) {
        class_2586 entity = world.method_8321(pos);
        return entity instanceof class_1263 ? (class_1263) entity : null;
    }
}
