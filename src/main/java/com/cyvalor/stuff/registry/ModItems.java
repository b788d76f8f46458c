/*
 * Registers, in class_2378.field_11142, one block item for each of the five ModBlocks instances,
 * under its block's id and with item settings naming group class_1761.field_7932.
 */
package com.cyvalor.stuff.registry;

import com.cyvalor.stuff.XtraStuff;

import net.minecraft.class_1747;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;

public class ModItems {

    //registers a block item for every block of the mod, under the block's id
    public static void registerItem() {
        // The names must match ModBlocks' ids one for one, since XtraStuffTest looks each item up
        // by its block's name.
        register("breaker", ModBlocks.BREAKER);
        register("cobblestone_generator", ModBlocks.COBBLESTONE_GENERATOR);
        register("detector", ModBlocks.DETECTOR);
        register("redstone_clock", ModBlocks.REDSTONE_CLOCK);
        register("snad", ModBlocks.SNAD);
    }

    private static void register(String name, class_2248 block) {
        class_2378.method_10230(class_2378.field_11142, XtraStuff.identifier(name),
                new class_1747(block, new class_1792.class_1793().method_7892(class_1761.field_7932)));
    }
}
