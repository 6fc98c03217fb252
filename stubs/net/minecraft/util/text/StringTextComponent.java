// Stand-in for Minecraft StringTextComponent: literal text
package net.minecraft.util.text;

public class StringTextComponent extends TextComponent {
    public static final ITextComponent field_240750_d_ = new StringTextComponent("");
    private final String text;

    public StringTextComponent(String text) {
        this.text = text;
    }

    public String func_150261_e() {
        return text;
    }
}
