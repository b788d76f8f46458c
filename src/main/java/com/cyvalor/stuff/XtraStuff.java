package com.cyvalor.stuff;

import com.cyvalor.stuff.registry.ModBlocks;
import com.cyvalor.stuff.registry.ModItems;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2960;

public class XtraStuff implements ModInitializer {
    public static final String MOD_ID = "xtrastuff";

    //Names that already contain a namespace are used as they are
    /** Creates a new identifier with the mod id for the provided name.
     * @param name name of the thing
     * @return {@link class_2960} for the name
     *
     */

    public static class_2960 identifier(String name) {
        // A colon means the name already carries its own namespace, so it is passed through whole
        // instead of being given the MOD_ID prefix.
        if(name.indexOf(':') >= 0) {
            return new class_2960(name);
        }
        return new class_2960(MOD_ID, name);
    }

    @Override
    public void onInitialize() {
        //Register blocks and items on initialization
        ModBlocks.registerBlocks();
        ModItems.registerItem();
    }
}
