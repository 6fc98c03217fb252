// Stand-in for Minecraft INBT: one value of saved (tag) data
package net.minecraft.nbt;

public interface INBT {
    byte func_74732_a();

    INBT func_74737_b();
}
