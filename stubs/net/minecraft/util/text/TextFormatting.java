// Stand-in for Minecraft TextFormatting: the colour/style codes put in front of text
package net.minecraft.util.text;

public enum TextFormatting {
    DARK_GREEN('2'), DARK_RED('4'), GREEN('a'), ITALIC('o'), RESET('r');

    private final String code;

    TextFormatting(char c) {
        this.code = "\u00a7" + c;
    }

    @Override
    public String toString() {
        return code;
    }
}
