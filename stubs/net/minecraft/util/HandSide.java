// Stand-in for Minecraft HandSide: left or right handedness
package net.minecraft.util;

public enum HandSide { LEFT, RIGHT }
