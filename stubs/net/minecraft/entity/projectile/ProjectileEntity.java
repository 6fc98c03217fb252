// Stand-in for Minecraft ProjectileEntity: an entity shot by an owner that reports what it hits
package net.minecraft.entity.projectile;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public abstract class ProjectileEntity extends Entity {
    @Nullable
    private Entity owner;

    protected ProjectileEntity(EntityType<? extends ProjectileEntity> type, World world) {
        super(type, world);
    }

    public void setOwner(@Nullable Entity owner) {
        this.owner = owner;
    }

    @Nullable
    public Entity getOwner() { return owner; }

    public void shoot(double x, double y, double z, float velocity, float inaccuracy) {
        double len = Math.sqrt(x * x + y * y + z * z);
        // A near-zero direction returns here before any motion is set, unlike Minecraft, which
        // still applies the random spread.
        if (len < 1.0E-7D)
            return;
        double spread = 0.0075D * inaccuracy;
        x = x / len + field_70146_Z.nextGaussian() * spread;
        y = y / len + field_70146_Z.nextGaussian() * spread;
        z = z / len + field_70146_Z.nextGaussian() * spread;
        func_213293_j(x * velocity, y * velocity, z * velocity);
        double horizontal = Math.sqrt(x * x + z * z);
        field_70177_z = (float) Math.toDegrees(Math.atan2(-x, z));
        field_70125_A = (float) Math.toDegrees(Math.atan2(-y, horizontal));
        field_70126_B = field_70177_z;
        field_70127_C = field_70125_A;
    }

    public void func_234612_a_(Entity shooter, float pitch, float yaw, float roll, float velocity, float inaccuracy) {
        double p = Math.toRadians(pitch), yw = Math.toRadians(yaw), r = Math.toRadians(pitch + roll);
        shoot(-Math.sin(yw) * Math.cos(p), -Math.sin(r), Math.cos(yw) * Math.cos(p), velocity, inaccuracy);
        Vector3d m = shooter.func_213322_ci();
        func_70024_g(m.field_72450_a, shooter.func_233570_aj_() ? 0.0D : m.field_72448_b, m.field_72449_c);
    }

    /**
     * Takes only living targets and always excludes the owner, unlike Minecraft, which accepts any
     * collidable entity and excludes the owner only until the projectile has left it.
     */
    protected boolean canHitEntity(Entity target) {
        return target instanceof LivingEntity && target != getOwner() && target.func_70089_S() && !target.func_175149_v();
    }

    protected void onHit(RayTraceResult result) {
        if (result instanceof EntityRayTraceResult)
            onHitEntity((EntityRayTraceResult) result);
        else if (result instanceof BlockRayTraceResult)
            onHitBlock((BlockRayTraceResult) result);
    }

    protected void onHitEntity(EntityRayTraceResult result) {
    }

    protected void onHitBlock(BlockRayTraceResult result) {
    }
}
