// Stand-in for Minecraft HandSide: left or right handedness
package net.minecraft.util;

public enum HandSide {
    LEFT, RIGHT;

    public HandSide opposite() { return this == LEFT ? RIGHT : LEFT; }
}
