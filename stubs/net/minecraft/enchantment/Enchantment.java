// Stand-in for Minecraft Enchantment: a registered item enchantment with its level range
package net.minecraft.enchantment;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Enchantment extends ForgeRegistryEntry<Enchantment> {
    public final EnchantmentType type;
    private final Rarity rarity;
    private final EquipmentSlotType[] slots;

    protected Enchantment(Rarity rarity, EnchantmentType type, EquipmentSlotType[] slots) {
        this.rarity = rarity;
        this.type = type;
        this.slots = slots;
    }

    public int getMaxLevel() { return 1; }

    public String getDescriptionId() {
        ResourceLocation id = getRegistryName();
        return id == null ? "enchantment.unregistered" : "enchantment." + id.func_110624_b() + "." + id.func_110623_a();
    }

    @Override
    public String toString() { return getDescriptionId(); }

    public enum Rarity { COMMON, UNCOMMON, RARE, VERY_RARE }
}
