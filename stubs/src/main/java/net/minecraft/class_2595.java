// Stand-in for Minecraft's ChestBlockEntity (class_2595): 27 slots.
package net.minecraft;

public class class_2595 extends class_2621 {
    public class_2595() {
        super(27);
    }
}
