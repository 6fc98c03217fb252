/*
 * Defines the mod's damage sources and registers a death-message line for each under a
 * "death.attack." key. The fixed sources are built and registered once, at class load. The
 * vacuum-decay source is built anew on each call, so its two message lines are registered
 * separately in init(), which must run for those deaths to have text.
 */
package net.lormefen.warcars_fruits.init;

import net.minecraft.entity.Entity;
import net.minecraft.util.DamageSource;
import net.lormefen.warcars_fruits.helpers.RegistryHelper;

import xyz.pixelatedw.mineminenomi.api.damagesource.ModEntityDamageSource;
import xyz.pixelatedw.mineminenomi.init.ModDamageSource;

public class ModAttackSources {

    public static final DamageSource BURNED_ITSELF = register(new ModDamageSource("burned_itself")
            .bypassLogia().setInternal().setUnavoidable().func_76359_i().func_76348_h().func_151518_m(), "%s burned himself to the core");

    public static final DamageSource SPAGETTIFIED = register(new ModDamageSource("fell_in_black_hole")
            .bypassLogia().setUnavoidable(), "%s got spagettified by coming too close to Black hole");

    public static final DamageSource ROTTEN = register(new ModDamageSource("rotten_away")
            .setInternal().func_82726_p(), "%s got eaten alive by flesh eating bacteria");

    /**
     * A null source gives the plain "vacuum_decayed" id. A non-null entity switches to the
     * entity-aware "vacuum_decayed.by" id, whose message line takes a second %s.
     */
    public static DamageSource vacuumDecayed(Entity source) {
        ModDamageSource damageSource = new ModDamageSource("vacuum_decayed");
        if (source != null)
            damageSource = new ModEntityDamageSource("vacuum_decayed.by", source);
        return damageSource.bypassLogia().setInternal().setUnavoidable().func_76359_i().func_76348_h().func_151518_m();
    }

    /**
     * Returns the same object it receives, typed as S, so a field can be built and registered in
     * one expression; the key is "death.attack." plus the source's field_76373_n.
     */
    private static <S extends DamageSource> S register(S source, String localisation) {
        RegistryHelper.registerLine("death.attack." + source.field_76373_n, localisation);
        return source;
    }

    public static void init() {
        RegistryHelper.registerLine("death.attack.vacuum_decayed", "%s vacuum decayed itself");
        RegistryHelper.registerLine("death.attack.vacuum_decayed.by", "%s got vacuum decayed by %s");
    }
}
