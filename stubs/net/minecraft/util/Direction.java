// Stand-in for Minecraft Direction: the six block faces with axis, offsets and horizontal turns.
package net.minecraft.util;

import java.util.Arrays;
import java.util.Iterator;

/**
 * Unlike Minecraft, which throws when turning UP or DOWN horizontally, func_176746_e returns them
 * unchanged, and func_176735_f turns UP into DOWN.
 */
public enum Direction {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    private final int dx, dy, dz;

    Direction(int dx, int dy, int dz) { this.dx = dx; this.dy = dy; this.dz = dz; }

    public int getXOffset() { return dx; }
    public int getYOffset() { return dy; }
    public int getZOffset() { return dz; }

    public Axis func_176740_k() { return dx != 0 ? Axis.X : dy != 0 ? Axis.Y : Axis.Z; }

    public Direction func_176734_d() {
        for (Direction d : values()) if (d.dx == -dx && d.dy == -dy && d.dz == -dz) return d;
        return this;
    }

    // Clockwise seen from above: NORTH, EAST, SOUTH, WEST; vertical directions stay.
    public Direction func_176746_e() {
        switch (this) {
            case NORTH: return EAST;
            case EAST: return SOUTH;
            case SOUTH: return WEST;
            case WEST: return NORTH;
            default: return this;
        }
    }

    public Direction func_176735_f() { return func_176746_e().func_176734_d(); }

    public enum Axis { X, Y, Z }

    public enum Plane implements Iterable<Direction> {
        HORIZONTAL(NORTH, EAST, SOUTH, WEST);

        private final Direction[] dirs;

        Plane(Direction... dirs) { this.dirs = dirs; }

        @Override public Iterator<Direction> iterator() { return Arrays.asList(dirs).iterator(); }
    }
}
