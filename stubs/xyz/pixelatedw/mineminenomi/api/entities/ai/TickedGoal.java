// Stand-in for Mine Mine no Mi TickedGoal: a goal that knows its mob and counts its running ticks
package xyz.pixelatedw.mineminenomi.api.entities.ai;

import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.goal.Goal;

public abstract class TickedGoal<E extends MobEntity> extends Goal {
    protected final E entity;
    protected int ticks;

    public TickedGoal(E entity) {
        this.entity = entity;
    }

    public int getTicks() {
        return this.ticks;
    }

    @Override
    public void start() {
        this.ticks = 0;
    }

    @Override
    public void tick() {
        this.ticks++;
    }
}
