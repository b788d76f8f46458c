// Stand-in for Minecraft's BlockMirror (class_2415): the rotation that mirrors a direction.
package net.minecraft;

public enum class_2415 {
    field_11302, //NONE
    field_11300, //LEFT_RIGHT
    field_11301; //FRONT_BACK

    public class_2470 method_10345(class_2350 direction) {
        boolean flips = this == field_11300 ? direction.offsetZ != 0 : this == field_11301 && direction.offsetX != 0;
        return flips ? class_2470.field_11464 : class_2470.field_11467;
    }
}
