// Stand-in for Minecraft INBT: one value of saved (tag) data
package net.minecraft.nbt;

public interface INBT {
}
