// Stand-in for Mine Mine no Mi LightningEntity: a bolt that grows from its origin along a direction, hurting what it passes and exploding at its tip
package xyz.pixelatedw.mineminenomi.entities.projectiles.goro;

import java.awt.Color;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.ThrowableEntity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.entities.projectiles.AbilityProjectileEntity;
import xyz.pixelatedw.mineminenomi.wypi.WyRegistry;

public class LightningEntity extends AbilityProjectileEntity {
    public static final RegistryObject<EntityType<LightningEntity>> TYPE = WyRegistry.registerEntityType("Lightning", () -> WyRegistry.createEntityType(LightningEntity::new).func_220321_a(1, 1).func_206830_a("lightning"));

    private float length, speed, size = 0.1F;
    private double boxSizeDivision = 1;
    private int angle, branches = 1, segments = 1, targetTimeToReset = 20, explosionSize;
    private boolean explosionBreaksBlocks, exploded, lightningMimic = true, lightningMovement = true, blockDestructionLimit = true;
    private Color color = Color.WHITE;
    private final Map<Entity, Integer> lastHit = new HashMap<>();

    public LightningEntity(EntityType<? extends ThrowableEntity> type, World world) {
        super(type, world);
    }

    public LightningEntity(LivingEntity thrower, double x, double y, double z, float yaw, float pitch, float length, float speed, AbilityCore<?> core) {
        super(TYPE.get(), thrower.field_70170_p, thrower, core);
        this.func_70012_b(x, y, z, yaw, pitch);
        this.length = length;
        this.speed = speed;
        this.func_213293_j(0, 0, 0);
    }

    public void setSize(float size) { this.size = size; }
    public void setBoxSizeDivision(double division) { this.boxSizeDivision = division; }
    public void setAngle(int angle) { this.angle = angle; }
    public void setBranches(int branches) { this.branches = branches; }
    public void setSegments(int segments) { this.segments = segments; }
    public void setTargetTimeToReset(int ticks) { this.targetTimeToReset = ticks; }
    public void setColor(Color color) { this.color = color; }
    public Color getColor() { return this.color; }
    public void setLightningMimic(boolean mimic) { this.lightningMimic = mimic; }
    public void setLightningMovement(boolean movement) { this.lightningMovement = movement; }
    public void setHasBlockDestructionLimit(boolean limit) { this.blockDestructionLimit = limit; }

    public void setExplosion(int size, boolean breakBlocks) {
        this.explosionSize = size;
        this.explosionBreaksBlocks = breakBlocks;
    }

    /** How far the bolt reaches now: it grows by its speed each tick up to its length, stopping at the first solid block. */
    public double getReach() {
        Vector3d look = this.func_70040_Z();
        double max = Math.min(this.length, this.speed * (this.getMaxLife() - this.getLife()));
        for (double d = 0; d < max; d += 0.5)
            if (this.isSolidAt(this.func_226277_ct_() + look.field_72450_a * d, this.func_226278_cu_() + look.field_72448_b * d, this.func_226281_cx_() + look.field_72449_c * d))
                return d;
        return max;
    }

    @Override
    public void func_70071_h_() {
        this.baseTick();
        if (this.removed || this.field_70170_p.field_72995_K) return;
        if (this.onTickEvent != null) this.onTickEvent.onTick();
        if (this.getLife() <= 0 || this.removed) {
            this.func_70106_y();
            return;
        }
        this.setLife(this.getLife() - 1);
        double reach = this.getReach(), radius = this.size / this.boxSizeDivision + 0.5;
        Vector3d from = this.func_213303_ch(), look = this.func_70040_Z(), tip = from.func_178787_e(look.func_186678_a(reach));
        AxisAlignedBB sweep = new AxisAlignedBB(from, tip).func_186662_g(radius + 1);
        for (Entity e : this.field_70170_p.func_175674_a(this, sweep, this::canHitEntity)) {
            Integer last = this.lastHit.get(e);
            if (last != null && this.field_70173_aa - last < this.targetTimeToReset) continue;
            for (double d = 0; d <= reach; d += 0.5)
                if (e.func_174813_aQ().func_186662_g(radius).contains(from.func_178787_e(look.func_186678_a(d)))) {
                    this.lastHit.put(e, this.field_70173_aa);
                    e.func_70097_a(this.getDamageSource(), this.getDamage());
                    break;
                }
        }
        boolean atEnd = reach < Math.min(this.length, this.speed * (this.getMaxLife() - this.getLife())) || reach >= this.length;
        if (atEnd && !this.exploded && this.explosionSize > 0) {
            this.exploded = true;
            this.field_70170_p.createExplosion(this.getThrower(), tip.field_72450_a, tip.field_72448_b, tip.field_72449_c, this.explosionSize, this.explosionBreaksBlocks);
        }
    }
}
