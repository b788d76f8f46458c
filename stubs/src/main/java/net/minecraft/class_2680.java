// Stand-in for Minecraft's BlockState (class_2680): a block with a value for each of its
// properties, equal by value.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2680 {
    private final class_2248 block;
    private final Map<class_2769<?>, Comparable<?>> values;

    class_2680(class_2248 block, Map<class_2769<?>, Comparable<?>> values) {
        this.block = block;
        this.values = values;
    }

    public class_2248 method_26204() {
        return block;
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
        if (!values.containsKey(property)) {
            throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block);
        }
        return (T) values.get(property);
    }

    public <T extends Comparable<T>, V extends T> class_2680 method_11657(class_2769<T> property, V value) {
        method_11654(property);
        Map<class_2769<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
        changed.put(property, value);
        // Builds a new state each call and accepts any value; Minecraft returns shared instances
        // and rejects disallowed values.
        return new class_2680(block, changed);
    }

    public class_2680 method_26186(class_2470 rotation) {
        return block.method_9598(this, rotation);
    }

    public int method_26195(class_1922 view, class_2338 pos, class_2350 direction) {
        return block.method_9524(this, view, pos, direction);
    }

    public boolean method_26166(class_1750 ctx) {
        // Only air is replaceable here; Minecraft asks the block.
        return block == class_2246.field_10124;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2680 && ((class_2680) o).block == block && ((class_2680) o).values.equals(values);
    }

    @Override
    public int hashCode() {
        return block.hashCode() * 31 + values.hashCode();
    }
}
