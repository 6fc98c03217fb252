// Stand-in for Minecraft EquipmentSlotType: hand and armor slots of a living entity
package net.minecraft.inventory;

public enum EquipmentSlotType { MAINHAND, OFFHAND, FEET, LEGS, CHEST, HEAD }
