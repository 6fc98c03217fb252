package net.lormefen.warcars_fruits.particles;

import net.minecraft.world.World;
import net.lormefen.warcars_fruits.init.ModParticles;

import xyz.pixelatedw.mineminenomi.particles.effects.ParticleEffect;

/**
 * Marks a combo partner: one combo mark hanging above the target's head.
 */
public class ComboTargetParticleEffect extends ParticleEffect<ParticleEffect.NoDetails> {
	@Override
	public void spawn(World world, double posX, double posY, double posZ, NoDetails details) {
		addParticle(ModParticles.COMBO_MARK.get(), world, posX, posY + 2.3, posZ, 0, 0, 0);
	}
}
