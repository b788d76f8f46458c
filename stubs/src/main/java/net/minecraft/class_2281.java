// Stand-in for Minecraft's ChestBlock (class_2281): a block with a chest block entity; no double
// chests.
package net.minecraft;

import net.fabricmc.fabric.api.object.builder.v1.block.FabricBlockSettings;

public class class_2281 extends class_2248 {
    public class_2281(FabricBlockSettings settings) {
        super(settings);
    }

    @Override
    class_2586 createBlockEntity() {
        return new class_2595();
    }

    /**
     * Only pos is used; no double chests are merged.
     */
    public static class_1263 method_17458(class_2281 block, class_2680 state, class_1937 world, class_2338 pos, boolean ignoreBlocked) {
        return (class_1263) world.method_8321(pos);
    }
}
