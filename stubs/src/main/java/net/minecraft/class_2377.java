// Stand-in for Minecraft's HopperBlock (class_2377): a block with a hopper block entity.
package net.minecraft;

import net.fabricmc.fabric.api.object.builder.v1.block.FabricBlockSettings;

/**
 * Lacks the game's facing and enabled properties.
 */
public class class_2377 extends class_2248 {
    public class_2377(FabricBlockSettings settings) {
        super(settings);
    }

    @Override
    class_2586 createBlockEntity() {
        return new class_2614();
    }
}
