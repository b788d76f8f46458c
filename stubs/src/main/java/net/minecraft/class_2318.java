// Stand-in for Minecraft's FacingBlock (class_2318): only its FACING property.
package net.minecraft;

import java.util.Arrays;

public abstract class class_2318 {
    public static final class_2753 field_10927 = new class_2753("facing", Arrays.asList(class_2350.field_11043,
            class_2350.field_11034, class_2350.field_11035, class_2350.field_11039, class_2350.field_11036, class_2350.field_11033));
}
