// Stand-in for Mine Mine no Mi RepeaterComponent: a continuous phase that fires its trigger events every interval ticks, a set number of times
package xyz.pixelatedw.mineminenomi.api.abilities.components;

import net.minecraft.entity.LivingEntity;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.util.PriorityEventPool;
import xyz.pixelatedw.mineminenomi.init.ModAbilityKeys;

public class RepeaterComponent extends ContinuousComponent {
    private final PriorityEventPool<IEvent> triggerEvents = new PriorityEventPool<>();
    private int maxTriggers, interval, triggers;

    public RepeaterComponent(IAbility ability) {
        super(ModAbilityKeys.REPEATER, ability, false);
    }

    public RepeaterComponent addTriggerEvent(IEvent event) {
        triggerEvents.addEvent(event);
        return this;
    }

    public void start(LivingEntity entity, int maxTriggers, int interval) {
        this.maxTriggers = maxTriggers;
        this.interval = Math.max(1, interval);
        this.triggers = 0;
        startContinuity(entity);
    }

    @Override
    public void tick(LivingEntity entity) {
        if (!isContinuous()) return;
        super.tick(entity);
        if (isContinuous() && ((int) getContinueTime() - 1) % interval == 0) {
            fire(triggerEvents, entity);
            if (++triggers >= maxTriggers) stopContinuity(entity);
        }
    }

}
