// Stand-in for Mine Mine no Mi ModEffects: the host status effects the mod names
package xyz.pixelatedw.mineminenomi.init;

import java.util.function.Supplier;

import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import xyz.pixelatedw.mineminenomi.api.effects.ModEffect;

public class ModEffects {
    public static final DeferredRegister<Effect> EFFECTS = DeferredRegister.create(ForgeRegistries.POTIONS, "mineminenomi");

    public static final RegistryObject<Effect> DIZZY = EFFECTS.register("dizzy", () -> new ModEffect(EffectType.HARMFUL, 0x7A5A9A));
    public static final RegistryObject<Effect> VANISH = EFFECTS.register("vanish", () -> new ModEffect(EffectType.NEUTRAL, 0xFFFFFF));
    public static final RegistryObject<Effect> MOVEMENT_BLOCKED = EFFECTS.register("movement_blocked", immobile(0x555555));
    public static final RegistryObject<Effect> PARALYSIS = EFFECTS.register("paralysis", immobile(0xE8E83A));

    private static Supplier<Effect> immobile(int color) {
        return () -> new ModEffect(EffectType.HARMFUL, color).func_220304_a(Attributes.field_233821_d_, "d2a2ad41-6a1e-4cfb-9c47-6a04b3c2cf6e", -1000, AttributeModifier.Operation.ADDITION);
    }
}
