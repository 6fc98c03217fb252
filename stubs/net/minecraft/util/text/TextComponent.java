// Stand-in for Minecraft TextComponent: own text plus formatting and appended siblings
package net.minecraft.util.text;

import java.util.ArrayList;
import java.util.List;

public abstract class TextComponent implements IFormattableTextComponent {
    protected final List<ITextComponent> siblings = new ArrayList<>();
    protected String formatting = "";

    public abstract String func_150261_e();

    public IFormattableTextComponent func_230529_a_(ITextComponent sibling) {
        siblings.add(sibling);
        return this;
    }

    public IFormattableTextComponent func_240699_a_(TextFormatting f) {
        formatting += f;
        return this;
    }

    public String getString() {
        StringBuilder sb = new StringBuilder(formatting).append(func_150261_e());
        for (ITextComponent s : siblings) sb.append(s.getString());
        return sb.toString();
    }

    @Override
    public String toString() {
        return getString();
    }
}
