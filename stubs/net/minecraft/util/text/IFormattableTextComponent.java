// Stand-in for Minecraft IFormattableTextComponent: text that can take more text and formatting
package net.minecraft.util.text;

public interface IFormattableTextComponent extends ITextComponent {
    IFormattableTextComponent func_230529_a_(ITextComponent sibling);

    IFormattableTextComponent func_240699_a_(TextFormatting formatting);
}
