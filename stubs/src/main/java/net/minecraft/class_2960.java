// Stand-in for Minecraft's Identifier (class_2960): a "namespace:path" name, equal by value.
package net.minecraft;

public class class_2960 {
    private final String namespace;
    private final String path;

    //a name without ':' takes the namespace minecraft
    public class_2960(String id) {
        this(id.indexOf(':') >= 0 ? id.substring(0, id.indexOf(':')) : "minecraft", id.substring(id.indexOf(':') + 1));
    }

    /**
     * Unchecked here; the game rejects invalid characters.
     */
    public class_2960(String namespace, String path) {
        this.namespace = namespace;
        this.path = path;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2960 && toString().equals(o.toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
