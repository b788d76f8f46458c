// Stand-in for Minecraft's Direction (class_2350) and Direction.Type (class_2353): the six
// directions with their offsets.
package net.minecraft;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public enum class_2350 {
    field_11033(0, -1, 0), //DOWN
    field_11036(0, 1, 0), //UP
    field_11043(0, 0, -1), //NORTH
    field_11035(0, 0, 1), //SOUTH
    field_11039(-1, 0, 0), //WEST
    field_11034(1, 0, 0); //EAST

    final int offsetX;
    final int offsetY;
    final int offsetZ;

    class_2350(int offsetX, int offsetY, int offsetZ) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.offsetZ = offsetZ;
    }

    //opposite directions stand in pairs
    public class_2350 method_10153() {
        return values()[ordinal() ^ 1];
    }

    public enum class_2353 implements Iterable<class_2350> {
        field_11062(field_11043, field_11034, field_11035, field_11039), //HORIZONTAL
        field_11064(field_11036, field_11033); //VERTICAL

        final List<class_2350> directions;

        class_2353(class_2350... directions) {
            this.directions = Arrays.asList(directions);
        }

        @Override
        public Iterator<class_2350> iterator() {
            return directions.iterator();
        }
    }
}
