// Stand-in for Minecraft StringNBT: a string tag value
package net.minecraft.nbt;

public class StringNBT implements INBT {
    private final String value;

    private StringNBT(String value) {
        this.value = value;
    }

    public static StringNBT func_229705_a_(String value) {
        return new StringNBT(value);
    }

    public byte func_74732_a() {
        return 8;
    }

    public INBT func_74737_b() {
        return this;
    }

    public String func_150285_a_() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof StringNBT && value.equals(((StringNBT) o).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return "\"" + value + "\"";
    }
}
