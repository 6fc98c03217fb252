// Stand-in for Minecraft StringNBT: a string tag value
package net.minecraft.nbt;

public class StringNBT implements INBT {
    final String value;

    StringNBT(String value) {
        this.value = value;
    }
}
