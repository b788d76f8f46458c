// Stand-in for Minecraft's Items (class_1802): AIR, the item of an empty slot.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8162 = class_2246.field_10124.method_8389();
}
