// Stand-in for Mine Mine no Mi ContinuousComponent: a running phase; start events, then tick events each tick, then end events when stopped or its threshold time is reached
package xyz.pixelatedw.mineminenomi.api.abilities.components;

import net.minecraft.entity.LivingEntity;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.util.PriorityEventPool;
import xyz.pixelatedw.mineminenomi.init.ModAbilityKeys;
import xyz.pixelatedw.mineminenomi.init.ModI18n;

public class ContinuousComponent extends AbilityComponent {
    private final PriorityEventPool<IEvent> startEvents = new PriorityEventPool<>();
    private final PriorityEventPool<IEvent> tickEvents = new PriorityEventPool<>();
    private final PriorityEventPool<IEvent> endEvents = new PriorityEventPool<>();
    private final boolean isParallel;
    private boolean continuous, stopping;
    private float continueTime;
    private float thresholdTime = -1;

    public ContinuousComponent(IAbility ability) {
        this(ability, false);
    }

    public ContinuousComponent(IAbility ability, boolean isParallel) {
        this(ModAbilityKeys.CONTINUOUS, ability, isParallel);
    }

    protected ContinuousComponent(AbilityComponentKey<?> key, IAbility ability, boolean isParallel) {
        super(key, ability);
        this.isParallel = isParallel;
    }

    public ContinuousComponent addStartEvent(IEvent event) {
        startEvents.addEvent(event);
        return this;
    }

    public ContinuousComponent addTickEvent(IEvent event) {
        tickEvents.addEvent(event);
        return this;
    }

    public ContinuousComponent addEndEvent(IEvent event) {
        return addEndEvent(100, event);
    }

    public ContinuousComponent addEndEvent(int priority, IEvent event) {
        endEvents.addEvent(priority, event);
        return this;
    }

    public boolean startContinuity(LivingEntity entity) {
        return startContinuity(entity, -1);
    }

    /** A threshold of 0 or less runs until stopped. */
    public boolean startContinuity(LivingEntity entity, float threshold) {
        if (continuous) return false;
        continuous = true;
        continueTime = 0;
        thresholdTime = threshold > 0 ? threshold : -1;
        fire(startEvents, entity);
        return true;
    }

    /** Stops a running phase, or starts one. */
    public void triggerContinuity(LivingEntity entity) {
        triggerContinuity(entity, -1);
    }

    public void triggerContinuity(LivingEntity entity, float threshold) {
        if (continuous) stopContinuity(entity);
        else startContinuity(entity, threshold);
    }

    /** The end events run while the phase still counts as continuous, with its time kept. */
    public void stopContinuity(LivingEntity entity) {
        if (!continuous || stopping) return;
        stopping = true;
        try {
            fire(endEvents, entity);
        } finally {
            stopping = false;
            continuous = false;
        }
    }

    @Override
    public void tick(LivingEntity entity) {
        if (!continuous || stopping) return;
        continueTime++;
        fire(tickEvents, entity);
        if (continuous && thresholdTime > 0 && continueTime >= thresholdTime) stopContinuity(entity);
    }

    public boolean isContinuous() {
        return continuous;
    }

    public boolean isInfinite() {
        return thresholdTime <= 0;
    }

    public boolean isParallel() {
        return isParallel;
    }

    public float getContinueTime() {
        return continueTime;
    }

    public float getThresholdTime() {
        return thresholdTime;
    }

    /** A time of 0 or less makes the phase run until stopped. */
    public void setThresholdTime(LivingEntity entity, float time) {
        this.thresholdTime = time > 0 ? time : -1;
    }

    public static AbilityDescriptionLine.IDescriptionLine<IAbility> getTooltip(float time) {
        return AbilityDescriptionLine.stat(ModI18n.ABILITY_DESCRIPTION_STAT_NAME_DURATION, time / 20, time / 20, ModI18n.ABILITY_DESCRIPTION_STAT_UNIT_SECONDS);
    }
}
