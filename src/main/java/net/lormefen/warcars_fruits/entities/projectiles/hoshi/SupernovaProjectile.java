/*
 * On its first block hit while not finished, this plasma projectile carves an air sphere sized by
 * the plasma owner's star power. It then damages enemies within 13.75 blocks and pushes enemies
 * within 22 blocks. Above star power 15000 it leaves a black hole behind, and in every case it
 * removes itself. Star power comes from the plasma owner, which is looked up by ID from synced
 * data, while the enemy filter and the damage source use the thrower. Once setFinished has been
 * called, block impacts do nothing.
 */
package net.lormefen.warcars_fruits.entities.projectiles.hoshi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.lormefen.warcars_fruits.helpers.HoshiHelper;

import xyz.pixelatedw.mineminenomi.api.damagesource.ModIndirectEntityDamageSource;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceElement;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceType;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.api.protection.BlockProtectionRule;
import xyz.pixelatedw.mineminenomi.api.protection.block.AirBlockProtectionRule;
import xyz.pixelatedw.mineminenomi.api.protection.block.CoreBlockProtectionRule;
import xyz.pixelatedw.mineminenomi.api.protection.block.FoliageBlockProtectionRule;
import xyz.pixelatedw.mineminenomi.api.protection.block.OreBlockProtectionRule;
import xyz.pixelatedw.mineminenomi.entities.projectiles.AbilityProjectileEntity;
import xyz.pixelatedw.mineminenomi.init.ModDamageSource;
import xyz.pixelatedw.mineminenomi.init.ModEntityPredicates;
import xyz.pixelatedw.mineminenomi.init.ModSounds;
import xyz.pixelatedw.mineminenomi.wypi.WyHelper;

public class SupernovaProjectile extends AbilityProjectileEntity {

    /**
     * Holds 0 until setPlasmaOwner is called; getPlasmaOwner resolves whatever entity has the
     * stored ID, or null.
     */
    protected static final DataParameter<Integer> PLASMA_OWNER_ID = EntityDataManager.func_187226_a(SupernovaProjectile.class, DataSerializers.field_187192_b);
    private static final DataParameter<Boolean> FINISHED = EntityDataManager.func_187226_a(SupernovaProjectile.class, DataSerializers.field_187198_h);
    /**
     * Combines the air, core, foliage and ore rules; passed to the sphere carving to govern which
     * blocks it may replace.
     */
    private static final BlockProtectionRule GRIEF_RULE = 
            new BlockProtectionRule.Builder(AirBlockProtectionRule.INSTANCE, CoreBlockProtectionRule.INSTANCE, FoliageBlockProtectionRule.INSTANCE, OreBlockProtectionRule.INSTANCE).build();
    /**
     * Lives at most 400 ticks, pierces armor and reacts only to block impacts; no tick hook is
     * set.
     */
    public SupernovaProjectile(World level, LivingEntity owner) {
        super(HoshiProjectiles.SUPERNOVA.get(), level, owner);
        this.setMaxLife(400);
        setArmorPiercing(1);
        this.onBlockImpactEvent = this::onBlockImpactEvent;
    }
    public SupernovaProjectile(EntityType<?> entityTypeIn, World worldIn) {
        super((EntityType) entityTypeIn, worldIn);
    }

    @Override public void func_70088_a() {
        super.func_70088_a();
        this.field_70180_af.func_187214_a(PLASMA_OWNER_ID, 0);
        this.field_70180_af.func_187214_a(FINISHED, false);
    }

    /**
     * Returns null when the stored ID matches no entity or a non-living one.
     */
    public LivingEntity getPlasmaOwner() {
        Entity entity = this.field_70170_p.func_73045_a(this.field_70180_af.func_187225_a(PLASMA_OWNER_ID));
        if (!(entity instanceof LivingEntity))
            return null;
        return (LivingEntity) entity;
    }
    private void onBlockImpactEvent(BlockPos hit) {
        if(!isFinished()) {
            LivingEntity plasmaOwner = this.getPlasmaOwner();
            double starPower = HoshiHelper.starPower(plasmaOwner);
            this.field_70170_p.func_184133_a(null, this.func_233580_cy_(), ModSounds.PAD_HO_SFX.get(), SoundCategory.PLAYERS,
                    10, 0.25f);
            // The cast applies to starPower before the integer division; e.g. 12000 gives 2, which
            // is raised to the minimum of 3, 100000 gives 20, and 375000 or more is held at 75.
            int rad = (int) starPower / 5000;
            rad = MathHelper.func_76125_a(rad, 3, 75);

            // Fills a solid (not hollow) sphere of radius rad with air, centered on the
            // projectile's block, wherever GRIEF_RULE allows.
            AbilityHelper.createSphere(this.field_70170_p, this.func_233580_cy_(), rad, rad, false, Blocks.field_150350_a, 2, GRIEF_RULE);

            List<LivingEntity> damageList = WyHelper.getNearbyLiving(this.func_213303_ch(), this.field_70170_p, 13.75,
                    ModEntityPredicates.getEnemyFactions(this.getThrower()));

            // The wider radius means enemies between 13.75 and 22 blocks away are pushed but not
            // damaged.
            List<LivingEntity> knockbackList = WyHelper.getNearbyLiving(this.func_213303_ch(), this.field_70170_p, 22,
                    ModEntityPredicates.getEnemyFactions(this.getThrower()));

            // Shockwave damage that is unavoidable, internal, haki-imbuing and piercing,
            // attributed to this projectile and its thrower.
            ModDamageSource shockwaveSource = new ModIndirectEntityDamageSource(super.getDamageSource().field_76373_n, this,
                    super.getThrower())
                    .setSourceElement(SourceElement.SHOCKWAVE)
                    .setHakiNature(SourceHakiNature.IMBUING)
                    .setSourceTypes(new ArrayList<SourceType>(Collections.<SourceType>singletonList(SourceType.INTERNAL)))
                    .setUnavoidable()
                    .setPiercing(1);
            for(LivingEntity target:damageList) {
                // Hurt timers are reset so the hit lands even on a target that was damaged moments
                // before.
                target.field_70172_ad = 0;
                target.field_70737_aN = 0;
                // Each target takes a tenth of the projectile's damage.
                target.func_70097_a(shockwaveSource, this.getDamage() / 10.0f);
            }

            for(LivingEntity target:knockbackList) {
                // The direction from the projectile to the target, normalized and scaled to 5, so
                // targets are flung outward at the same speed whatever their distance.
                Vector3d speed = this.func_213303_ch().func_72444_a(target.func_213303_ch()).func_72432_b().func_186678_a(5);
                AbilityHelper.setDeltaMovement(target, speed.field_72450_a, speed.field_72448_b, speed.field_72449_c);
            }

            if(starPower > 15000) {
                BlackHoleProjectile projectile = new BlackHoleProjectile(this.field_70170_p, plasmaOwner, null);
                this.field_70170_p.func_217376_c(projectile);
                // Size is star power * 10 and collision size is star power / 100; e.g. 20000 gives
                // a size of 200000 and a collision size of 200.
                projectile.setSize((float) starPower * 10);
                projectile.setEntityCollisionSize(starPower / 100);
                projectile.func_70107_b(this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());
            }
            // Removed after the single blast so later block hits cannot repeat it.
            this.func_70106_y();
        }
    }

    public boolean isFinished() {
        return this.field_70180_af.func_187225_a(FINISHED);
    }

    /**
     * One-way: nothing shown clears the flag once it is set.
     */
    public void setFinished() {
        this.field_70180_af.func_187227_b(FINISHED, true);
    }

    public void setPlasmaOwner(LivingEntity plasmaOwner) {
        this.field_70180_af.func_187227_b(PLASMA_OWNER_ID, plasmaOwner.func_145782_y());
    }

}
