/*
 * Declares the mod's status effects in a deferred register. Each effect is registered under a
 * resource name derived from its display name, together with a translation line for that name.
 * register(IEventBus) attaches the register to the mod bus.
 */
package net.lormefen.warcars_fruits.init;

import com.google.common.base.Supplier;

import net.minecraft.potion.Effect;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.lormefen.warcars_fruits.effects.ShokubatsuCageEffect;
import net.lormefen.warcars_fruits.effects.TimeParadoxEffect;
import net.lormefen.warcars_fruits.helpers.RegistryHelper;

import xyz.pixelatedw.mineminenomi.api.effects.DamageOverTimeEffect;

public class ModEffects {

    public static final DeferredRegister<Effect> EFFECTS = DeferredRegister.create(Effect.class, "warcars_fruits");

    /**
     * The supplier defers construction, so ModAttackSources.ROTTEN is only read when the registry
     * creates this effect.
     */
    public static final RegistryObject<Effect> FLESH_EATING_BACTERIA_EFFECT = registerEffect("Flesh Eating Bacteria", () -> new DamageOverTimeEffect(ModAttackSources.ROTTEN, 3.0F, 20));
    public static final RegistryObject<Effect> SHOKUBATSU_CAGE_EFFECT = registerEffect("Shokubatsu Cage", ShokubatsuCageEffect::new);
    public static final RegistryObject<Effect> TIME_PARADOX = registerEffect("Time Paradox", TimeParadoxEffect::new);
    public static void register(IEventBus bus) {
        EFFECTS.register(bus);
    }
    /**
     * The same resName serves as the registry path and as the tail of the translation key
     * "effect.warcars_fruits.<resName>", which keeps the two in step. The display name itself
     * becomes the translated text.
     */
    private static <E extends Effect> RegistryObject<E> registerEffect(String name, Supplier<E> factory) {
        final String resName = RegistryHelper.getResourceName(name);
        String key = "effect." + "warcars_fruits" + "." + resName;
        RegistryHelper.registerLine(key, name);
        return EFFECTS.register(resName, factory);
    }
}
