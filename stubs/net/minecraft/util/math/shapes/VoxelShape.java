// Stand-in for Minecraft VoxelShape: a block's shape as a list of boxes (block-local).
package net.minecraft.util.math.shapes;

import java.util.List;

import net.minecraft.util.math.AxisAlignedBB;

public class VoxelShape {
    private final List<AxisAlignedBB> boxes;

    public VoxelShape(List<AxisAlignedBB> boxes) { this.boxes = boxes; }

    public boolean isEmpty() { return boxes.isEmpty(); }
}
