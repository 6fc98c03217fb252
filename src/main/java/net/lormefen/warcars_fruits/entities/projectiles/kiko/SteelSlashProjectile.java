/*
 * Defines the projectile entity registered as STEEL_SLASH, linked to
 * SteelBodyOfDeterminationAbility.INSTANCE when it is fired by a thrower.
 */
package net.lormefen.warcars_fruits.entities.projectiles.kiko;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.ThrowableEntity;
import net.minecraft.world.World;
import net.lormefen.warcars_fruits.abilities.kiko.SteelBodyOfDeterminationAbility;

import xyz.pixelatedw.mineminenomi.entities.projectiles.AbilityProjectileEntity;

public class SteelSlashProjectile extends AbilityProjectileEntity {
	public SteelSlashProjectile(EntityType<? extends ThrowableEntity> type, World world) {
		super(type, world);
	}

	public SteelSlashProjectile(World world, LivingEntity thrower) {
		super(KikoProjectiles.STEEL_SLASH.get(), world, thrower, SteelBodyOfDeterminationAbility.INSTANCE);
		this.setAffectedByImbuing();
		this.setMaxLife(5);
		// A damage of 3.0 is far below the 70 and 60 of the other kiko projectiles, and unlike
		// them this one sets no pass-through flags.
		this.setDamage(3.0f);
	}
}
