// Stand-in for the game's part of starting a mod, which Fabric Loader does: reads fabric.mod.json
// from the classpath and calls onInitialize() of each main entrypoint. Then it opens a stand-in
// world and plays one short scene with the mod's blocks, printing what came of it.
package net.fabricmc.loader;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1263;
import net.minecraft.class_1747;
import net.minecraft.class_1750;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3218;

public class Launcher {

    public static void initializeMods() throws Exception {
        Enumeration<URL> mods = Launcher.class.getClassLoader().getResources("fabric.mod.json");
        while (mods.hasMoreElements()) {
            try (Reader reader = new InputStreamReader(mods.nextElement().openStream(), StandardCharsets.UTF_8)) {
                // Each main entry must be a plain class name; Fabric also accepts an object with a
                // value field, on which getAsString throws.
                for (JsonElement main : JsonParser.parseReader(reader).getAsJsonObject()
                        .getAsJsonObject("entrypoints").getAsJsonArray("main")) {
                    ((ModInitializer) Class.forName(main.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
                }
            }
        }
    }

    //a player facing the given way places the block of the registered item at pos
    public static boolean place(class_3218 world, String item, class_2338 pos, class_2350 facing) {
        class_1747 blockItem = (class_1747) class_2378.field_11142.method_10223(new class_2960(item));
        // Unlike the game, no player or held stack is involved; both directions are the given
        // facing.
        return blockItem.method_7712(new class_1750(world, pos, facing, facing));
    }

    public static void main(String[] args) throws Exception {
        initializeMods();
        //a redstone clock beside a breaker that faces stone, with a chest above the breaker
        class_3218 world = new class_3218();
        class_2338 breaker = new class_2338(0, 64, 0);
        class_2338 front = breaker.method_10093(class_2350.field_11034);
        world.method_8501(front, class_2246.field_10340.method_9564());
        world.method_8501(breaker.method_10084(), class_2246.field_10034.method_9564());
        place(world, "xtrastuff:breaker", breaker, class_2350.field_11039);
        place(world, "xtrastuff:redstone_clock", breaker.method_10093(class_2350.field_11039), class_2350.field_11043);
        //a cobblestone generator over a hopper
        class_2338 generator = new class_2338(4, 64, 0);
        world.method_8501(generator, class_2246.field_10312.method_9564());
        place(world, "xtrastuff:cobblestone_generator", generator.method_10084(), class_2350.field_11043);

        String last = "";
        for (int tick = 1; tick <= 100; tick++) {
            world.tick();
            String now = String.format("clock %s, in front of the breaker %s, chest %d stone, hopper %d cobblestone",
                    world.method_8499(breaker.method_10093(class_2350.field_11039), class_2350.field_11034) > 0 ? "on" : "off",
                    world.method_8320(front).method_26204() == class_2246.field_10340 ? "stone" : "air",
                    count(world, breaker.method_10084(), class_2246.field_10340),
                    count(world, generator, class_2246.field_10445));
            if (!now.equals(last)) {
                System.out.println("tick " + tick + ": " + now);
            }
            last = now;
        }
    }

    private static int count(class_3218 world, class_2338 pos, class_2248 block) {
        class_1263 inventory = (class_1263) world.method_8321(pos);
        int count = 0;
        for (int slot = 0; slot < inventory.method_5439(); slot++) {
            if (inventory.method_5438(slot).method_7909() == block.method_8389()) {
                count += inventory.method_5438(slot).method_7947();
            }
        }
        return count;
    }
}
