// Stand-in for Mine Mine no Mi OutOfBodyAbility: use toggles leaving the body; while active it remembers the body left behind
package xyz.pixelatedw.mineminenomi.api.abilities;

import javax.annotation.Nullable;

import net.minecraft.entity.LivingEntity;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ContinuousComponent;

public class OutOfBodyAbility extends Ability {
    protected final ContinuousComponent continuousComponent;
    @Nullable
    private LivingEntity originalBody;

    public OutOfBodyAbility(AbilityCore<? extends IAbility> core) {
        super(core);
        this.continuousComponent = new ContinuousComponent(this, true).addStartEvent(this::leaveBody).addEndEvent(this::returnToBody);
        addComponents(continuousComponent);
        addUseEvent(this::onOutOfBodyUse);
    }

    private void onOutOfBodyUse(LivingEntity entity, IAbility ability) {
        continuousComponent.triggerContinuity(entity);
    }

    private void leaveBody(LivingEntity entity, IAbility ability) {
        this.originalBody = entity;
    }

    private void returnToBody(LivingEntity entity, IAbility ability) {
        this.originalBody = null;
    }

    public boolean isActive() {
        return continuousComponent.isContinuous();
    }

    @Nullable
    public LivingEntity getOriginalBody() {
        return originalBody;
    }
}
