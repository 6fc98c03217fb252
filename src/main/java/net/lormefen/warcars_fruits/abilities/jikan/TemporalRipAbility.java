/*
 * Defines a grab ability that holds a target under the TIME_PARADOX effect. Using it toggles: an
 * active phase is stopped; otherwise it grabs the nearest entity and runs for 200, or, if nothing
 * is in reach, starts continuity without a duration. During such an open phase, the first entity
 * hit is grabbed and the threshold is set to 200. On the server, every tick stops a phase that is
 * not infinite and holds nothing. Grabbing applies the effect, releasing removes it, and the end
 * event releases any held entity before starting the cooldown.
 */
package net.lormefen.warcars_fruits.abilities.jikan;

import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.lormefen.warcars_fruits.init.ModEffects;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ContinuousComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.GrabEntityComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.HitTriggerComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.PoolComponent;
import xyz.pixelatedw.mineminenomi.init.ModAbilityPools;
import xyz.pixelatedw.mineminenomi.init.ModDamageSource;

public class TemporalRipAbility extends Ability {
    public static final AbilityCore<TemporalRipAbility> INSTANCE = new AbilityCore.Builder<>("Temporal Rip", AbilityCategory.DEVIL_FRUITS, TemporalRipAbility::new)
            .build();


    private final ContinuousComponent continuousComponent = new ContinuousComponent(this,true).addTickEvent(this::duringContinuous).addEndEvent(this::endContinuous);
    /**
     * Grab and release events apply and remove the effect, so the effect's lifetime follows the
     * grab.
     */
    private final GrabEntityComponent grabComponent = new GrabEntityComponent(this, false, false,false, 1.0F).addGrabEvent(this::grab).addReleaseEvent(this::release);
    private final HitTriggerComponent hitTriggerComponent = new HitTriggerComponent(this).addOnHitEvent(this::onHit);
    private final PoolComponent poolComponent = new PoolComponent(this, ModAbilityPools.GRAB_ABILITY);



    public TemporalRipAbility(AbilityCore<TemporalRipAbility> core) {
        super(core);
        this.isNew=true;
        this.addComponents(continuousComponent, grabComponent, hitTriggerComponent,poolComponent);
        this.addUseEvent(this::onUse);
    }

    private void onUse(LivingEntity entity, IAbility iAbility) {
        if(this.continuousComponent.isContinuous()) {
                this.continuousComponent.stopContinuity(entity);
        } else if (this.grabComponent.grabNearest(entity, false)) {
            this.continuousComponent.startContinuity(entity, 200);
        } else {
            this.continuousComponent.startContinuity(entity);
        }
    }

    private boolean grab(LivingEntity entity, LivingEntity target, IAbility iAbility) {
        if(target!=null){
            // The duration of 1000000000 means removal is left to release. The effect is given
            // amplifier 0 and is neither ambient nor visible.
            target.func_195064_c(new EffectInstance(ModEffects.TIME_PARADOX.get(),1000000000, 0, false, false));
            return true;
        } else {
            return false;
        }
    }

    private void release(LivingEntity entity, LivingEntity target, IAbility iAbility) {
        if(target!=null){
        target.func_195063_d(ModEffects.TIME_PARADOX.get());
        }
        }



    private boolean onHit(LivingEntity entity, LivingEntity target, ModDamageSource dmgSource, IAbility iAbility) {
        // Only an active phase that holds nothing takes the hit target, so a second hit cannot
        // replace the held entity.
        if (this.continuousComponent.isContinuous() && !this.grabComponent.hasGrabbedEntity()) {
            grabComponent.grabManually(entity,target);
            this.continuousComponent.setThresholdTime(entity, 200);
        }

        // Returns true whether or not a grab happened.
        return true;
    }

    private void endContinuous(LivingEntity entity, IAbility iAbility) {
        if(this.grabComponent.hasGrabbedEntity()){
            // Releasing here also triggers the release event, which strips the effect from the
            // target.
            grabComponent.release(entity);
        }
        if (!this.continuousComponent.isInfinite()) {
            // The cooldown grows with time used. For example, a phase that ran 150 gives a
            // cooldown of 350.
            this.cooldownComponent.startCooldown(entity, 200 + continuousComponent.getContinueTime());
        }
    }

    private void duringContinuous(LivingEntity entity, IAbility iAbility) {
        // The check runs only on the server. A phase that is not infinite ends as soon as nothing
        // is held, including when a grab is lost.
        if(!entity.field_70170_p.field_72995_K && !continuousComponent.isInfinite() && !grabComponent.hasGrabbedEntity()){
            continuousComponent.stopContinuity(entity);
        }
    }



}
