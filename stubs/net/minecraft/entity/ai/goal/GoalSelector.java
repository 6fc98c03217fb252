// Stand-in for Minecraft GoalSelector: runs a mob's goals by priority each tick
package net.minecraft.entity.ai.goal;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class GoalSelector {
    private final List<PrioritizedGoal> goals = new ArrayList<>();
    private final Map<Goal.Flag, PrioritizedGoal> lockedFlags = new EnumMap<>(Goal.Flag.class);

    public void func_75776_a(int priority, Goal goal) {
        PrioritizedGoal entry = new PrioritizedGoal(priority, goal);
        int i = goals.size();
        while (i > 0 && goals.get(i - 1).priority > priority)
            i--;
        goals.add(i, entry);
    }

    public void removeGoal(Goal goal) {
        for (PrioritizedGoal g : new ArrayList<>(goals)) {
            if (g.goal == goal) {
                if (g.running)
                    stopGoal(g);
                goals.remove(g);
            }
        }
    }

    public void tick() {
        for (PrioritizedGoal g : new ArrayList<>(goals))
            if (g.running && !g.goal.canContinueToUse())
                stopGoal(g);
        for (PrioritizedGoal g : new ArrayList<>(goals)) {
            if (g.running || !goals.contains(g) || !flagsFree(g) || !g.goal.func_75250_a())
                continue;
            for (Goal.Flag f : g.goal.getFlags()) {
                PrioritizedGoal holder = lockedFlags.get(f);
                if (holder != null && holder.running)
                    stopGoal(holder);
                lockedFlags.put(f, g);
            }
            g.running = true;
            g.goal.start();
        }
        for (PrioritizedGoal g : new ArrayList<>(goals))
            if (g.running)
                g.goal.tick();
    }

    /**
     * No interruptibility check: Minecraft also lets a running goal refuse replacement through
     * isInterruptable, which this stub's goals lack.
     */
    private boolean flagsFree(PrioritizedGoal g) {
        for (Goal.Flag f : g.goal.getFlags()) {
            PrioritizedGoal holder = lockedFlags.get(f);
            if (holder != null && holder.running && holder.priority <= g.priority)
                return false;
        }
        return true;
    }

    private void stopGoal(PrioritizedGoal g) {
        g.running = false;
        for (Goal.Flag f : g.goal.getFlags())
            if (lockedFlags.get(f) == g)
                lockedFlags.remove(f);
        g.goal.stop();
    }

    private static class PrioritizedGoal {
        final int priority;
        final Goal goal;
        boolean running;

        PrioritizedGoal(int priority, Goal goal) {
            this.priority = priority;
            this.goal = goal;
        }
    }
}
