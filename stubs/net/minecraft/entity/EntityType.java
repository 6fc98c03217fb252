// Stand-in for Minecraft EntityType: a registered kind of entity with its factory and size
package net.minecraft.entity;

import javax.annotation.Nullable;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
    public static final EntityType<PlayerEntity> PLAYER = Builder.<PlayerEntity>of((type, world) -> null, EntityClassification.MISC).func_220321_a(0.6F, 1.8F).func_206830_a("player");

    private final IFactory<T> factory;
    private final EntitySize size;
    private final String id;
    private final boolean fireImmune;

    private EntityType(IFactory<T> factory, EntitySize size, String id, boolean fireImmune) {
        this.factory = factory;
        this.size = size;
        this.id = id;
        this.fireImmune = fireImmune;
    }

    @Nullable
    public T func_200721_a(World world) {
        return factory.create(this, world);
    }

    public EntitySize getDimensions() { return size; }

    public boolean fireImmune() { return fireImmune; }

    @Override
    public String toString() { return getRegistryName() != null ? getRegistryName().toString() : id; }

    public interface IFactory<T extends Entity> {
        T create(EntityType<T> type, World world);
    }

    public static class Builder<T extends Entity> {
        private final IFactory<T> factory;
        private EntitySize size = EntitySize.scalable(0.6F, 1.8F);
        private boolean fireImmune;

        private Builder(IFactory<T> factory) {
            this.factory = factory;
        }

        /**
         * The category is ignored and the built type stores none, unlike Minecraft, which keeps it
         * as the type's spawn classification.
         */
        public static <T extends Entity> Builder<T> of(IFactory<T> factory, EntityClassification category) {
            return new Builder<>(factory);
        }

        public Builder<T> func_220321_a(float width, float height) {
            this.size = EntitySize.scalable(width, height);
            return this;
        }

        public Builder<T> fireImmune() {
            this.fireImmune = true;
            return this;
        }

        public EntityType<T> func_206830_a(String id) {
            return new EntityType<>(factory, size, id, fireImmune);
        }
    }
}
