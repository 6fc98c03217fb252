// Stand-in for Minecraft Quaternion: rotation by an angle around an axis (only passed to the no-op renderers).
package net.minecraft.util.math.vector;

public class Quaternion {
    public Quaternion(Vector3f axis, float angle, boolean degrees) { }
}
