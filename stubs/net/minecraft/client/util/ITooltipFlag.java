// Stand-in for Minecraft ITooltipFlag: whether a tooltip shows advanced lines
package net.minecraft.client.util;

public interface ITooltipFlag {
}
