// Stand-in for Mine Mine no Mi AbilityComponent: a piece of ability state under a key, ticked with its ability, with its own bonuses
package xyz.pixelatedw.mineminenomi.api.abilities.components;

import net.minecraft.entity.LivingEntity;
import net.minecraft.nbt.CompoundNBT;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityUseResult;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.util.PriorityEventPool;

public abstract class AbilityComponent {
    @FunctionalInterface
    public interface IEvent {
        void call(LivingEntity entity, IAbility ability);
    }

    private final AbilityComponentKey<?> key;
    private final IAbility ability;
    private final BonusManager bonusManager = new BonusManager();

    protected AbilityComponent(AbilityComponentKey<?> key, IAbility ability) {
        this.key = key;
        this.ability = ability;
    }

    public AbilityComponentKey<?> getKey() {
        return key;
    }

    public IAbility getAbility() {
        return ability;
    }

    public BonusManager getBonusManager() {
        return bonusManager;
    }

    public void tick(LivingEntity entity) {
    }

    /** Checked by the ability before each use. */
    public AbilityUseResult canUse(LivingEntity entity) {
        return AbilityUseResult.success();
    }

    public CompoundNBT save() {
        return new CompoundNBT();
    }

    public void load(CompoundNBT nbt) {
    }

    protected void fire(PriorityEventPool<IEvent> pool, LivingEntity entity) {
        pool.dispatch(e -> e.call(entity, ability));
    }
}
