// Stand-in for Mine Mine no Mi IDevilFruit: an entity's eaten devil fruit, awakening, Yami power and current morph
package xyz.pixelatedw.mineminenomi.data.entity.devilfruit;

import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.util.ResourceLocation;
import xyz.pixelatedw.mineminenomi.api.morph.MorphInfo;
import xyz.pixelatedw.mineminenomi.items.AkumaNoMiItem;

public interface IDevilFruit {
    boolean hasAnyDevilFruit();

    /** True for the eaten fruit, and for the Yami fruit while the entity has Yami power. */
    boolean hasDevilFruit(AkumaNoMiItem fruit);

    /** The registry name of the eaten fruit. */
    Optional<ResourceLocation> getDevilFruit();

    @Nullable
    AkumaNoMiItem getDevilFruitItem();

    /** Eating the Yami fruit also gives Yami power, which stays when another fruit is eaten after it. */
    void setDevilFruit(@Nullable AkumaNoMiItem fruit);

    boolean hasAwakenedFruit();

    void setAwakenedFruit(boolean awakened);

    boolean hasYamiPower();

    void setYamiPower(boolean yamiPower);

    Optional<MorphInfo> getCurrentMorph();

    void setCurrentMorph(@Nullable MorphInfo morph);
}
