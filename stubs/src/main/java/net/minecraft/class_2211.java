// Stand-in for Minecraft's BambooBlock (class_2211).
package net.minecraft;

import net.fabricmc.fabric.api.object.builder.v1.block.FabricBlockSettings;

/**
 * Adds no bamboo growth, unlike Minecraft's.
 */
public class class_2211 extends class_2248 {
    public class_2211(FabricBlockSettings settings) {
        super(settings);
    }
}
