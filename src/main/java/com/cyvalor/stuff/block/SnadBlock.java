package com.cyvalor.stuff.block;

import java.util.Random;

import net.fabricmc.fabric.api.object.builder.v1.block.FabricBlockSettings;
import net.fabricmc.fabric.api.tool.attribute.v1.FabricToolTags;
import net.minecraft.class_2202;
import net.minecraft.class_2211;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2266;
import net.minecraft.class_2338;
import net.minecraft.class_2346;
import net.minecraft.class_2498;
import net.minecraft.class_2523;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3614;

/**
 * Randomly ticking block that passes each of its random ticks on to the column of same-class
 * plants stacked above it.
 */
public class SnadBlock extends class_2346 {

    public SnadBlock(){
        super(FabricBlockSettings.of(class_3614.field_15916)
                .hardness(0.5f)
                .ticksRandomly()
                .sounds(class_2498.field_11526)
                .breakByTool(FabricToolTags.SHOVELS)
        );

    }

    @Override
    public boolean method_9542(class_2680 state) {
        return true;
    }

    /**
     * Only these four block classes start the walk up the column.
     */
    public boolean isPlant(class_2248 block){
        return block instanceof class_2523
                || block instanceof class_2266
                || block instanceof class_2202
                || block instanceof class_2211;
    }

    @Override
    public void method_9514(class_2680 state, class_3218 world, class_2338 pos, Random random) {
        // The inherited random tick runs first, before any plant above is ticked.
        super.method_9514(state, world, pos, random);
        class_2248 blockAbove = world.method_8320(pos.method_10084()).method_26204();
        //handle random tick
        //check if plant
        if(isPlant(blockAbove)){
            boolean isSameBlockType = true;
            // height 1 is the block directly above. The walk ends only at the first air block or a
            // block of a different class.
            int height = 1;
            //loop it checks if the plants above are the same till it is a different block or a non-plant block is found
            while(isSameBlockType){
                //check block above
                if(world.method_8320(pos.method_10086(height)).method_26204() != class_2246.field_10124) {
                    //get block above
                    class_2248 nextPlantBlock = world.method_8320(pos.method_10086(height)).method_26204();
                    // Exact runtime classes are compared, so a subclass of the first plant ends
                    // the column. Each matching block gets one random tick, plus a second when
                    // method_9558 passes. Because | does not short-circuit, method_9558 is
                    // evaluated on both passes.
                    if(nextPlantBlock.getClass() == blockAbove.getClass()){
                        //if same block type tick it and move up
                        for(int attempt = 0; attempt < 2; attempt++)
                            if( attempt == 0 | nextPlantBlock.method_9558(world.method_8320(pos.method_10086(height)), world, pos.method_10086(height))) //the first attempt always runs, the second only if the placement check passes
                                nextPlantBlock.method_9514(world.method_8320(pos.method_10086(height)), world, pos.method_10086(height), random);
                        height++;
                    } else {
                        isSameBlockType = false;
                    }
                } else {
                    isSameBlockType = false;
                }
            }

        }
    }
}
