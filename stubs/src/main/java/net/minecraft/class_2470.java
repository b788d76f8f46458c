// Stand-in for Minecraft's BlockRotation (class_2470): turns horizontal directions clockwise.
package net.minecraft;

import java.util.List;

public enum class_2470 {
    field_11467, //NONE
    field_11463, //CLOCKWISE_90
    field_11464, //CLOCKWISE_180
    field_11465; //COUNTERCLOCKWISE_90

    public class_2350 method_10503(class_2350 direction) {
        List<class_2350> horizontal = class_2350.class_2353.field_11062.directions;
        int index = horizontal.indexOf(direction);
        return index < 0 ? direction : horizontal.get((index + ordinal()) % 4);
    }
}
