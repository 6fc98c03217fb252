// Stand-in for Minecraft IFormattableTextComponent: text that can take more text and formatting
package net.minecraft.util.text;

public interface IFormattableTextComponent extends ITextComponent {
}
