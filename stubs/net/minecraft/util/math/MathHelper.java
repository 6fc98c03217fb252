// Stand-in for Minecraft MathHelper: clamp and linear interpolation helpers.
package net.minecraft.util.math;

public class MathHelper {
    public static int func_76125_a(int v, int min, int max) { return v < min ? min : Math.min(v, max); }
    public static float func_219805_h(float pct, float start, float end) { return start + pct * (end - start); }
    public static double func_219803_d(double pct, double start, double end) { return start + pct * (end - start); }
}
