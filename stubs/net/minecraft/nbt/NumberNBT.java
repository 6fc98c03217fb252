// Stand-in for Minecraft NumberNBT: a numeric tag value
package net.minecraft.nbt;

public class NumberNBT implements INBT {
    protected final Number value;

    public NumberNBT(Number value) {
        this.value = value;
    }

    public byte func_74732_a() {
        return (byte) (value instanceof Integer ? 3 : value instanceof Byte ? 1 : value instanceof Long ? 4 : value instanceof Float ? 5 : 6);
    }

    public INBT func_74737_b() {
        return this;
    }

    public int func_150287_d() {
        return value.intValue();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NumberNBT && value.equals(((NumberNBT) o).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
