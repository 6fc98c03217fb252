// Stand-in for Minecraft IParticleData: the data a particle is spawned with
package net.minecraft.particles;

public interface IParticleData {
    ParticleType<?> func_197554_b();
}
