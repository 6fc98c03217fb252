// Stand-in for Minecraft IntNBT: an int tag value
package net.minecraft.nbt;

public class IntNBT implements INBT {
    final int value;

    private IntNBT(int value) {
        this.value = value;
    }

    public static IntNBT func_229692_a_(int value) {
        return new IntNBT(value);
    }
}
