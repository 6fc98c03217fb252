// Stand-in for Minecraft TranslationTextComponent: a language key looked up in LanguageMap and formatted with args
package net.minecraft.util.text;

import java.util.IllegalFormatException;

public class TranslationTextComponent extends TextComponent {
    private final String key;
    private final Object[] args;

    public TranslationTextComponent(String key, Object... args) {
        this.key = key;
        this.args = args == null ? new Object[0] : args;
    }

    public String func_150268_i() {
        return key;
    }

    public String func_150261_e() {
        String template = LanguageMap.get(key);
        if (args.length == 0) return template;
        Object[] shown = new Object[args.length];
        for (int i = 0; i < args.length; i++)
            shown[i] = args[i] instanceof ITextComponent ? ((ITextComponent) args[i]).getString() : args[i];
        try {
            // Any Java format conversion works here; Minecraft's component accepts only %s, %n$s
            // and %%.
            return String.format(template, shown);
        } catch (IllegalFormatException e) {
            return template;
        }
    }
}
