// Stand-in for Minecraft EntityClassification: spawn category of an entity type
package net.minecraft.entity;

public enum EntityClassification { MISC }
