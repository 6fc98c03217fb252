/*
 * Defines the projectile entity registered as SCRAP_METAL_SWORD, tied to
 * ScrapMetalBladeAbility.INSTANCE when it is spawned from a thrower.
 */
package net.lormefen.warcars_fruits.entities.projectiles.kiko;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.ThrowableEntity;
import net.minecraft.world.World;
import net.lormefen.warcars_fruits.abilities.kiko.ScrapMetalBladeAbility;

import xyz.pixelatedw.mineminenomi.entities.projectiles.AbilityProjectileEntity;

public class ScrapMetalSwordProjectile extends AbilityProjectileEntity {
	public ScrapMetalSwordProjectile(EntityType<? extends ThrowableEntity> type, World world) {
		super(type, world);
	}

	public ScrapMetalSwordProjectile(World world, LivingEntity thrower) {
		super(KikoProjectiles.SCRAP_METAL_SWORD.get(), world, thrower, ScrapMetalBladeAbility.INSTANCE);
		this.setDamage(60f);
		// Only this constructor sets the max life of 3 (the steel slash uses 5), the collision
		// size 5, 1.75, 5 and setUnavoidable. The (type, world) constructor leaves the super
		// defaults in place.
		this.setMaxLife(3);
		this.setPassThroughBlocks();
		this.setPassThroughEntities();
		this.setEntityCollisionSize(5, 1.75, 5);
		this.setUnavoidable();
	}
}
