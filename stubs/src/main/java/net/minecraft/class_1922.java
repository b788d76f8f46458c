// Stand-in for Minecraft's BlockView (class_1922): what a block's redstone hooks are handed.
package net.minecraft;

public interface class_1922 {
}
