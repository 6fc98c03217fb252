// Stand-in for Minecraft Pose: body poses an entity can take
package net.minecraft.entity;

public enum Pose { STANDING, FALL_FLYING, SLEEPING, SWIMMING, SPIN_ATTACK, CROUCHING, DYING }
