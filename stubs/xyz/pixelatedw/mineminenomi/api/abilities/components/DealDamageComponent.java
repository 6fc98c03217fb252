// Stand-in for Mine Mine no Mi DealDamageComponent: hurts targets with the ability's damage source, after its bonuses
package xyz.pixelatedw.mineminenomi.api.abilities.components;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.DamageSource;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.damagesource.AbilityDamageSource;
import xyz.pixelatedw.mineminenomi.init.ModAbilityKeys;
import xyz.pixelatedw.mineminenomi.init.ModI18n;

public class DealDamageComponent extends AbilityComponent {
    public DealDamageComponent(IAbility ability) {
        super(ModAbilityKeys.DEAL_DAMAGE, ability);
    }

    public AbilityDamageSource getDamageSource(LivingEntity entity) {
        return new AbilityDamageSource("ability", entity, getAbility().getCore());
    }

    public boolean hurtTarget(LivingEntity entity, LivingEntity target, float damage) {
        return hurtTarget(entity, target, damage, getDamageSource(entity));
    }

    public boolean hurtTarget(LivingEntity entity, LivingEntity target, float damage, DamageSource source) {
        return target.func_70097_a(source, getBonusManager().applyBonus(damage));
    }

    public static AbilityDescriptionLine.IDescriptionLine<IAbility> getTooltip(float damage) {
        return AbilityDescriptionLine.stat(ModI18n.ABILITY_DESCRIPTION_STAT_NAME_DAMAGE, damage, damage, null);
    }
}
