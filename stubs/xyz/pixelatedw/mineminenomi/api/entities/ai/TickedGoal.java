// Stand-in for Mine Mine no Mi TickedGoal: a goal that knows its mob
package xyz.pixelatedw.mineminenomi.api.entities.ai;

import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.goal.Goal;

public abstract class TickedGoal<E extends MobEntity> extends Goal {
    protected final E entity;

    public TickedGoal(E entity) {
        this.entity = entity;
    }
}
