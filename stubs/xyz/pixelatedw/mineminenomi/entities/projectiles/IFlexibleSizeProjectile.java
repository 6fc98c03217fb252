// Stand-in for Mine Mine no Mi IFlexibleSizeProjectile: a projectile whose size can change
package xyz.pixelatedw.mineminenomi.entities.projectiles;

public interface IFlexibleSizeProjectile {
    float getSize();

    void setSize(float size);
}
