// Stand-in for Minecraft IWorldReader: a readable world that knows its side.
package net.minecraft.world;

public interface IWorldReader extends IBlockReader {
    boolean func_201670_d();
}
