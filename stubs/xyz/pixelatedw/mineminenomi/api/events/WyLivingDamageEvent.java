// Stand-in for Mine Mine no Mi WyLivingDamageEvent: posted when a living entity is about to take damage; cancel and no damage is done
package xyz.pixelatedw.mineminenomi.api.events;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.DamageSource;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Cancelable;

@Cancelable
public class WyLivingDamageEvent extends LivingEvent {
    private final DamageSource source;
    private final float amount;

    public WyLivingDamageEvent(LivingEntity entity, DamageSource source, float amount) {
        super(entity);
        this.source = source;
        this.amount = amount;
    }

    public DamageSource getSource() {
        return source;
    }

    public float getAmount() {
        return amount;
    }
}
