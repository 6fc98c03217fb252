// Stand-in for Minecraft EnchantmentType: the kind of item an enchantment fits
package net.minecraft.enchantment;

public enum EnchantmentType { ARMOR, ARMOR_FEET, ARMOR_LEGS, ARMOR_CHEST, ARMOR_HEAD, WEAPON, DIGGER, BREAKABLE, BOW, WEARABLE, CROSSBOW, VANISHABLE }
