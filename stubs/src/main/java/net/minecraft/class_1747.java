// Stand-in for Minecraft's BlockItem (class_1747): the item of a block, which places it.
package net.minecraft;

public class class_1747 extends class_1792 {
    private final class_2248 block;

    public class_1747(class_2248 block, class_1793 settings) {
        super(settings);
        this.block = block;
        block.item = this;
    }

    //the game's part of a player placing the block; false when the block refuses the place
    public boolean method_7712(class_1750 ctx) {
        class_2680 state = block.method_9605(ctx);
        if (state == null) {
            return false;
        }
        // Places even over an occupied space, unlike the game.
        ctx.method_8045().method_8652(ctx.method_8037(), state, 3);
        block.method_9567(ctx.method_8045(), ctx.method_8037(), state, null, new class_1799(this, 1));
        return true;
    }
}
