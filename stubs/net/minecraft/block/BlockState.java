// Stand-in for Minecraft BlockState: one state of a block (here: the block and an optional facing).
package net.minecraft.block;

import javax.annotation.Nullable;

import net.minecraft.block.material.Material;
import net.minecraft.util.Direction;

public class BlockState {
    private final Block block;
    @Nullable private final Direction facing;

    BlockState(Block block, @Nullable Direction facing) { this.block = block; this.facing = facing; }

    public Block func_177230_c() { return block; }
    public Material func_185904_a() { return block.getMaterial(); }
    public boolean isAir() { return block.getMaterial() == Material.AIR; }
    @Nullable public Direction getFacing() { return facing; }

    @Override public String toString() { return block.getRegistryName() + (facing == null ? "" : "[facing=" + facing.name().toLowerCase() + "]"); }
}
