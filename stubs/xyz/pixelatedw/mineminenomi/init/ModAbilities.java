// Stand-in for Mine Mine no Mi ModAbilities: the host's ability cores and devil fruits the mod refers to, registered on the mod bus
package xyz.pixelatedw.mineminenomi.init;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.LanguageMap;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import xyz.pixelatedw.mineminenomi.abilities.brawler.PunchRushAbility;
import xyz.pixelatedw.mineminenomi.abilities.doctor.AntidoteShotAbility;
import xyz.pixelatedw.mineminenomi.abilities.doctor.DopingAbility;
import xyz.pixelatedw.mineminenomi.abilities.doctor.FailedExperimentAbility;
import xyz.pixelatedw.mineminenomi.abilities.doctor.VirusZoneAbility;
import xyz.pixelatedw.mineminenomi.abilities.haki.HaoshokuHakiAbility;
import xyz.pixelatedw.mineminenomi.abilities.nikyu.HanpatsuAbility;
import xyz.pixelatedw.mineminenomi.abilities.nikyu.UrsusShockAbility;
import xyz.pixelatedw.mineminenomi.abilities.rokushiki.ShiganAbility;
import xyz.pixelatedw.mineminenomi.abilities.yami.BlackHoleAbility;
import xyz.pixelatedw.mineminenomi.abilities.yami.BlackRoadAbility;
import xyz.pixelatedw.mineminenomi.abilities.yami.BlackWorldAbility;
import xyz.pixelatedw.mineminenomi.abilities.yami.DarkMatterAbility;
import xyz.pixelatedw.mineminenomi.abilities.yami.KurouzuAbility;
import xyz.pixelatedw.mineminenomi.api.ModRegistries;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.enums.FruitType;
import xyz.pixelatedw.mineminenomi.data.entity.ability.AbilityEvents;
import xyz.pixelatedw.mineminenomi.items.AkumaNoMiItem;
import xyz.pixelatedw.mineminenomi.wypi.WyHelper;

public class ModAbilities {
    public static final DeferredRegister<AbilityCore<?>> ABILITIES = DeferredRegister.create(ModRegistries.ABILITIES, "mineminenomi");
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "mineminenomi");

    public static final AbilityCore<?>[] HOST_ABILITIES = {
            ShiganAbility.INSTANCE, PunchRushAbility.INSTANCE, HaoshokuHakiAbility.INSTANCE,
            HanpatsuAbility.INSTANCE, UrsusShockAbility.INSTANCE,
            AntidoteShotAbility.INSTANCE, DopingAbility.INSTANCE, FailedExperimentAbility.INSTANCE, VirusZoneAbility.INSTANCE,
            BlackRoadAbility.INSTANCE, KurouzuAbility.INSTANCE, BlackWorldAbility.INSTANCE, DarkMatterAbility.INSTANCE, BlackHoleAbility.INSTANCE};

    public static final AkumaNoMiItem YAMI_YAMI_NO_MI = fruit("Yami Yami no Mi", FruitType.LOGIA,
            BlackWorldAbility.INSTANCE, KurouzuAbility.INSTANCE, BlackRoadAbility.INSTANCE, DarkMatterAbility.INSTANCE, BlackHoleAbility.INSTANCE);
    public static final AkumaNoMiItem NIKYU_NIKYU_NO_MI = fruit("Nikyu Nikyu no Mi", FruitType.PARAMECIA, HanpatsuAbility.INSTANCE, UrsusShockAbility.INSTANCE);
    public static final AkumaNoMiItem YOMI_YOMI_NO_MI = fruit("Yomi Yomi no Mi", FruitType.PARAMECIA);
    public static final AkumaNoMiItem ZUSHI_ZUSHI_NO_MI = fruit("Zushi Zushi no Mi", FruitType.PARAMECIA);

    static {
        fruit("Goro Goro no Mi", FruitType.LOGIA);
        for (AbilityCore<?> core : HOST_ABILITIES) {
            core.setRegistryName("mineminenomi", core.getId());
            ABILITIES.register(core.getId(), () -> core);
            if (!LanguageMap.has(core.getLocalizationId())) LanguageMap.put(core.getLocalizationId(), core.getUnlocalizedName());
            if (core.getIcon() == null) core.setIcon(new ResourceLocation("mineminenomi", "textures/abilities/" + core.getId() + ".png"));
        }
    }

    private static AkumaNoMiItem fruit(String name, FruitType type, AbilityCore<?>... abilities) {
        AkumaNoMiItem item = new AkumaNoMiItem(name, 1, type, abilities);
        item.setRegistryName("mineminenomi", WyHelper.getResourceName(name));
        ITEMS.register(WyHelper.getResourceName(name), () -> item);
        return item;
    }

    /** Attaches the abilities, fruits and attributes to the mod bus and the ability handlers to the Forge bus. */
    public static void register(IEventBus bus) {
        ABILITIES.register(bus);
        ITEMS.register(bus);
        ModAttributes.register(bus);
        AbilityEvents.init();
    }
}
