// Stand-in for Minecraft IntNBT: an int tag value
package net.minecraft.nbt;

public class IntNBT extends NumberNBT {
    private IntNBT(int value) {
        super(value);
    }

    public static IntNBT func_229692_a_(int value) {
        return new IntNBT(value);
    }
}
