// Stand-in for Minecraft's Blocks (class_2246): the game's blocks that the mod and its runs use.
package net.minecraft;

import net.fabricmc.fabric.api.object.builder.v1.block.FabricBlockSettings;

public class class_2246 {
    //the stand-in reads no settings, so the game's blocks share one
    private static final FabricBlockSettings SETTINGS = FabricBlockSettings.of(class_3614.field_15914);

    public static final class_2248 field_10124 = register("air", new class_2248(SETTINGS));
    public static final class_2248 field_10340 = register("stone", new class_2248(SETTINGS));
    public static final class_2248 field_10445 = register("cobblestone", new class_2248(SETTINGS));
    public static final class_2248 field_10312 = register("hopper", new class_2377(SETTINGS));
    public static final class_2248 field_10034 = register("chest", new class_2281(SETTINGS));
    public static final class_2248 field_10424 = register("sugar_cane", new class_2523(SETTINGS));
    public static final class_2248 field_10029 = register("cactus", new class_2266(SETTINGS));

    private static class_2248 register(String id, class_2248 block) {
        return class_2378.method_10230(class_2378.field_11146, new class_2960(id), block);
    }
}
