// Stand-in for Minecraft IntArrayNBT: an int array tag value
package net.minecraft.nbt;

public class IntArrayNBT implements INBT {
    final int[] value;

    IntArrayNBT(int[] value) {
        this.value = value;
    }
}
