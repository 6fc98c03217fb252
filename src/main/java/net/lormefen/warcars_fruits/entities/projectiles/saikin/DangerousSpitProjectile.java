/*
 * Defines the saikin spit projectile. Its thrower constructor hooks a private impact handler, so
 * any living entity it hits receives the flesh-eating bacteria effect.
 */
package net.lormefen.warcars_fruits.entities.projectiles.saikin;

import java.io.Serializable;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.ThrowableEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.world.World;
import net.lormefen.warcars_fruits.init.ModEffects;

import xyz.pixelatedw.mineminenomi.entities.projectiles.AbilityProjectileEntity;

public class DangerousSpitProjectile extends AbilityProjectileEntity {
	public DangerousSpitProjectile(EntityType<? extends ThrowableEntity> type, World world) {
		super(type, world);
	}

	public DangerousSpitProjectile(World world, LivingEntity thrower) {
		super(SaikinProjectiles.DANGEROUS_SPIT.get(), world, thrower);
		// The intersection cast makes the method reference both an IOnEntityImpact and
		// Serializable. The handler is assigned only in this constructor.
		this.onEntityImpactEvent = (IOnEntityImpact & Serializable) this::onImpact;
	}

	private void onImpact(LivingEntity target) {
		// EffectInstance takes duration 300 and amplifier 1. At the standard 20 ticks per second,
		// 300 ticks is 15 seconds, and amplifier 1 is the second effect level.
		target.func_195064_c(new EffectInstance(ModEffects.FLESH_EATING_BACTERIA_EFFECT.get(), 300, 1));
	}
}
