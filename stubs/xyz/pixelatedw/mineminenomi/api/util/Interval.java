// Stand-in for Mine Mine no Mi Interval: a tick counter that fires once every N calls
package xyz.pixelatedw.mineminenomi.api.util;

public class Interval {
    private final int interval;
    private int tick;

    public Interval(int interval) {
        this.interval = Math.max(1, interval);
    }

    public boolean canTick() {
        boolean fire = tick % interval == 0;
        tick++;
        return fire;
    }

    public void restartIntervalToZero() {
        tick = 0;
    }
}
