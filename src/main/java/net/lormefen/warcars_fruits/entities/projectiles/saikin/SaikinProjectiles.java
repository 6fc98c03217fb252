/*
 * Registers the saikin spit entity type with WyRegistry and, during client setup on the mod event
 * bus, gives it an AbilityProjectileRenderer. DangerousSpitProjectile reads DANGEROUS_SPIT.get()
 * in its thrower constructor, so creating a spit depends on this registration.
 */
package net.lormefen.warcars_fruits.entities.projectiles.saikin;

import net.minecraft.client.renderer.entity.model.LlamaSpitModel;
import net.minecraft.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

import xyz.pixelatedw.mineminenomi.renderers.abilities.AbilityProjectileRenderer;
import xyz.pixelatedw.mineminenomi.wypi.WyRegistry;

@Mod.EventBusSubscriber(bus=Mod.EventBusSubscriber.Bus.MOD)
public class SaikinProjectiles {
	/**
	 * The registry builds instances through DangerousSpitProjectile::new, which resolves to the
	 * (type, world) constructor.
	 */
	public static final RegistryObject<EntityType<DangerousSpitProjectile>> DANGEROUS_SPIT = WyRegistry.registerEntityType("Dangerous Spit",
			() -> WyRegistry.createEntityType(DangerousSpitProjectile::new).func_220321_a(2.5f, 0.5f).func_206830_a("eh"));

	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void registerEntityRenderers(FMLClientSetupEvent event) {
		// Reuses the vanilla LlamaSpitModel, tinted by the four setColor values.
		RenderingRegistry.registerEntityRenderingHandler(DANGEROUS_SPIT.get(), new AbilityProjectileRenderer.Factory(new LlamaSpitModel())
				.setColor(0, 0x66, 0x0, 0xCC));
	}
}
