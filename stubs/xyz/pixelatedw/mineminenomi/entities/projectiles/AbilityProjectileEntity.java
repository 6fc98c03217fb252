// Stand-in for Mine Mine no Mi AbilityProjectileEntity: an ability's projectile: flies by its motion, counts its life, hits entities and blocks
package xyz.pixelatedw.mineminenomi.entities.projectiles;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.ThrowableEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.damagesource.ModIndirectEntityDamageSource;
import xyz.pixelatedw.mineminenomi.init.ModDamageSource;

public class AbilityProjectileEntity extends ThrowableEntity {
    public IOnBlockImpact onBlockImpactEvent;
    public IOnEntityImpact onEntityImpactEvent;
    public IOnTick onTickEvent;

    private AbilityCore<?> core;
    private float damage = 1;
    private int life = 64, maxLife = 64, blocksAffectedLimit = 100;
    private float armorPiercing;
    private boolean passThroughEntities, passThroughBlocks, affectedByImbuing, unavoidable, collideWithEntities = true;
    private double collisionX, collisionY, collisionZ;
    private final Set<Entity> alreadyHit = new HashSet<>();

    public AbilityProjectileEntity(EntityType<? extends ThrowableEntity> type, World world) {
        super(type, world);
    }

    public AbilityProjectileEntity(EntityType<? extends ThrowableEntity> type, World world, LivingEntity thrower) {
        super(type, thrower, world);
        this.field_70177_z = thrower.field_70177_z;
        this.field_70125_A = thrower.field_70125_A;
    }

    public AbilityProjectileEntity(EntityType<? extends ThrowableEntity> type, World world, LivingEntity thrower, @Nullable AbilityCore<?> core) {
        this(type, world, thrower);
        this.core = core;
    }

    public AbilityProjectileEntity(EntityType<? extends ThrowableEntity> type, World world, LivingEntity thrower, @Nullable Ability ability) {
        this(type, world, thrower, ability == null ? null : ability.getCore());
    }

    @Nullable
    public LivingEntity getThrower() {
        return this.getOwner() instanceof LivingEntity ? (LivingEntity) this.getOwner() : null;
    }

    @Nullable
    public AbilityCore<?> getCore() { return this.core; }
    public float getDamage() { return this.damage; }
    public void setDamage(float damage) { this.damage = damage; }
    public int getLife() { return this.life; }
    public void setLife(int life) { this.life = life; }
    public int getMaxLife() { return this.maxLife; }
    public void setMaxLife(int maxLife) { this.maxLife = this.life = maxLife; }
    public void setBlocksAffectedLimit(int limit) { this.blocksAffectedLimit = limit; }
    public void setArmorPiercing(float piercing) { this.armorPiercing = piercing; }
    public void setPassThroughEntities() { this.passThroughEntities = true; }
    public void setPassThroughBlocks() { this.passThroughBlocks = true; }
    public void setAffectedByImbuing() { this.affectedByImbuing = true; }
    public boolean isAffectedByHaki() { return this.affectedByImbuing; }
    public void setUnavoidable() { this.unavoidable = true; }
    public void func_174812_G() { this.func_70106_y(); }
    public void setCollideWithEntities(boolean collide) { this.collideWithEntities = collide; }
    public void setEntityCollisionSize(double size) { this.setEntityCollisionSize(size, size, size); }

    public void setEntityCollisionSize(double x, double y, double z) {
        this.collisionX = x;
        this.collisionY = y;
        this.collisionZ = z;
    }

    /** An indirect ability source (this projectile for its thrower); full armor piercing or unavoidable hits ignore armor. */
    public DamageSource getDamageSource() {
        ModDamageSource source = new ModIndirectEntityDamageSource("ability_projectile", this, this.getThrower()).setPiercing(this.unavoidable ? 1 : this.armorPiercing);
        return (this.unavoidable ? source.setUnavoidable() : source).setProjectile();
    }

    @Override
    protected double getGravity() { return 0; }

    /** Ticks life down (the ticks left; removed past 0), hits what lies on this tick's path and moves, then runs the tick hook where it now is. */
    @Override
    public void func_70071_h_() {
        this.baseTick();
        if (this.removed) return;
        if (--this.life < 0) {
            this.func_70106_y();
            return;
        }
        Vector3d start = this.func_213303_ch(), motion = this.func_213322_ci();
        int steps = Math.max(1, (int) Math.ceil(motion.func_72433_c() / 0.25));
        if (!this.field_70170_p.field_72995_K) {
            double hx = Math.max(this.getWidth(), this.collisionX) / 2, hy = Math.max(this.func_213302_cg(), this.collisionY) / 2, hz = Math.max(this.getWidth(), this.collisionZ) / 2;
            Vector3d end = start.func_178787_e(motion);
            AxisAlignedBB sweep = new AxisAlignedBB(start, end).grow(hx + 1, hy + 1, hz + 1);
            List<Entity> candidates = this.collideWithEntities ? this.field_70170_p.func_175674_a(this, sweep, this::canHitEntity) : new java.util.ArrayList<>();
            BlockPos lastBlock = null;
            for (int i = 0; i <= steps && !this.removed; i++) {
                Vector3d p = start.func_178787_e(motion.func_186678_a(i / (double) steps));
                AxisAlignedBB box = new AxisAlignedBB(p.field_72450_a - hx, p.field_72448_b, p.field_72449_c - hz, p.field_72450_a + hx, p.field_72448_b + 2 * hy, p.field_72449_c + hz);
                for (Entity e : candidates)
                    if (!this.removed && !this.alreadyHit.contains(e) && e.func_174813_aQ().intersects(box))
                        this.hitEntity((LivingEntity) e);
                BlockPos bp = new BlockPos(p);
                if (!this.removed && !this.passThroughBlocks && !bp.equals(lastBlock) && this.isSolidAt(p.field_72450_a, p.field_72448_b, p.field_72449_c)) {
                    this.func_70107_b(p.field_72450_a, p.field_72448_b, p.field_72449_c);
                    if (this.onBlockImpactEvent != null) this.onBlockImpactEvent.onImpact(bp);
                    this.func_70106_y();
                }
                lastBlock = bp;
            }
        }
        if (!this.removed)
            this.func_70107_b(start.field_72450_a + motion.field_72450_a, start.field_72448_b + motion.field_72448_b, start.field_72449_c + motion.field_72449_c);
        if (!this.removed && this.onTickEvent != null) this.onTickEvent.onTick();
    }

    /** Damages the entity and calls the entity hook; stops here unless passing through entities. */
    protected void hitEntity(LivingEntity target) {
        this.alreadyHit.add(target);
        if (this.damage > 0) target.func_70097_a(this.getDamageSource(), this.damage);
        if (this.onEntityImpactEvent != null) this.onEntityImpactEvent.onImpact(target);
        if (!this.passThroughEntities) this.func_70106_y();
    }

    @FunctionalInterface
    public interface IOnBlockImpact { void onImpact(BlockPos hit); }

    @FunctionalInterface
    public interface IOnEntityImpact { void onImpact(LivingEntity hit); }

    @FunctionalInterface
    public interface IOnTick { void onTick(); }
}
