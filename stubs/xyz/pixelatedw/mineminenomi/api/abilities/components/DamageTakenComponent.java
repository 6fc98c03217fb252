// Stand-in for Mine Mine no Mi DamageTakenComponent: lets an ability change (or zero) the damage its user is about to take
package xyz.pixelatedw.mineminenomi.api.abilities.components;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.DamageSource;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.util.PriorityEventPool;
import xyz.pixelatedw.mineminenomi.init.ModAbilityKeys;

public class DamageTakenComponent extends AbilityComponent {
    @FunctionalInterface
    public interface IOnDamageEvent {
        float onDamage(LivingEntity entity, IAbility ability, DamageSource source, float damage);
    }

    private final PriorityEventPool<IOnDamageEvent> damageEvents = new PriorityEventPool<>();

    public DamageTakenComponent(IAbility ability) {
        super(ModAbilityKeys.DAMAGE_TAKEN, ability);
    }

    public DamageTakenComponent addOnDamageEvent(IOnDamageEvent event) {
        damageEvents.addEvent(event);
        return this;
    }

    /** Each event gets the amount the previous one returned. */
    public float checkDamageTaken(LivingEntity entity, DamageSource source, float damage) {
        for (IOnDamageEvent e : damageEvents.getEvents()) damage = e.onDamage(entity, getAbility(), source, damage);
        return damage;
    }
}
