// Stand-in for Minecraft Effects: the vanilla status effects the mod applies
package net.minecraft.potion;

import net.minecraft.entity.LivingEntity;
import net.minecraftforge.registries.ForgeRegistries;

public class Effects {
    public static final Effect field_76428_l = register("regeneration", new Effect(EffectType.BENEFICIAL, 0xCD5CAB) {
        @Override
        public void func_76394_a(LivingEntity entity, int amplifier) {
            if (entity.func_110143_aJ() < entity.func_110138_aP())
                entity.heal(1.0F);
        }

        @Override
        public boolean func_76397_a(int duration, int amplifier) {
            int interval = 50 >> amplifier;
            return interval <= 0 || duration % interval == 0;
        }
    });
    /**
     * Saturation does nothing here, unlike Minecraft, where it is instant and adds food to a
     * player.
     */
    public static final Effect field_76443_y = register("saturation", new Effect(EffectType.BENEFICIAL, 0xF82423));
    public static final Effect field_76439_r = register("night_vision", new Effect(EffectType.BENEFICIAL, 0x1F1FA1));

    private static Effect register(String name, Effect effect) {
        effect.setRegistryName("minecraft", name);
        ForgeRegistries.POTIONS.register(effect);
        return effect;
    }
}
