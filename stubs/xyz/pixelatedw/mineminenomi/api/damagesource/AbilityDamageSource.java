// Stand-in for Mine Mine no Mi AbilityDamageSource: damage dealt by an entity through an ability, taking the ability's element and types
package xyz.pixelatedw.mineminenomi.api.damagesource;

import net.minecraft.entity.Entity;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;

public class AbilityDamageSource extends ModEntityDamageSource {
    private final AbilityCore<?> abilitySource;

    public AbilityDamageSource(String damageType, Entity source, AbilityCore<?> core) {
        super(damageType, source);
        this.abilitySource = core;
        if (core != null) {
            setSourceElement(core.getSourceElement());
            setSourceTypes(core.getSourceTypes());
        }
    }

    public AbilityCore<?> getAbilitySource() {
        return abilitySource;
    }
}
