// Stand-in for Minecraft Goal: one AI behaviour a mob's goal selector can start, tick and stop
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

public abstract class Goal {
    private final EnumSet<Flag> flags = EnumSet.noneOf(Flag.class);

    public boolean func_75250_a() { return canUse(); }

    public boolean canUse() { return false; }

    public boolean canContinueToUse() { return func_75250_a(); }

    public void start() {
    }

    public void stop() {
    }

    public void tick() {
    }

    public void setFlags(EnumSet<Flag> newFlags) {
        flags.clear();
        flags.addAll(newFlags);
    }

    public EnumSet<Flag> getFlags() { return flags; }

    public enum Flag { TARGET }
}
