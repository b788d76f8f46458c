// Stand-in for Minecraft's ItemStack (class_1799): an item and a count, at most 64.
package net.minecraft;

public class class_1799 {
    private final class_1792 item;
    private int count;

    public class_1799(class_1935 item, int count) {
        this.item = item.method_8389();
        this.count = count;
    }

    public class_1792 method_7909() {
        return item;
    }

    public int method_7947() {
        return count;
    }

    /**
     * Always 64; the game's maximum depends on the item.
     */
    public int method_7914() {
        return 64;
    }

    public void method_7933(int amount) {
        count += amount;
    }
}
