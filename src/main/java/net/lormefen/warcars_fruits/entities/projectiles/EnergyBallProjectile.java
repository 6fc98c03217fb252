/*
 * Defines a projectile entity fired on behalf of HaoRayAbility and registers both its entity type
 * and its client renderer. The static block creates the type through WyRegistry. The mod-bus
 * client setup handler then binds that type to a HaoColorRenderer that draws a SphereModel.
 */
package net.lormefen.warcars_fruits.entities.projectiles;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.lormefen.warcars_fruits.abilities.bosses.HaoRayAbility;
import net.lormefen.warcars_fruits.renderers.HaoColorRenderer;

import xyz.pixelatedw.mineminenomi.entities.projectiles.AbilityProjectileEntity;
import xyz.pixelatedw.mineminenomi.models.abilities.SphereModel;
import xyz.pixelatedw.mineminenomi.wypi.WyRegistry;

@Mod.EventBusSubscriber(
        bus = Mod.EventBusSubscriber.Bus.MOD
)
public class EnergyBallProjectile extends AbilityProjectileEntity {
    /**
     * Assigned once in the static block below. The thrower constructor and the renderer
     * registration both call get() on it, so they must run after registration has filled it.
     */
    public static final RegistryObject<EntityType<EnergyBallProjectile>> TYPE;

    /**
     * Raw-typed constructor that matches the factory reference passed to createEntityType in the
     * static block.
     */
    public EnergyBallProjectile(EntityType type, World world) {
        super(type, world);
    }

    public EnergyBallProjectile(World world, LivingEntity thrower) {
        // Every projectile built this way is attributed to HaoRayAbility.INSTANCE, whichever
        // ability spawns it.
        super(TYPE.get(), world, thrower, HaoRayAbility.INSTANCE);
    }

    /**
     * Client-only handler: the factory is configured by chained setters for scale, glow and the
     * colour arguments before it is handed to the rendering registry.
     */
    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public static void registerEntityRenderers(FMLClientSetupEvent event) {
        RenderingRegistry.registerEntityRenderingHandler(
                TYPE.get(),
                new HaoColorRenderer.Factory(
                        new SphereModel()
                ).setScale(3.0)
                        .setGlowing()
                        .setColor(0xFF, 0, 0, 127)
        );
    }

    static {
        TYPE = WyRegistry.registerEntityType(
                "Energy ball",
                () -> WyRegistry.createEntityType(EnergyBallProjectile::new)
                        .func_220321_a(0.5f, 0.5f)
                        .func_206830_a("eh")
                );
    }
}
