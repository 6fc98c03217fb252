/*
 * Registers three kiko projectile entity types through WyRegistry and, on the client, binds each
 * one to an AbilityProjectileRenderer. The projectile constructors read these RegistryObject
 * fields through get(), and so does the renderer setup, so registration must have filled them
 * before either runs. Subscribing the class to the mod event bus is how registerEntityRenderers
 * receives FMLClientSetupEvent.
 */
package net.lormefen.warcars_fruits.entities.projectiles.kiko;

import net.minecraft.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

import xyz.pixelatedw.mineminenomi.models.entities.projectiles.CrescentModel;
import xyz.pixelatedw.mineminenomi.models.entities.projectiles.PillarModel;
import xyz.pixelatedw.mineminenomi.renderers.abilities.AbilityProjectileRenderer;
import xyz.pixelatedw.mineminenomi.wypi.WyRegistry;

@Mod.EventBusSubscriber(bus=Mod.EventBusSubscriber.Bus.MOD)
public class KikoProjectiles {
	/**
	 * The registry is what runs the supplier. DischargeArcProjectile::new resolves to the (type,
	 * world) constructor, since that is the shape the entity factory needs. All three types pass
	 * the same func_206830_a argument.
	 */
	public static final RegistryObject<EntityType<DischargeArcProjectile>> DISCHARGE_ARC = WyRegistry.registerEntityType("Discharge arc",
			() -> WyRegistry.createEntityType(DischargeArcProjectile::new).func_220321_a(0.5f, 2.5f).func_206830_a("eh"));

	public static final RegistryObject<EntityType<SteelSlashProjectile>> STEEL_SLASH = WyRegistry.registerEntityType("Steel slash",
			() -> WyRegistry.createEntityType(SteelSlashProjectile::new).func_220321_a(0.25f, 0.5f).func_206830_a("eh"));
	public static final RegistryObject<EntityType<ScrapMetalSwordProjectile>> SCRAP_METAL_SWORD = WyRegistry.registerEntityType("Scrap metal sword",
			() -> WyRegistry.createEntityType(ScrapMetalSwordProjectile::new).func_220321_a(1.25f, 1.25f).func_206830_a("eh"));

	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void registerEntityRenderers(FMLClientSetupEvent event) {
		// Discharge arc and steel slash both use CrescentModel and differ only in colour values,
		// scale and the glowing flag. The scrap metal sword uses PillarModel at scale 3 on every
		// axis.
		RenderingRegistry.registerEntityRenderingHandler(DISCHARGE_ARC.get(), new AbilityProjectileRenderer.Factory(new CrescentModel())
				.setColor(0x33, 0xFF, 0xFF, 0x7f).setGlowing().setScale(1, 1.4, 1.5));
		RenderingRegistry.registerEntityRenderingHandler(STEEL_SLASH.get(), new AbilityProjectileRenderer.Factory(new CrescentModel())
				.setColor(0x7f, 0x7f, 0xB2, 0xFF).setScale(0.4, 0.4, 0.4));
		RenderingRegistry.registerEntityRenderingHandler(SCRAP_METAL_SWORD.get(), new AbilityProjectileRenderer.Factory(new PillarModel())
				.setColor(0x7f, 0x7f, 0xB2, 0xFF).setScale(3, 3, 3));
	}
}
