/*
 * Defines the projectile entity registered as DISCHARGE_ARC in KikoProjectiles. One constructor
 * serves the registry's factory, and the other spawns a configured shot from a thrower.
 */
package net.lormefen.warcars_fruits.entities.projectiles.kiko;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.ThrowableEntity;
import net.minecraft.world.World;

import xyz.pixelatedw.mineminenomi.entities.projectiles.AbilityProjectileEntity;

public class DischargeArcProjectile extends AbilityProjectileEntity {
	public DischargeArcProjectile(EntityType<? extends ThrowableEntity> type, World world) {
		super(type, world);
	}

	/**
	 * Unlike the other kiko projectiles, this constructor takes the thrower before the world and
	 * passes no ability instance to super.
	 */
	public DischargeArcProjectile(LivingEntity thrower, World world) {
		super(KikoProjectiles.DISCHARGE_ARC.get(), world, thrower);
		this.setDamage(70.0f);
		this.setAffectedByImbuing();
		this.setPassThroughBlocks();
		this.setPassThroughEntities();
	}
}
