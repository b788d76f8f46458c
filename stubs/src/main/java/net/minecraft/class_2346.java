// Stand-in for Minecraft's FallingBlock (class_2346); nothing falls here.
package net.minecraft;

import net.fabricmc.fabric.api.object.builder.v1.block.FabricBlockSettings;

public class class_2346 extends class_2248 {
    public class_2346(FabricBlockSettings settings) {
        super(settings);
    }
}
