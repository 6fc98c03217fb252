/*
 * Registers the six Hoshi entity types through WyRegistry and, on client setup, attaches a
 * renderer to each of them. The projectile constructors call get() on these RegistryObject fields,
 * so each constructor only works once its type has been registered. Each type's factory is its
 * class's (EntityType, World) constructor. The renderer handler runs only on the client, through
 * the mod event bus.
 */
package net.lormefen.warcars_fruits.entities.projectiles.hoshi;

import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.lormefen.warcars_fruits.models.BlackHoleModel;
import net.lormefen.warcars_fruits.renderers.ChargingSupernovaRenderer;
import net.lormefen.warcars_fruits.renderers.HoshiRenderer;
import net.lormefen.warcars_fruits.renderers.SolarSerpentRenderer;
import net.lormefen.warcars_fruits.renderers.SupernovaRenderer;

import xyz.pixelatedw.mineminenomi.models.abilities.CubeModel;
import xyz.pixelatedw.mineminenomi.models.abilities.SphereModel;
import xyz.pixelatedw.mineminenomi.models.entities.projectiles.CrescentModel;
import xyz.pixelatedw.mineminenomi.renderers.abilities.AbilityProjectileRenderer;
import xyz.pixelatedw.mineminenomi.wypi.WyRegistry;

@Mod.EventBusSubscriber(
        bus = Mod.EventBusSubscriber.Bus.MOD
)
public class HoshiProjectiles {
    /**
     * All six types share func_206830_a("eh"). They differ only in display name, factory
     * constructor and the two floats passed to func_220321_a: 2.5 by 0.5 here, against 0.5 by 0.5
     * or 0.6 by 0.6 for the others.
     */
    public static final RegistryObject<EntityType<ElectromagnetStormProjectile>> ELECTROMAGNET_STORM = WyRegistry.registerEntityType(
            "Electromagnet Storm",
            () -> WyRegistry.createEntityType(ElectromagnetStormProjectile::new).func_220321_a(2.5f, 0.5f)
                    .func_206830_a("eh")
    );
    public static final RegistryObject<EntityType<SolarCataclismProjectile>> SOLAR_CATACLYSM = WyRegistry.registerEntityType(
            "Solar Cataclysm",
            () -> WyRegistry.createEntityType(SolarCataclismProjectile::new).func_220321_a(0.5f, 0.5f)
                    .func_206830_a("eh")
    );
    public static final RegistryObject<EntityType<BlackHoleProjectile>> BLACK_HOLE = WyRegistry.registerEntityType(
            "Black Hole",
            () -> WyRegistry.createEntityType(BlackHoleProjectile::new).func_220321_a(0.5f, 0.5f)
                    .func_206830_a("eh")
    );
    public static final RegistryObject<EntityType<SolarSerpentProjectile>> SOLAR_SERPENT = WyRegistry.registerEntityType(
            "Solar Serpent",
            () -> WyRegistry.createEntityType(SolarSerpentProjectile::new).func_220321_a(0.5f, 0.5f)
                    .func_206830_a("eh")
    );
    /**
     * ChargingSupernovaEntity is registered the same way as the projectiles, even though it
     * extends Entity directly.
     */
    public static final RegistryObject<EntityType<ChargingSupernovaEntity>> CHARGING_SUPERNOVA = WyRegistry.registerEntityType(
            "Charging Supernova",
            () -> WyRegistry.createEntityType(ChargingSupernovaEntity::new).func_220321_a(0.6f, 0.6f)
                    .func_206830_a("eh")
    );
    public static final RegistryObject<EntityType<SupernovaProjectile>> SUPERNOVA = WyRegistry.registerEntityType(
            "Supernova",
            () -> WyRegistry.createEntityType(SupernovaProjectile::new).func_220321_a(0.6f, 0.6f)
                    .func_206830_a("eh")
    );


    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public static void registerEntityRenderers(FMLClientSetupEvent event) {
        // The electromagnet storm uses the crescent model with a non-uniform scale and a 90 degree
        // turn around the third axis, unlike every other entry.
        RenderingRegistry.registerEntityRenderingHandler(
                ELECTROMAGNET_STORM.get(),
                new HoshiRenderer.Factory(
                        new CrescentModel()
                ).setScale(1, 1.4, 1.5)
                        .setRotation(0f, 0f, 90f)
        );
        RenderingRegistry.registerEntityRenderingHandler(
                SOLAR_CATACLYSM.get(),
                new HoshiRenderer.Factory(
                        new SphereModel()
                ).setScale(6)
        );
        // This is the only entry that uses AbilityProjectileRenderer with an explicit texture from
        // the warcars_fruits namespace.
        RenderingRegistry.registerEntityRenderingHandler(
                BLACK_HOLE.get(),
                new AbilityProjectileRenderer.Factory(
                        new BlackHoleModel()
                ).setTexture(new ResourceLocation("warcars_fruits", "textures/models/black_hole.png"))
        );
        // SolarSerpentRenderer takes two separate CubeModel instances. Both it and the solar
        // cataclysm sphere are scaled by 6.
        RenderingRegistry.registerEntityRenderingHandler(
                SOLAR_SERPENT.get(),
                new SolarSerpentRenderer.Factory(
                    new CubeModel(),
                    new CubeModel()
                ).setScale(6)
        );
        // The two supernova renderer factories receive no models or settings here.
        RenderingRegistry.registerEntityRenderingHandler(
                CHARGING_SUPERNOVA.get(),
                new ChargingSupernovaRenderer.Factory()
        );
        RenderingRegistry.registerEntityRenderingHandler(
                SUPERNOVA.get(),
                new SupernovaRenderer.Factory()
        );
    }
}
