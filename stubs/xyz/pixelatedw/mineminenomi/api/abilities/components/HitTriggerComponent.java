// Stand-in for Mine Mine no Mi HitTriggerComponent: events run when the user hits an entity in melee; a false result cancels the hit
package xyz.pixelatedw.mineminenomi.api.abilities.components;

import net.minecraft.entity.LivingEntity;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.util.PriorityEventPool;
import xyz.pixelatedw.mineminenomi.init.ModAbilityKeys;
import xyz.pixelatedw.mineminenomi.init.ModDamageSource;

public class HitTriggerComponent extends AbilityComponent {
    @FunctionalInterface
    public interface IOnHitEvent {
        boolean onHit(LivingEntity entity, LivingEntity target, ModDamageSource source, IAbility ability);
    }

    private final PriorityEventPool<IOnHitEvent> hitEvents = new PriorityEventPool<>();

    public HitTriggerComponent(IAbility ability) {
        super(ModAbilityKeys.HIT_TRIGGER, ability);
    }

    public HitTriggerComponent addOnHitEvent(IOnHitEvent event) {
        hitEvents.addEvent(event);
        return this;
    }

    /** Runs every event; false when any of them refused the hit. */
    public boolean hit(LivingEntity entity, LivingEntity target, ModDamageSource source) {
        boolean pass = true;
        for (IOnHitEvent e : hitEvents.getEvents()) pass &= e.onHit(entity, target, source, getAbility());
        return pass;
    }
}
