// Stand-in for Mine Mine no Mi ModRegistries: the host's own registries
package xyz.pixelatedw.mineminenomi.api;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.challenges.ChallengeCore;
import xyz.pixelatedw.mineminenomi.api.morph.MorphInfo;
import xyz.pixelatedw.mineminenomi.particles.effects.ParticleEffect;

public class ModRegistries {
    public static final IForgeRegistry<AbilityCore<?>> ABILITIES = new ForgeRegistry<>(new ResourceLocation("mineminenomi", "abilities"), AbilityCore.class);
    public static final IForgeRegistry<ParticleEffect<?>> PARTICLE_EFFECTS = new ForgeRegistry<>(new ResourceLocation("mineminenomi", "particle_effects"), ParticleEffect.class);
    public static final IForgeRegistry<ChallengeCore<?>> CHALLENGES = new ForgeRegistry<>(new ResourceLocation("mineminenomi", "challenges"), ChallengeCore.class);
    public static final IForgeRegistry<MorphInfo> MORPHS = new ForgeRegistry<>(new ResourceLocation("mineminenomi", "morphs"), MorphInfo.class);
}
