/*
 * Defines a projectile whose block limit, hit damage and impact explosion all scale with the
 * thrower's HoshiHelper.starPower value, and which updates lighting around itself each tick on one
 * side. The constructor wires onTick and onBlockImpact into the base class event hooks.
 */
package net.lormefen.warcars_fruits.entities.projectiles.hoshi;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.lighting.WorldLightManager;
import net.lormefen.warcars_fruits.helpers.HoshiHelper;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.ExplosionAbility;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.entities.projectiles.AbilityProjectileEntity;

public class ElectromagnetStormProjectile extends AbilityProjectileEntity {


    public ElectromagnetStormProjectile(EntityType type, World world) {
        super(type, world);
    }
    public ElectromagnetStormProjectile(World world, LivingEntity thrower, Ability ability) {
        super(HoshiProjectiles.ELECTROMAGNET_STORM.get(), world, thrower, ability);
        this.setPassThroughEntities();
        // With star power 2500 the block limit is 25 and the damage set below is 12.5. The int
        // cast truncates, so any star power under 100 gives a limit of 0.
        this.setBlocksAffectedLimit((int) (HoshiHelper.starPower(getThrower()) / 100.));
        this.onBlockImpactEvent = this::onBlockImpact;
        this.onTickEvent = this::onTick;
        this.setDamage((float) HoshiHelper.starPower(thrower) / 200.0F);


    }

    private void onTick() {
        if(field_70170_p.func_201670_d()) {
            WorldLightManager lightEngine = field_70170_p.func_225524_e_();
            // A BlockPos built from field_70169_q, field_70167_r and field_70166_s goes to
            // func_215568_a before the current block is given level 15.
            lightEngine.func_215568_a(new BlockPos(field_70169_q, field_70167_r, field_70166_s));
            lightEngine.func_215573_a(func_233580_cy_(), 15);
        }
    }

    protected void onBlockImpact(BlockPos pos) {
        float damage = (float) HoshiHelper.starPower(this.getThrower()) / 10000.f;
        // Star power 20000 gives a damage of 2, so an explosion size of 2 and a static damage of
        // 20. At 80000 the damage is 8, but the size is capped at 5 while the static damage rises
        // to 80.
        ExplosionAbility explosion = AbilityHelper.newExplosion(this.getThrower(), this.field_70170_p, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), Math.min(damage, 5f));
        explosion.setStaticDamage(damage * 10f);
        explosion.setExplosionSound(true);
        explosion.setDamageOwner(false);
        explosion.setDestroyBlocks(true);
        explosion.setFireAfterExplosion(true);
        explosion.setDamageEntities(true);
        explosion.doExplosion();

    }
}
