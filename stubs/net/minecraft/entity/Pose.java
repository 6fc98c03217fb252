// Stand-in for Minecraft Pose: body poses an entity can take
package net.minecraft.entity;

public enum Pose { STANDING, CROUCHING }
