// Stand-in for Mine Mine no Mi SwingTriggerComponent: events run when the user swings an arm
package xyz.pixelatedw.mineminenomi.api.abilities.components;

import net.minecraft.entity.LivingEntity;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.util.PriorityEventPool;
import xyz.pixelatedw.mineminenomi.init.ModAbilityKeys;

public class SwingTriggerComponent extends AbilityComponent {
    private final PriorityEventPool<IEvent> swingEvents = new PriorityEventPool<>();

    public SwingTriggerComponent(IAbility ability) {
        super(ModAbilityKeys.SWING_TRIGGER, ability);
    }

    public SwingTriggerComponent addSwingEvent(IEvent event) {
        swingEvents.addEvent(event);
        return this;
    }

    public void swing(LivingEntity entity) {
        fire(swingEvents, entity);
    }
}
