// Stand-in for Minecraft Attributes: the vanilla entity attributes, registered in the attribute registry
package net.minecraft.entity.ai.attributes;

import net.minecraftforge.registries.ForgeRegistries;

/**
 * Defines eight vanilla attributes only; Minecraft also has flying speed, attack knockback, luck
 * and others.
 */
public class Attributes {
    public static final Attribute field_233818_a_ = register("max_health", new RangedAttribute("attribute.name.generic.max_health", 20.0D, 1.0D, 1024.0D).setSyncable(true));
    public static final Attribute field_233819_b_ = register("follow_range", new RangedAttribute("attribute.name.generic.follow_range", 32.0D, 0.0D, 2048.0D));
    public static final Attribute field_233820_c_ = register("knockback_resistance", new RangedAttribute("attribute.name.generic.knockback_resistance", 0.0D, 0.0D, 1.0D));
    public static final Attribute field_233821_d_ = register("movement_speed", new RangedAttribute("attribute.name.generic.movement_speed", 0.7D, 0.0D, 1024.0D).setSyncable(true));
    public static final Attribute field_233823_f_ = register("attack_damage", new RangedAttribute("attribute.name.generic.attack_damage", 2.0D, 0.0D, 2048.0D));
    public static final Attribute field_233825_h_ = register("attack_speed", new RangedAttribute("attribute.name.generic.attack_speed", 4.0D, 0.0D, 1024.0D).setSyncable(true));
    public static final Attribute field_233826_i_ = register("armor", new RangedAttribute("attribute.name.generic.armor", 0.0D, 0.0D, 30.0D).setSyncable(true));
    public static final Attribute field_233827_j_ = register("armor_toughness", new RangedAttribute("attribute.name.generic.armor_toughness", 0.0D, 0.0D, 20.0D).setSyncable(true));

    private static Attribute register(String name, Attribute attribute) {
        attribute.setRegistryName("minecraft", name);
        ForgeRegistries.ATTRIBUTES.register(attribute);
        return attribute;
    }
}
