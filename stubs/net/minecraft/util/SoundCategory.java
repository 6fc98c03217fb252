// Stand-in for Minecraft SoundCategory: the volume group a sound plays in.
package net.minecraft.util;

public enum SoundCategory { MASTER, MUSIC, WEATHER, BLOCKS, HOSTILE, NEUTRAL, PLAYERS, AMBIENT }
