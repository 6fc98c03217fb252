// Stand-in for Minecraft SoundEvents: the vanilla sounds the mod names.
package net.minecraft.util;

public class SoundEvents {
    public static final SoundEvent field_187725_r = new SoundEvent(new ResourceLocation("minecraft", "armor_equip"));
}
