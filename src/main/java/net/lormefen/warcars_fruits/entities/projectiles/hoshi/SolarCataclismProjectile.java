/*
 * A growing star-powered projectile whose size lives in synced entity data, is capped at 30, and
 * is raised by increaseSize according to the thrower's star power. Every third tick of its life it
 * spawns a short lightning discharge whose length and thickness follow the current size. On the
 * client it also moves a light source along with itself. On hitting a block it explodes with a
 * radius equal to its size and damage scaling with both star power and size, then removes itself.
 */
package net.lormefen.warcars_fruits.entities.projectiles.hoshi;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.lighting.WorldLightManager;
import net.lormefen.warcars_fruits.helpers.HoshiHelper;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.ExplosionAbility;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.entities.LightningDischargeEntity;
import xyz.pixelatedw.mineminenomi.entities.projectiles.AbilityProjectileEntity;
import xyz.pixelatedw.mineminenomi.entities.projectiles.IFlexibleSizeProjectile;
import xyz.pixelatedw.mineminenomi.particles.effects.CommonExplosionParticleEffect;

public class SolarCataclismProjectile extends AbilityProjectileEntity implements IFlexibleSizeProjectile {

    protected static final DataParameter<Float> SIZE = EntityDataManager.func_187226_a(SolarCataclismProjectile.class, DataSerializers.field_187193_c);

    public SolarCataclismProjectile(EntityType type, World world) {
        super(type, world);
    }
    /**
     * Constructor used when the projectile is fired: it passes through entities, so only a block
     * hit ends it, and it wires up the tick and block-impact hooks.
     */
    public SolarCataclismProjectile(World world, LivingEntity thrower, Ability ability) {
        super(HoshiProjectiles.SOLAR_CATACLYSM.get(), world, thrower, ability);
        setPassThroughEntities();
        this.onBlockImpactEvent = this::onBlockImpactEvent;
        this.onTickEvent = this::onTickEvent;
        setArmorPiercing(1);
    }

    /**
     * Each call adds star power divided by 300000, capped at 30; e.g. star power 60000 adds 0.2
     * per call, so 150 calls take a fresh projectile from 0 to the cap.
     */
    public void increaseSize() {
        field_70180_af.func_187227_b(SIZE, Math.min(30f, field_70180_af.func_187225_a(SIZE) + (float) HoshiHelper.starPower(getThrower()) / 300000f));
    }

    public float getSize() {
        return field_70180_af.func_187225_a(SIZE);
    }
    /**
     * Only the upper bound is clamped, so negative sizes pass through unchanged.
     */
    public void setSize(float size) {
        field_70180_af.func_187227_b(SIZE, Math.min(size, 30f));
    }

    /**
     * SIZE is registered with 0, so until grown the lightning has zero length and the explosion
     * zero radius.
     */
    @Override public void func_70088_a() {
        super.func_70088_a();
        this.field_70180_af.func_187214_a(SIZE, 0f);
    }

    protected void onTickEvent() {
        if(this.field_70170_p.func_201670_d()) {
            // Refresh the light at the old position and make the projectile glow at the new one
            WorldLightManager lightEngine = this.field_70170_p.func_225524_e_();
            lightEngine.func_215568_a(new BlockPos(this.field_70169_q, this.field_70167_r, this.field_70166_s));
            lightEngine.func_215573_a(this.func_233580_cy_(), 15);
        }
        // Fires on every third life tick; each discharge lives 5 ticks, so consecutive discharges
        // overlap.
        if(getLife() % 3 == 0) {
            LightningDischargeEntity lightning = new LightningDischargeEntity(this, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), this.field_70177_z, this.field_70125_A);
            lightning.setAliveTicks(5);
            lightning.setUpdateRate(20);
            lightning.setDetails(16);
            lightning.setColor(HoshiHelper.withAlpha(HoshiHelper.getStarColor(getThrower()), 200));
            lightning.setOutlineColor(HoshiHelper.withAlpha(HoshiHelper.getStarColor(getThrower()), 50));
            lightning.setRenderTransparent();
            // Length equals size and thickness is size over 15, so at the maximum size of 30 the
            // bolt is 30 long and 2 thick.
            lightning.setLightningLength(getSize());
            lightning.setDensity(3);
            lightning.setSize(getSize() / 15f);
            this.field_70170_p.func_217376_c(lightning);

        }

    }

    protected void onBlockImpactEvent(BlockPos hit) {
        ExplosionAbility explosion = AbilityHelper.newExplosion(this.getThrower(), this.field_70170_p, hit.func_177958_n(), hit.func_177956_o(), hit.func_177952_p(), getSize());
        // Damage is star power / 1200 * size; e.g. star power 12000 at size 10 gives 10 * 10 =
        // 100.
        explosion.setStaticDamage(((float) HoshiHelper.starPower(this.getThrower())) / 1200f * getSize());
        explosion.setStaticBlockResistance(0.1f);
        explosion.setFireAfterExplosion(true);
        explosion.setSmokeParticles(new CommonExplosionParticleEffect(15));
        explosion.doExplosion();
        // Removed right after the blast, so a single block hit yields exactly one explosion.
        this.func_70106_y();
    }
}
