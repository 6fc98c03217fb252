// Stand-in for Mine Mine no Mi SourceImmunityAbility: a passive that cancels every damage source matching its immunity (e.g. fire)
package xyz.pixelatedw.mineminenomi.abilities;

import java.util.function.Predicate;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.DamageSource;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.PassiveAbility2;
import xyz.pixelatedw.mineminenomi.api.abilities.components.DamageTakenComponent;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceElement;
import xyz.pixelatedw.mineminenomi.init.ModDamageSource;

public class SourceImmunityAbility extends PassiveAbility2 {
    public static final Predicate<DamageSource> FIRE_IMMUNITY = source -> source.isFire()
            || (source instanceof ModDamageSource && (((ModDamageSource) source).getElement() == SourceElement.FIRE || ((ModDamageSource) source).getElement() == SourceElement.MAGMA));

    private final Predicate<DamageSource> immunity;

    public SourceImmunityAbility(AbilityCore<? extends IAbility> core, Predicate<DamageSource> immunity) {
        super(core);
        this.immunity = immunity;
        addComponents(new DamageTakenComponent(this).addOnDamageEvent(this::onDamage));
    }

    private float onDamage(LivingEntity entity, IAbility ability, DamageSource source, float damage) {
        return immunity.test(source) ? 0 : damage;
    }
}
