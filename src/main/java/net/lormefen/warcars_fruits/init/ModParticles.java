/*
 * Declares the mod's particle effects and particle types in two deferred registers and, on the
 * client, binds textures to particle types. Each effect or type field queues a supplier under a
 * path derived from its display name. These suppliers run only when the registry events fire after
 * register(eventBus) attaches both registers. registerParticleFactories then looks up the
 * registered types and gives each one a SimpleParticle.Factory that reads a texture from
 * textures/particle.
 */
package net.lormefen.warcars_fruits.init;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.ParticleManager;
import net.minecraft.particles.ParticleType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ParticleFactoryRegisterEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.lormefen.warcars_fruits.helpers.RegistryHelper;
import net.lormefen.warcars_fruits.particles.BoilingBacteriaParticle;
import net.lormefen.warcars_fruits.particles.ComboTargetParticleEffect;
import net.lormefen.warcars_fruits.particles.CoreOverheatParticle;
import net.lormefen.warcars_fruits.particles.HoshiInvunerabilityParticle;
import net.lormefen.warcars_fruits.particles.HoshiSpecialFlyParticle;
import net.lormefen.warcars_fruits.particles.MekaDissolveParticle;
import net.lormefen.warcars_fruits.particles.MekaDissolveParticleTypes;

import xyz.pixelatedw.mineminenomi.api.ModRegistries;
import xyz.pixelatedw.mineminenomi.init.ModParticleTypes;
import xyz.pixelatedw.mineminenomi.particles.SimpleParticle;
import xyz.pixelatedw.mineminenomi.particles.data.SimpleParticleData;
import xyz.pixelatedw.mineminenomi.particles.effects.ParticleEffect;

public class ModParticles {
	
	/**
	 * Effects go into the parent mod's particle effect registry, while types go into the game's
	 * own particle type registry.
	 */
	public static final DeferredRegister<ParticleEffect<?>> EFFECTS = DeferredRegister.create(ModRegistries.PARTICLE_EFFECTS, "warcars_fruits");	
	public static final DeferredRegister<ParticleType<?>> TYPES = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "warcars_fruits");
	
	// EFFECTS
	//	Hoshi
	public static final RegistryObject<ParticleEffect<?>> HOSHI_FLY_EFFECT = registerParticleEffect("Hoshi Fly", 
			() -> new HoshiSpecialFlyParticle(ModParticleTypes.MOKU));
	/**
	 * Both Hoshi effects receive the parent mod's MOKU particle type in their constructor.
	 */
	public static final RegistryObject<ParticleEffect<?>> HOSHI_INVULNERABILITY_EFFECT = registerParticleEffect("Hoshi Invulnerability", 
			() -> new HoshiInvunerabilityParticle(ModParticleTypes.MOKU));
	
	//	Saikin, Kiko
	public static final RegistryObject<ParticleEffect<?>> SAIKIN_SMOKE = registerParticleEffect("Saikin Kairitai", () -> new BoilingBacteriaParticle());
	public static final RegistryObject<ParticleEffect<?>> CORE_OVERHEAT = registerParticleEffect("Core overheat", () -> new CoreOverheatParticle());
	public static final RegistryObject<ParticleEffect<?>> MEKA_DISSOLVE = registerParticleEffect("Meka Dissolve", () -> new MekaDissolveParticle());
	
	//	Pools
	public static final RegistryObject<ParticleEffect<?>> COMBO_ABILITY_TARGET = registerParticleEffect("Combo Target Particle", () -> new ComboTargetParticleEffect());
	
	// TYPES
	//	Pools
	public static final RegistryObject<ParticleType<SimpleParticleData>> COMBO_MARK = registerParticleType("Combo Ability Target", () -> new SimpleParticleData());
	
	public static void register(IEventBus eventBus) {
		// EFFECTS REGISTRY
		EFFECTS.register(eventBus);
		
		// TYPES REGISTRY
		TYPES.register(eventBus);
	}
	
	/**
	 * Returns the RegistryObject handle; its get() only works once the effect registry has been
	 * populated.
	 */
	public static <P extends ParticleEffect<?>> RegistryObject<P> registerParticleEffect(String name, Supplier<P> supplier)
	{
		String id = RegistryHelper.getResourceName(name);
		
		return EFFECTS.register(id, supplier);
	}
	
	public static <P extends ParticleType<?>> RegistryObject<P> registerParticleType(String name, Supplier<P> supplier)
	{
		String id = RegistryHelper.getResourceName(name);
		return TYPES.register(id, supplier);
	}
	
	/**
	 * Client only. It uses the game's particle manager directly and calls get() on each type, so
	 * it relies on the types already being registered when this event fires.
	 */
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void registerParticleFactories(ParticleFactoryRegisterEvent event)
	{
		ParticleManager manager = Minecraft.func_71410_x().field_71452_i;
		
		manager.func_199283_a(MekaDissolveParticleTypes.MEKA1.get(), new SimpleParticle.Factory(getRes("meka1")));
		manager.func_199283_a(MekaDissolveParticleTypes.MEKA2.get(), new SimpleParticle.Factory(getRes("meka2")));
		manager.func_199283_a(MekaDissolveParticleTypes.MEKA3.get(), new SimpleParticle.Factory(getRes("meka3")));
		
		// COMBO_MARK is the one type declared in this class; the three meka types come from
		// MekaDissolveParticleTypes.
		manager.func_199283_a(COMBO_MARK.get(), new SimpleParticle.Factory(getRes("combo_ability_target")));
	}
	
	/**
	 * For example, getRes("meka1") gives warcars_fruits:textures/particle/meka1.png.
	 */
	private static ResourceLocation getRes(String name)
	{
		return new ResourceLocation("warcars_fruits", "textures/particle/" + name + ".png");
	}
}
