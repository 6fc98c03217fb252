// Stand-in for Mine Mine no Mi PassiveAbility2: an ability that runs its during-passive events every tick unless paused or its checks fail; use pauses/resumes it
package xyz.pixelatedw.mineminenomi.api.abilities;

import java.util.function.Consumer;

import net.minecraft.entity.LivingEntity;
import xyz.pixelatedw.mineminenomi.api.util.PriorityEventPool;

public class PassiveAbility2 extends Ability {
    private final PriorityEventPool<Consumer<LivingEntity>> duringPassiveEvents = new PriorityEventPool<>();
    private boolean paused;

    public PassiveAbility2(AbilityCore<? extends IAbility> core) {
        super(core);
    }

    public void addDuringPassiveEvent(Consumer<LivingEntity> event) {
        duringPassiveEvents.addEvent(event);
    }

    public void setPause(boolean paused) {
        this.paused = paused;
    }

    /** Active while not paused and its checks pass. */
    public boolean isActive(LivingEntity entity) {
        return !paused && canUse(entity).isSuccess();
    }

    /** Toggles the pause; resuming needs the checks to pass. */
    @Override
    public boolean use(LivingEntity entity) {
        if (!paused) {
            paused = true;
            return true;
        }
        AbilityUseResult result = canUse(entity);
        if (result.isFail()) return false;
        paused = false;
        return true;
    }

    @Override
    public void tick(LivingEntity entity) {
        super.tick(entity);
        if (isActive(entity)) duringPassiveEvents.dispatch(e -> e.accept(entity));
    }
}
