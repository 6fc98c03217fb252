// Stand-in for Minecraft TextComponent: text whose string is its own content
package net.minecraft.util.text;

public abstract class TextComponent implements IFormattableTextComponent {
    public abstract String func_150261_e();

    public String getString() {
        return func_150261_e();
    }

    @Override
    public String toString() {
        return getString();
    }
}
