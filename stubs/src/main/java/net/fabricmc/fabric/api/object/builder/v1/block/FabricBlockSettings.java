// Stand-in for Fabric API's FabricBlockSettings: records the settings a block is given.
package net.fabricmc.fabric.api.object.builder.v1.block;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2498;
import net.minecraft.class_2960;
import net.minecraft.class_3614;

/**
 * Only stores what it is given, and nothing reads it back, unlike Fabric API, whose settings set a
 * block's hardness, tools, sounds and random ticks.
 */
public class FabricBlockSettings {
    private final class_3614 material;
    private final List<class_2960> tools = new ArrayList<>();
    private float hardness;
    private float resistance;
    private boolean breakByHand = true;
    private boolean randomTicks;
    private class_2498 sounds;

    private FabricBlockSettings(class_3614 material) {
        this.material = material;
    }

    public static FabricBlockSettings of(class_3614 material) {
        return new FabricBlockSettings(material);
    }

    public FabricBlockSettings strength(float hardness, float resistance) {
        this.hardness = hardness;
        this.resistance = resistance;
        return this;
    }

    public FabricBlockSettings hardness(float hardness) {
        this.hardness = hardness;
        return this;
    }

    public FabricBlockSettings breakByTool(class_2960 tag) {
        tools.add(tag);
        return this;
    }

    public FabricBlockSettings breakByHand(boolean breakByHand) {
        this.breakByHand = breakByHand;
        return this;
    }

    public FabricBlockSettings ticksRandomly() {
        this.randomTicks = true;
        return this;
    }

    public FabricBlockSettings sounds(class_2498 sounds) {
        this.sounds = sounds;
        return this;
    }
}
