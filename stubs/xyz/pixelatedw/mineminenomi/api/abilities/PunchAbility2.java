// Stand-in for Mine Mine no Mi PunchAbility2: use readies the fist (a continuous phase); the next melee hits become the ability's punches until the use limit, then the punch cooldown starts
package xyz.pixelatedw.mineminenomi.api.abilities;

import java.util.function.Predicate;

import net.minecraft.entity.LivingEntity;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ChangeStatsComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ContinuousComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.HitTriggerComponent;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.init.ModDamageSource;

public class PunchAbility2 extends Ability {
    protected final ContinuousComponent continuousComponent;
    protected final ChangeStatsComponent statsComponent;
    protected final HitTriggerComponent hitTriggerComponent;
    private int punches;

    public PunchAbility2(AbilityCore<? extends IAbility> core) {
        super(core);
        this.continuousComponent = new ContinuousComponent(this).addStartEvent(this::startPunchPhase).addEndEvent(this::endPunchPhase);
        this.statsComponent = new ChangeStatsComponent(this);
        this.hitTriggerComponent = new HitTriggerComponent(this).addOnHitEvent(this::onPunchHit);
        addComponents(continuousComponent, statsComponent, hitTriggerComponent);
        addUseEvent(this::onPunchUse);
    }

    private void onPunchUse(LivingEntity entity, IAbility ability) {
        continuousComponent.triggerContinuity(entity, getPunchHoldTime());
    }

    private void startPunchPhase(LivingEntity entity, IAbility ability) {
        punches = 0;
        statsComponent.applyModifiers(entity);
    }

    private void endPunchPhase(LivingEntity entity, IAbility ability) {
        statsComponent.removeModifiers(entity);
        cooldownComponent.startCooldown(entity, getPunchCooldown());
    }

    /** A hit while readied: the hit effect, then the punch damage (plus the user's punch damage attribute); the plain hit is replaced. */
    private boolean onPunchHit(LivingEntity entity, LivingEntity target, ModDamageSource source, IAbility ability) {
        if (!continuousComponent.isContinuous() || !canActivate().test(entity)) return true;
        if (onHitEffect(entity, target, source)) {
            target.func_70097_a(source, getPunchDamage() + AbilityHelper.getPunchDamageBonus(entity));
        }
        punches++;
        if (getUseLimit() > 0 && punches >= getUseLimit()) continuousComponent.stopContinuity(entity);
        return false;
    }

    public float getPunchDamage() {
        return 0;
    }

    public float getPunchCooldown() {
        return 100;
    }

    /** How long the fist stays readied; 0 or less until used up. */
    public float getPunchHoldTime() {
        return -1;
    }

    /** Punches before the phase ends; 0 or less for no limit. */
    public int getUseLimit() {
        return 1;
    }

    public boolean onHitEffect(LivingEntity entity, LivingEntity target, ModDamageSource source) {
        return true;
    }

    /** By default a punch needs an empty main hand. */
    public Predicate<LivingEntity> canActivate() {
        return entity -> entity.func_184614_ca().func_190926_b();
    }

    public boolean isParallel() {
        return false;
    }
}
