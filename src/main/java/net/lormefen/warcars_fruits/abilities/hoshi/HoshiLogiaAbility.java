/*
 * Provides logia invulnerability with fire immunity and its own particle effect, plus retaliation
 * while StarProtectionAbility is active. Damage from the one DamageSource constant checked here,
 * or any damage while overloaded, always gets through. Otherwise, an attacker whose source is not
 * a projectile and who has no active haki emission is set on fire and burned in proportion to the
 * defender's star power. In that branch, and in every other non-bypass case, the parent class
 * decides whether the hit lands.
 */
package net.lormefen.warcars_fruits.abilities.hoshi;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.DamageSource;
import net.lormefen.warcars_fruits.helpers.HoshiHelper;
import net.lormefen.warcars_fruits.init.ModParticles;

import xyz.pixelatedw.mineminenomi.abilities.LogiaInvulnerabilityAbility;
import xyz.pixelatedw.mineminenomi.abilities.SourceImmunityAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityType;
import xyz.pixelatedw.mineminenomi.data.entity.ability.AbilityDataCapability;
import xyz.pixelatedw.mineminenomi.init.ModDamageSource;

public class HoshiLogiaAbility extends LogiaInvulnerabilityAbility {

    public static final AbilityCore<HoshiLogiaAbility> INSTANCE = new AbilityCore.Builder<HoshiLogiaAbility>("Logia Invulnerability Hoshi", AbilityCategory.DEVIL_FRUITS, AbilityType.PASSIVE, HoshiLogiaAbility::new)
            .addDescriptionLine(LogiaInvulnerabilityAbility.DESCRIPTION)
            .build();

    public HoshiLogiaAbility(AbilityCore core) {
        super(core, SourceImmunityAbility.FIRE_IMMUNITY, ModParticles.HOSHI_INVULNERABILITY_EFFECT);
    }

    @Override
    public boolean isDamageTaken(LivingEntity entity, DamageSource source, float damage) {
        // The attacker can be null for sources without an entity, and only the retaliation branch
        // uses it, after a null check.
        LivingEntity attacker = ((LivingEntity) source.func_76346_g());
        if (source.equals(DamageSource.field_180137_b) || HoshiHelper.isOverloaded(entity)) {
            return true;
        } else {
            if (attacker != null
                    && !source.func_76352_a()
                    && HoshiHelper.hasAbilityActive(AbilityDataCapability.get(entity), StarProtectionAbility.INSTANCE)
                    && !HoshiHelper.hasHakiEmissionActive(attacker)) {
                // pow = star power / 1500, so 30000 gives 20. The attacker gets 20 passed as an
                // int to func_70015_d and takes 20 * 100 = 2000 burn damage.
                double pow = (HoshiHelper.starPower(entity) / 1500.);
                attacker.func_70015_d((int) pow);
                attacker.func_70097_a(new ModDamageSource("burn"), (float) pow * 100);
            }
            // Retaliation never blocks the hit, so the parent still decides whether it lands.
            return super.isDamageTaken(entity, source, damage);
        }
    }
}
