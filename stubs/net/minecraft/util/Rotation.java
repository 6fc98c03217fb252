// Stand-in for Minecraft Rotation: quarter turns around the vertical axis.
package net.minecraft.util;

public enum Rotation {
    NONE(0), CLOCKWISE_90(1), CLOCKWISE_180(2), COUNTERCLOCKWISE_90(3);

    private final int quarters;

    Rotation(int quarters) { this.quarters = quarters; }

    public Direction rotate(Direction d) {
        for (int i = 0; i < quarters; i++) d = d.func_176746_e();
        return d;
    }
}
