// Stand-in for Minecraft's LivingEntity (class_1309), the placer of a block; here always null.
package net.minecraft;

public abstract class class_1309 {
}
