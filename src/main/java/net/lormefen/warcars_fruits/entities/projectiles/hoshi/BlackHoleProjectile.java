/*
 * Implements a shrinking black hole projectile that drags nearby living entities toward itself and
 * hits any that come close enough with Float.MAX_VALUE damage. Its size is kept in synced entity
 * data as a raw value. Each call of func_70071_h_ lowers that raw value by 10, and the pull
 * radius, pull strength and hit radius all scale with the shrinking size. Living entities holding
 * ZUSHI_ZUSHI_NO_MI are left out of both effects.
 */
package net.lormefen.warcars_fruits.entities.projectiles.hoshi;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.lormefen.warcars_fruits.init.ModAttackSources;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.data.entity.devilfruit.DevilFruitCapability;
import xyz.pixelatedw.mineminenomi.entities.projectiles.AbilityProjectileEntity;
import xyz.pixelatedw.mineminenomi.entities.projectiles.IFlexibleSizeProjectile;
import xyz.pixelatedw.mineminenomi.init.ModAbilities;
import xyz.pixelatedw.mineminenomi.wypi.WyHelper;

public class BlackHoleProjectile  extends AbilityProjectileEntity implements IFlexibleSizeProjectile {

    /**
     * Stores the size multiplied by 1000, so the initial 10_000 reads back as 10.0.
     */
    protected static final DataParameter<Float> SIZE = EntityDataManager.func_187226_a(BlackHoleProjectile.class, DataSerializers.field_187193_c);

    public BlackHoleProjectile(EntityType type, World world) {
        super(type, world);
    }

    public BlackHoleProjectile(World world, LivingEntity thrower, Ability ability) {
        super(HoshiProjectiles.BLACK_HOLE.get(), world, thrower, ability);
        this.setDamage(Float.MAX_VALUE);
        this.setMaxLife(Integer.MAX_VALUE);
        this.setPassThroughEntities();
        // Passes the raw value: 10_000 becomes a getSize() of 10.0, which is the highest value
        // setSize allows.
        this.setSize(10_000);
    }


    private static boolean test(Entity entity) {
        if (entity instanceof LivingEntity) {
            return !DevilFruitCapability.get((LivingEntity) entity).hasDevilFruit(ModAbilities.ZUSHI_ZUSHI_NO_MI);
        }
        return true;
    }

    @Override
    public float getSize() {
        return field_70180_af.func_187225_a(SIZE) / 1000f;
    }

    /**
     * Unlike getSize, this takes the raw, unscaled value and clamps it to 10_000, so callers must
     * multiply by 1000 first, as func_70071_h_ does.
     */
    @Override
    public void setSize(float size) {
        field_70180_af.func_187227_b(SIZE, Math.min(size, 10_000));
    }

    @Override
    public void func_70088_a() {
        super.func_70088_a();
        field_70180_af.func_187214_a(SIZE, 10_000f);
    }

    public void func_70071_h_() {
        // Each call drops the size by 0.01, so starting from 10.0 it reaches 0 after 1000 calls.
        setSize(getSize() * 1000 - 10);
        if(getSize() <= 0)
            func_174812_G();

        // The pull radius is ten times the size: 100 at full size, 50 at size 5.
        List<LivingEntity> near = WyHelper.getEntitiesNearSphere(func_213303_ch(), field_70170_p, getSize() * 10, BlackHoleProjectile::test, LivingEntity.class);
        near.forEach(entity -> {
            // The vector built from the two positions is scaled by getSize() / 10, so the pull
            // weakens as the hole shrinks: 1.0 at size 10, 0.5 at size 5.
            Vector3d vec = func_213303_ch().func_178788_d(entity.func_213303_ch()).func_72432_b().func_186678_a(getSize() / 10);
            entity.func_70024_g(vec.field_72450_a, vec.field_72448_b, vec.field_72449_c);
        });
        // The hit radius is the size itself, a tenth of the pull radius, so at full size entities
        // are pulled from up to 100 away but only hit within 10.
        List<LivingEntity> collide = WyHelper.getNearbyLiving(func_213303_ch(), field_70170_p, getSize(), BlackHoleProjectile::test);
        collide.forEach(entity-> {
            entity.func_70097_a(ModAttackSources.SPAGETTIFIED, Float.MAX_VALUE);
        });

    }

}
