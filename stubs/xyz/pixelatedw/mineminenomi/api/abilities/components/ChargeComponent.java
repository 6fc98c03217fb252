// Stand-in for Mine Mine no Mi ChargeComponent: a charge counted per tick; start, tick and end events; it ends when full or when released early if its predicate allows
package xyz.pixelatedw.mineminenomi.api.abilities.components;

import java.util.function.Predicate;

import net.minecraft.entity.LivingEntity;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.util.PriorityEventPool;
import xyz.pixelatedw.mineminenomi.init.ModAbilityKeys;
import xyz.pixelatedw.mineminenomi.init.ModI18n;

public class ChargeComponent extends AbilityComponent {
    private final PriorityEventPool<IEvent> startEvents = new PriorityEventPool<>();
    private final PriorityEventPool<IEvent> tickEvents = new PriorityEventPool<>();
    private final PriorityEventPool<IEvent> endEvents = new PriorityEventPool<>();
    private final Predicate<ChargeComponent> canStopEarly;
    private boolean charging, stopping;
    private float chargeTime, maxChargeTime;

    public ChargeComponent(IAbility ability) {
        this(ability, false);
    }

    public ChargeComponent(IAbility ability, boolean canStopEarly) {
        this(ability, comp -> canStopEarly);
    }

    public ChargeComponent(IAbility ability, Predicate<ChargeComponent> canStopEarly) {
        super(ModAbilityKeys.CHARGE, ability);
        this.canStopEarly = canStopEarly;
    }

    public ChargeComponent addStartEvent(IEvent event) {
        startEvents.addEvent(event);
        return this;
    }

    public ChargeComponent addTickEvent(IEvent event) {
        tickEvents.addEvent(event);
        return this;
    }

    public ChargeComponent addEndEvent(IEvent event) {
        endEvents.addEvent(event);
        return this;
    }

    /** The time in ticks, after this component's bonuses. */
    public boolean startCharging(LivingEntity entity, float time) {
        if (charging) return false;
        charging = true;
        chargeTime = 0;
        maxChargeTime = getBonusManager().applyBonus(time);
        fire(startEvents, entity);
        return true;
    }

    /** Ends the charge now, firing the end events while it still counts as charging. */
    public void stopCharging(LivingEntity entity) {
        if (!charging || stopping) return;
        stopping = true;
        try {
            fire(endEvents, entity);
        } finally {
            stopping = false;
            charging = false;
        }
    }

    /** A release before the charge is full; only if the predicate given at construction allows it. */
    public boolean stopChargingEarly(LivingEntity entity) {
        if (!charging || !canStopEarly.test(this)) return false;
        stopCharging(entity);
        return true;
    }

    @Override
    public void tick(LivingEntity entity) {
        if (!charging || stopping) return;
        chargeTime++;
        fire(tickEvents, entity);
        if (charging && chargeTime >= maxChargeTime) stopCharging(entity);
    }

    public boolean isCharging() {
        return charging;
    }

    public float getChargeTime() {
        return chargeTime;
    }

    public float getChargePercentage() {
        return maxChargeTime <= 0 ? 1 : Math.min(1, chargeTime / maxChargeTime);
    }

    public static AbilityDescriptionLine.IDescriptionLine<IAbility> getTooltip(float time) {
        return AbilityDescriptionLine.stat(ModI18n.ABILITY_DESCRIPTION_STAT_NAME_CHARGE_TIME, time / 20, time / 20, ModI18n.ABILITY_DESCRIPTION_STAT_UNIT_SECONDS);
    }
}
