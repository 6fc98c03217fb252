// Stand-in for Mine Mine no Mi ParticleEffect: a registered burst of particles spawned at a place
package xyz.pixelatedw.mineminenomi.particles.effects;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.particles.ParticleType;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class ParticleEffect<T> extends ForgeRegistryEntry<ParticleEffect<?>> {
	protected static final Random RANDOM = new Random();

	public abstract void spawn(World world, double posX, double posY, double posZ, @Nullable T details);

	protected void addParticle(ParticleType<?> type, World world, double x, double y, double z, double motionX, double motionY, double motionZ) {
		Minecraft.func_71410_x().field_71452_i.addParticle(type, world, x, y, z, motionX, motionY, motionZ);
	}

	public static class NoDetails {
	}
}
