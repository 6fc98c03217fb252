/*
 * Creates the mod's entity types, registers each one with a translation line, and supplies their
 * attributes and client renderers through mod-bus events that the class-level subscriber
 * annotation picks up. The clone and the three boss types are built and queued at class load. One
 * blob type per BlobEntity.Mode is added only when register(IEventBus) runs, and that step fills
 * BLOB_TYPES. Both event handlers iterate BLOB_TYPES, so register must have run before those
 * events fire, or the blobs receive no attributes or renderers.
 */
package net.lormefen.warcars_fruits.init;

import com.google.common.base.Function;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.model.PlayerModel;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.lormefen.warcars_fruits.entities.SaikinCloneEntity;
import net.lormefen.warcars_fruits.entities.blobs.BlobEntity;
import net.lormefen.warcars_fruits.entities.bosses.GodOfCosmosBoss;
import net.lormefen.warcars_fruits.entities.bosses.GodOfCreationBoss;
import net.lormefen.warcars_fruits.entities.bosses.GodOfEvolutionBoss;
import net.lormefen.warcars_fruits.helpers.RegistryHelper;
import net.lormefen.warcars_fruits.renderers.FlatBlobRenderer;
import net.lormefen.warcars_fruits.renderers.SaikinCloneRenderer;
import net.lormefen.warcars_fruits.renderers.LormefenRenderer;

import xyz.pixelatedw.mineminenomi.entities.PhysicalBodyEntity;
import xyz.pixelatedw.mineminenomi.wypi.WyRegistry;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModEntities {
    public static final DeferredRegister<EntityType<?>> REGISTER = DeferredRegister.create(ForgeRegistries.ENTITIES, "warcars_fruits");

    public static final EntityType<SaikinCloneEntity> SAIKIN_CLONE = register("Saikin Clone", WyRegistry.createEntityType(SaikinCloneEntity::new).func_206830_a("eh"));

    public static final EntityType<GodOfCosmosBoss> GOD_OF_COSMOS = register("God of Cosmos", WyRegistry.createEntityType(GodOfCosmosBoss::new).func_206830_a("eh"));

    public static final EntityType<GodOfEvolutionBoss> GOD_OF_EVOLUTION = register("God of Evolution", WyRegistry.createEntityType(GodOfEvolutionBoss::new).func_206830_a("eh"));

    public static final EntityType<GodOfCreationBoss> GOD_OF_CREATION = register("God of Creation", WyRegistry.createEntityType(GodOfCreationBoss::new).func_206830_a("eh"));

    /**
     * Adapts a one-argument World factory to the two-argument form WyRegistry expects by ignoring
     * the first argument, then applies func_220321_a with 4.5 and 0.1 to the builder.
     */
    private static <T extends Entity> EntityType.Builder<T> createBlobSized(Function<World, T> factory) {
        return WyRegistry.createEntityType((e, l) -> factory.apply(l)).func_220321_a(4.5f, 0.1f);
    }

    /**
     * Filled by registerBlobs; it stays empty until register(IEventBus) has run.
     */
    public static final Map<BlobEntity.Mode, EntityType<? extends BlobEntity>> BLOB_TYPES = new HashMap<>();

    /**
     * The resource name is both the registry path and the tail of "entity.warcars_fruits.<name>".
     * The type is built eagerly, so the supplier just returns the same instance the caller keeps
     * in a field.
     */
    private static <E extends Entity> EntityType<E> register(String locName, EntityType<E> entity) {
        String name = RegistryHelper.getResourceName(locName);
        String key = "entity." + "warcars_fruits" + "." + name;
        RegistryHelper.registerLine(key, locName);
        REGISTER.register(name, () -> entity);
        return entity;
    }

    public static void register(IEventBus bus) {
        REGISTER.register(bus);

        // The blob entries go into the same deferred register after it has been attached to the
        // bus.
        registerBlobs();
    }

    private static void registerBlobs() {
        for(BlobEntity.Mode mode : BlobEntity.Mode.values()) {
            // Each mode's locName drives both the registry name and the translation text, and the
            // resulting type is stored under that mode for the event handlers below.
            BLOB_TYPES.put(mode, register(mode.getLocName(), createBlobSized(mode.getCreator()).func_206830_a("eh")));
        }
    }

    @SubscribeEvent
    public static void onEntityAttributeCreation(EntityAttributeCreationEvent e) {
        // Every type listed here gets its attribute map from this event; the clone takes
        // PhysicalBodyEntity's attributes.
        e.put(SAIKIN_CLONE, PhysicalBodyEntity.createAttributes().func_233813_a_());

        e.put(GOD_OF_COSMOS, GodOfCosmosBoss.createAttributes().func_233813_a_());
        e.put(GOD_OF_EVOLUTION, GodOfCosmosBoss.createAttributes().func_233813_a_());
        e.put(GOD_OF_CREATION, GodOfCosmosBoss.createAttributes().func_233813_a_());

        for(BlobEntity.Mode mode : BLOB_TYPES.keySet()) {
            e.put(BLOB_TYPES.get(mode), BlobEntity.createAttributes().func_233813_a_());
        }
    }

    /**
     * Client-only. Each boss gets its own renderer factory with its own PlayerModel instance, and
     * each blob type gets a new FlatBlobRenderer factory.
     */
    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public static void registerEntityRenderers(FMLClientSetupEvent evt) {
        RenderingRegistry.registerEntityRenderingHandler(SAIKIN_CLONE, new SaikinCloneRenderer.Factory());
        RenderingRegistry.registerEntityRenderingHandler(GOD_OF_COSMOS, new LormefenRenderer.Factory<>(new PlayerModel(0.f, false)));
        RenderingRegistry.registerEntityRenderingHandler(GOD_OF_EVOLUTION, new LormefenRenderer.Factory<>(new PlayerModel(0.f, false)));
        RenderingRegistry.registerEntityRenderingHandler(GOD_OF_CREATION, new LormefenRenderer.Factory<>(new PlayerModel(0.f, false)));

        for(BlobEntity.Mode mode : BLOB_TYPES.keySet()) {
            RenderingRegistry.registerEntityRenderingHandler(BLOB_TYPES.get(mode), new FlatBlobRenderer.Factory<>());
        }
    }

}
