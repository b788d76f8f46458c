/*
 * Checks the mod's start end to end: once Launcher.initializeMods has run the initializers, each
 * of the five ids must name an item that places exactly the block registered under that id. A
 * second test pins how XtraStuff.identifier treats bare and namespaced names.
 */
package com.cyvalor.stuff;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.fabricmc.loader.Launcher;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2378;
import net.minecraft.class_3218;

class XtraStuffTest {

    @Test
    void startRegistersBlocksWhoseItemsPlaceThem() throws Exception {
        Launcher.initializeMods();
        class_3218 world = new class_3218();
        int x = 0;
        for (String name : new String[] {"breaker", "cobblestone_generator", "detector", "redstone_clock", "snad"}) {
            // x += 2 gives 2, 4, 6, 8, 10, a block apart.
            class_2338 pos = new class_2338(x += 2, 64, 0);
            assertTrue(Launcher.place(world, "xtrastuff:" + name, pos, class_2350.field_11043), name);
            assertEquals(class_2378.field_11146.method_10223(XtraStuff.identifier(name)), world.method_8320(pos).method_26204(), name);
        }
    }

    @Test
    void identifierKeepsAGivenNamespace() {
        assertEquals("xtrastuff:breaker", XtraStuff.identifier("breaker").toString());
        assertEquals("minecraft:stone", XtraStuff.identifier("minecraft:stone").toString());
    }
}
