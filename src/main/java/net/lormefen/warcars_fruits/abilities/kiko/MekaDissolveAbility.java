/*
 * Gives an unawakened Kiko fruit user a timed dodge. Using it, once requiresFocus passes, triggers
 * continuity with 60. While that continuity lasts, DamageTakenComponent cancels the hits that
 * isDamageTaken lets through as avoidable and marks each one with MEKA_DISSOLVE particles. When
 * continuity ends, a cooldown scaled by how long it lasted begins.
 */
package net.lormefen.warcars_fruits.abilities.kiko;

import com.google.common.collect.Lists;

import java.util.ArrayList;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.ProjectileEntity;
import net.minecraft.util.DamageSource;
import net.lormefen.warcars_fruits.init.ModFruits;
import net.lormefen.warcars_fruits.init.ModParticles;

import xyz.pixelatedw.mineminenomi.abilities.LogiaInvulnerabilityAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ContinuousComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.DamageTakenComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.PoolComponent;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceElement;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.data.entity.devilfruit.DevilFruitCapability;
import xyz.pixelatedw.mineminenomi.data.entity.devilfruit.IDevilFruit;
import xyz.pixelatedw.mineminenomi.init.ModAbilityPools;
import xyz.pixelatedw.mineminenomi.init.ModDamageSource;
import xyz.pixelatedw.mineminenomi.wypi.WyHelper;

public class MekaDissolveAbility extends Ability {

    // <editor-fold defaultstate="collapsed" desc="Fields">
    public static final AbilityCore<MekaDissolveAbility> INSTANCE = new AbilityCore.Builder<MekaDissolveAbility>("Meka Dissolve", AbilityCategory.DEVIL_FRUITS, MekaDissolveAbility::new)
        .addDescriptionLine(LogiaInvulnerabilityAbility.DESCRIPTION)
        .setSourceElement(SourceElement.METAL)
        .setUnlockCheck(MekaDissolveAbility::canUnlock)
        .build();
    private final ContinuousComponent continuousComponent = new ContinuousComponent(this)
        .addEndEvent(100, this::onEndContinuityEvent);
    private final PoolComponent poolComponent = new PoolComponent(this, ModAbilityPools.DODGE_ABILITY);
    private final DamageTakenComponent damageTakenComponent = new DamageTakenComponent(this)
        .addOnDamageEvent(this::onDamageTakenEvent);
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Methods">
    public MekaDissolveAbility(AbilityCore<MekaDissolveAbility> core) {
        super(core);
        super.isNew = true;

        super.addComponents(continuousComponent, poolComponent, damageTakenComponent);
        super.addCanUseCheck(AbilityHelper::requiresFocus);
        super.addUseEvent(this::onUseEvent);
    }

    private void onUseEvent(LivingEntity entity, IAbility ability){
        this.continuousComponent.triggerContinuity(entity, 60);
    }

    private void onEndContinuityEvent(LivingEntity entity, IAbility ability) {
        // The cooldown grows with use: 100 ticks plus 5 per continued tick, so 60 ticks of
        // continuity give 100 + 300 = 400.
        this.cooldownComponent.startCooldown(entity, 100 + this.continuousComponent.getContinueTime() * 5);
    }

    public float onDamageTakenEvent(LivingEntity entity, IAbility ability, DamageSource damageSource, float damage) {
        // Outside continuity, every hit passes through unchanged.
        if(super.isContinuous()) {
            boolean isDamageTaken = isDamageTaken(damageSource);
            if(!isDamageTaken) {
                // Particles mark a cancelled hit and spawn only when the flag on field_70170_p is
                // false.
                if(!entity.field_70170_p.field_72995_K) {
                    WyHelper.spawnParticleEffect(ModParticles.MEKA_DISSOLVE.get(), entity, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_());
                }
            }

            // A cancelled hit is reduced to 0 in full. There is no partial reduction.
            return isDamageTaken ? damage : 0;
        } else {
            return damage;
        }
    }
    /**
     * Returns true when the hit should land. Because && binds tighter than ||, a hit is cancelled
     * only when all three hold: func_76364_f yields a LivingEntity or ProjectileEntity,
     * func_76355_l is one of the four listed names, and the source is not an unavoidable
     * ModDamageSource. For example, "mob" from a LivingEntity is cancelled, while "mob" with
     * neither kind of entity lands.
     */
    private static boolean isDamageTaken(DamageSource damageSource) {
        boolean isUnavoidable = damageSource instanceof ModDamageSource && ((ModDamageSource)damageSource).isUnavoidable();
        // The list is rebuilt on every call, and contains matches names exactly, case included.
        ArrayList<String> acceptableInstantSources = Lists.newArrayList("mob", "player", "ability_projectile", "ability");
        return !(damageSource.func_76364_f() instanceof LivingEntity) && !(damageSource.func_76364_f() instanceof ProjectileEntity) || !acceptableInstantSources.contains(damageSource.func_76355_l()) || isUnavoidable;
    }
    private static boolean canUnlock(LivingEntity entity) {
        IDevilFruit fruit = DevilFruitCapability.get(entity);
        // The passive variant requires an awakened fruit, so a Kiko user unlocks exactly one of
        // the two at any time.
        return fruit.hasDevilFruit(ModFruits.KIKO_KIKO_NO_MI) && !fruit.hasAwakenedFruit();
    }
    // </editor-fold>
}
