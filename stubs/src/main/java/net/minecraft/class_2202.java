// Stand-in for Minecraft's BambooSaplingBlock (class_2202).
package net.minecraft;

import net.fabricmc.fabric.api.object.builder.v1.block.FabricBlockSettings;

/**
 * Adds no sapling growth, unlike Minecraft's.
 */
public class class_2202 extends class_2248 {
    public class_2202(FabricBlockSettings settings) {
        super(settings);
    }
}
