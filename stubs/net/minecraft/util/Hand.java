// Stand-in for Minecraft Hand: the two hands of an entity
package net.minecraft.util;

public enum Hand { MAIN_HAND, OFF_HAND }
