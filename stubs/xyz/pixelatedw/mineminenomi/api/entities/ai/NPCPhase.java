// Stand-in for Mine Mine no Mi NPCPhase: a boss phase whose goals run only while it is active
package xyz.pixelatedw.mineminenomi.api.entities.ai;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.goal.Goal;
import xyz.pixelatedw.mineminenomi.api.challenges.OPBossEntity;

public abstract class NPCPhase<E extends MobEntity> {
    private final String name;
    protected final E entity;
    private final Map<Goal, Integer> goals = new LinkedHashMap<>();

    public NPCPhase(String name, E entity) {
        this.name = name;
        this.entity = entity;
    }

    public String getName() {
        return this.name;
    }

    public void addGoal(int priority, Goal goal) {
        this.goals.put(goal, priority);
        if (this.isActive(this.entity))
            this.entity.field_70714_bg.func_75776_a(priority, goal);
    }

    public boolean isActive(E entity) {
        return entity instanceof OPBossEntity && ((OPBossEntity<?>) entity).getPhaseManager().getPhase() == this;
    }

    /** Adds this phase's goals to the mob's goal selector. */
    public void onPhaseStart() {
        this.goals.forEach((goal, priority) -> this.entity.field_70714_bg.func_75776_a(priority, goal));
    }

    /** Removes them again, stopping any that run. */
    public void onPhaseEnd() {
        for (Goal g : this.goals.keySet())
            this.entity.field_70714_bg.removeGoal(g);
    }

    @Override
    public String toString() {
        return this.name;
    }
}
