/*
 * Makes one instance of each of the mod's five blocks when the class loads, and registerBlocks
 * enters each into the block registry class_2378.field_11146 under an id that XtraStuff.identifier
 * builds from its name. ModItems wraps these same instances in block items, so each item places
 * the object registered here.
 */
package com.cyvalor.stuff.registry;

import com.cyvalor.stuff.XtraStuff;
import com.cyvalor.stuff.block.BreakerBlock;
import com.cyvalor.stuff.block.CobblestoneGenerator;
import com.cyvalor.stuff.block.DetectorBlock;
import com.cyvalor.stuff.block.RedstoneClockBlock;
import com.cyvalor.stuff.block.SnadBlock;

import net.minecraft.class_2248;
import net.minecraft.class_2378;

public class ModBlocks {
    public static final BreakerBlock BREAKER = new BreakerBlock();
    public static final CobblestoneGenerator COBBLESTONE_GENERATOR = new CobblestoneGenerator();
    public static final DetectorBlock DETECTOR = new DetectorBlock();
    public static final RedstoneClockBlock REDSTONE_CLOCK = new RedstoneClockBlock();
    public static final SnadBlock SNAD = new SnadBlock();

    //registers every block of the mod under its id
    public static void registerBlocks() {
        register("breaker", BREAKER);
        register("cobblestone_generator", COBBLESTONE_GENERATOR);
        register("detector", DETECTOR);
        register("redstone_clock", REDSTONE_CLOCK);
        register("snad", SNAD);
    }

    /**
     * The registry's return value is not kept, since the static fields already hold each block.
     */
    private static void register(String name, class_2248 block) {
        class_2378.method_10230(class_2378.field_11146, XtraStuff.identifier(name), block);
    }
}
