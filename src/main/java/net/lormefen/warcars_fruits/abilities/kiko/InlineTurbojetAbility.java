/*
 * Implements a charged dash that sets nearby entities on fire. Using it, if
 * canUseMomentumAbilities passes, starts a 20-tick charge. The end of the charge starts a
 * continuous phase, and the end of that phase starts a 200-tick cooldown. For the first 15 ticks
 * of the phase, each tick in the guarded branch moves the entity, spawns HEAT_DASH particles on
 * the interval of 2 and ignites targets within 1.4. After that, ticks only wait for
 * func_233570_aj_ to end the run.
 */
package net.lormefen.warcars_fruits.abilities.kiko;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.lormefen.warcars_fruits.helpers.RegistryHelper;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ChargeComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ContinuousComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.CooldownComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.HitTrackerComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.RangeComponent;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.api.util.Interval;
import xyz.pixelatedw.mineminenomi.init.ModParticleEffects;
import xyz.pixelatedw.mineminenomi.init.ModSounds;
import xyz.pixelatedw.mineminenomi.wypi.WyHelper;

public class InlineTurbojetAbility extends Ability {

    // <editor-fold defaultstate="collapsed" desc="Fields">
    private static final ITextComponent[] DESCRIPTION = RegistryHelper.registerDescriptionText(
        "warcars_fruits", "inline_turbojet", ImmutablePair.of("Builds a jet engine inside user's body to traverse world at high speed, exhausts set enemies on fire", null));
    /**
     * The tooltip numbers (charge 20, cooldown 200, continuous 15, range 1.4) are typed separately
     * from the values the methods below use, so changing one means changing the other by hand.
     */
    public static final AbilityCore<InlineTurbojetAbility> INSTANCE = new AbilityCore.Builder<InlineTurbojetAbility>("Inline Turbojet", AbilityCategory.DEVIL_FRUITS, InlineTurbojetAbility::new)
            .addDescriptionLine(DESCRIPTION)
            .addAdvancedDescriptionLine(
                AbilityDescriptionLine.NEW_LINE,
                ChargeComponent.getTooltip(20),
                CooldownComponent.getTooltip(200),
                ContinuousComponent.getTooltip(15),
                RangeComponent.getTooltip(1.4f, RangeComponent.RangeType.AOE))
            .build();

    private final ChargeComponent chargeComponent = new ChargeComponent(this).addEndEvent(this::endCharging);
    private final ContinuousComponent continuousComponent = new ContinuousComponent(this)
        .addStartEvent(this::onContinuityStart)
        .addTickEvent(this::onContinuityTick)
        .addEndEvent(this::onContinuityEnd);
    private final HitTrackerComponent hitTrackerComponent = new HitTrackerComponent(this);
    private final RangeComponent rangeComponent = new RangeComponent(this);
    private final Interval particleInterval = new Interval(2);
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Methods">

    public InlineTurbojetAbility(AbilityCore<InlineTurbojetAbility> core) {
        super(core);
        super.isNew = true;

        super.addComponents(continuousComponent, hitTrackerComponent, rangeComponent, chargeComponent);
        // The same check runs again through super.canUse on every boost tick, so it can end a dash
        // that has already started.
        super.addCanUseCheck(AbilityHelper::canUseMomentumAbilities);
        super.addUseEvent(this::onUseEvent);
    }

    private void onUseEvent(LivingEntity entity, IAbility ability){
        chargeComponent.startCharging(entity, 20);
    }

    private void onContinuityStart(LivingEntity entity, IAbility ability){
        // Without this, hit state from the previous run would carry into the new one, and targets
        // could be skipped by canHit.
        hitTrackerComponent.clearHits();
        particleInterval.restartIntervalToZero();
        // Volume is 2.0. Pitch is 0.5 plus nextFloat divided by 3, so it falls in [0.5, about
        // 0.83).
        entity.field_70170_p.func_184133_a(null, entity.func_233580_cy_(), ModSounds.MERA_SFX.get(), SoundCategory.PLAYERS, 2.0F, 0.5F + this.random.nextFloat() / 3F);
    }

    private void onContinuityTick(LivingEntity entity, IAbility ability){
        if(!entity.field_70170_p.field_72995_K) {
            // After the boost phase the jet only ends once the user lands
            if(continuousComponent.getContinueTime() > 15){
                if(entity.func_233570_aj_()){
                    continuousComponent.stopContinuity(entity);
                }
                return;
            }
            if(super.canUse(entity).isFail()){
                continuousComponent.stopContinuity(entity);
            }
            // This is recomputed from the entity on every boost tick, so the dash follows the
            // entity as it changes. The 3.0 sets the length of the vector handed to
            // setDeltaMovement.
            Vector3d dir = entity.func_70040_Z().func_72432_b().func_186678_a(3.0D);
            AbilityHelper.setDeltaMovement(entity, dir);
            if(particleInterval.canTick())
                WyHelper.spawnParticleEffect(ModParticleEffects.HEAT_DASH.get(), entity, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_());
            float range = 1.4f;
            // Each target within 1.4 is set on fire for 2 seconds, but only if the hit tracker
            // allows it and func_70685_l holds between the user and the target.
            for(LivingEntity target : rangeComponent.getTargetsInArea(entity, range)){
                if(hitTrackerComponent.canHit(target) && entity.func_70685_l(target)){
                    AbilityHelper.setSecondsOnFireBy(target, 2, entity);
                }
            }
        }
    }

    private void onContinuityEnd(LivingEntity entity, IAbility ability){
        // The cooldown counts from the end of the run, which may come many ticks after the boost,
        // not from the moment of use.
        super.cooldownComponent.startCooldown(entity, 200);
    }

    private void endCharging(LivingEntity entity, IAbility ability){
        // No duration is passed, so the run lasts until one of the stopContinuity calls in
        // onContinuityTick fires.
        continuousComponent.startContinuity(entity);
    }
    // </editor-fold>
}
