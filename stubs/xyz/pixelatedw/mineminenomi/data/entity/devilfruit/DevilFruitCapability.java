// Stand-in for Mine Mine no Mi DevilFruitCapability: per-entity devil fruit data
package xyz.pixelatedw.mineminenomi.data.entity.devilfruit;

import java.util.Map;
import java.util.Optional;
import java.util.WeakHashMap;

import javax.annotation.Nullable;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.ResourceLocation;
import xyz.pixelatedw.mineminenomi.api.morph.MorphInfo;
import xyz.pixelatedw.mineminenomi.init.ModAbilities;
import xyz.pixelatedw.mineminenomi.items.AkumaNoMiItem;

public class DevilFruitCapability {
    /**
     * In this stub each entity's fruit data sits in a weak map keyed by the entity object and is
     * never saved, so it is lost when the entity is reloaded, unlike the mod, which keeps it with
     * the entity across reloads.
     */
    private static final Map<LivingEntity, IDevilFruit> DATA = new WeakHashMap<>();

    public static IDevilFruit get(LivingEntity entity) {
        return DATA.computeIfAbsent(entity, e -> new DevilFruitBase());
    }

    private static class DevilFruitBase implements IDevilFruit {
        @Nullable
        private AkumaNoMiItem fruit;
        private boolean awakened, yamiPower;
        @Nullable
        private MorphInfo morph;

        @Override
        public boolean hasAnyDevilFruit() {
            return fruit != null;
        }

        @Override
        public boolean hasDevilFruit(AkumaNoMiItem item) {
            if (item == null) return false;
            if (yamiPower && item == ModAbilities.YAMI_YAMI_NO_MI) return true;
            if (fruit == null) return false;
            return fruit == item || (fruit.getRegistryName() != null && fruit.getRegistryName().equals(item.getRegistryName()));
        }

        @Override
        public Optional<ResourceLocation> getDevilFruit() {
            return fruit == null ? Optional.empty() : Optional.ofNullable(fruit.getRegistryName());
        }

        @Nullable
        @Override
        public AkumaNoMiItem getDevilFruitItem() {
            return fruit;
        }

        @Override
        public void setDevilFruit(@Nullable AkumaNoMiItem fruit) {
            this.fruit = fruit;
            if (fruit != null && fruit == ModAbilities.YAMI_YAMI_NO_MI) yamiPower = true;
        }

        @Override
        public boolean hasAwakenedFruit() {
            return awakened;
        }

        @Override
        public void setAwakenedFruit(boolean awakened) {
            this.awakened = awakened;
        }

        @Override
        public boolean hasYamiPower() {
            return yamiPower;
        }

        @Override
        public void setYamiPower(boolean yamiPower) {
            this.yamiPower = yamiPower;
        }

        @Override
        public Optional<MorphInfo> getCurrentMorph() {
            return Optional.ofNullable(morph);
        }

        @Override
        public void setCurrentMorph(@Nullable MorphInfo morph) {
            this.morph = morph;
        }
    }
}
