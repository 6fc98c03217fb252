// Stand-in for Mine Mine no Mi WyRegistry: registers entity types through the host's deferred register
package xyz.pixelatedw.mineminenomi.wypi;

import java.util.function.Supplier;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class WyRegistry {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITIES, "mineminenomi");

    public static <T extends Entity> RegistryObject<EntityType<T>> registerEntityType(String localizedName, Supplier<EntityType<T>> supplier) {
        return ENTITY_TYPES.register(WyHelper.getResourceName(localizedName), supplier);
    }

    /** Raw on purpose, so an overloaded constructor reference fits whatever entity type it makes. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static EntityType.Builder createEntityType(EntityType.IFactory factory) {
        return EntityType.Builder.of(factory, EntityClassification.MISC);
    }
}
