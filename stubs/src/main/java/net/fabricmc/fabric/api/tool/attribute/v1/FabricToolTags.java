// Stand-in for Fabric API's FabricToolTags: the tool tags, as plain names.
package net.fabricmc.fabric.api.tool.attribute.v1;

import net.minecraft.class_2960;

public class FabricToolTags {
    /**
     * A plain id here; Fabric's field is an item tag.
     */
    public static final class_2960 PICKAXES = new class_2960("fabric", "pickaxes");
    public static final class_2960 SHOVELS = new class_2960("fabric", "shovels");
}
