// Stand-in for Minecraft EnchantmentType: the kind of item an enchantment fits
package net.minecraft.enchantment;

public enum EnchantmentType { ARMOR, ARMOR_CHEST, WEAPON, BREAKABLE }
