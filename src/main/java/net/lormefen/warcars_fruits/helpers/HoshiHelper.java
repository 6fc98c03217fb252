/*
 * Turns an entity's strength into a star power number and maps that number onto a colour gradient.
 * starPower picks, by ModConfig, either raw doriki plus weighted haki experience, or doriki and
 * haki as fractions of their limits scaled to at most 10,000 and 5,000. In both paths an
 * ICustomBaseStarPower entity replaces that base, and the result is multiplied by 1 plus the
 * FinalFormNikaAbility multiplier. getStarColor blends fixed hex colours per power band through
 * mix. The remaining checks read ability, haki and devil fruit capabilities.
 */
package net.lormefen.warcars_fruits.helpers;

import java.awt.Color;

import net.minecraft.entity.LivingEntity;
import net.lormefen.warcars_fruits.abilities.hoshi.FinalFormNikaAbility;
import net.lormefen.warcars_fruits.abilities.hoshi.SolarCataclysmAbility;
import net.lormefen.warcars_fruits.abilities.hoshi.SolarSerpentAbility;
import net.lormefen.warcars_fruits.entities.bosses.ICustomBaseStarPower;
import net.lormefen.warcars_fruits.init.ModConfig;
import net.lormefen.warcars_fruits.init.ModFruits;

import xyz.pixelatedw.mineminenomi.abilities.haki.HaoshokuHakiAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.helpers.HakiHelper;
import xyz.pixelatedw.mineminenomi.config.CommonConfig;
import xyz.pixelatedw.mineminenomi.data.entity.ability.AbilityDataCapability;
import xyz.pixelatedw.mineminenomi.data.entity.ability.IAbilityData;
import xyz.pixelatedw.mineminenomi.data.entity.devilfruit.DevilFruitCapability;
import xyz.pixelatedw.mineminenomi.data.entity.devilfruit.IDevilFruit;
import xyz.pixelatedw.mineminenomi.data.entity.entitystats.EntityStatsCapability;
import xyz.pixelatedw.mineminenomi.data.entity.entitystats.IEntityStats;
import xyz.pixelatedw.mineminenomi.data.entity.haki.HakiDataCapability;
import xyz.pixelatedw.mineminenomi.data.entity.haki.IHakiData;
import xyz.pixelatedw.mineminenomi.wypi.WyHelper;

public final class HoshiHelper
{

    private HoshiHelper()
    {

    }

    public static Color getStarColor(LivingEntity entity)
    {
        return  getStarColor(starPower(entity));
    }

    public static Color getStarColor(double power)
    {
        // Each band rescales power to 0..1 within the band, e.g. 3,500 lands in the second band as
        // (3,500 - 2,000) / 3,000 = 0.5, halfway from red to yellow; negative power gives a
        // negative share, which mix turns into the first colour.
        if (power<2_000) // up until 2k - dark red to red
            return mix(WyHelper.hexToRGB("#7e0000"), WyHelper.hexToRGB("#ff0202"), power/2_000);
        if (power<5_000) // up until 5k - red to yellow
            return mix(WyHelper.hexToRGB("#ff0202"), WyHelper.hexToRGB("#fff900"), (power-2_000)/3_000);
        if (power<8_000) // up until 8k - yellow to white
            return mix(WyHelper.hexToRGB("#fff900"), WyHelper.hexToRGB("#ffffff"), (power-5_000)/3_000);
        if (power<12_000) // up until 12k - white to light blue
            return mix(WyHelper.hexToRGB("#ffffff"), WyHelper.hexToRGB("#6ca0f5"), (power-8_000)/4_000);
        if (power<15_000) // up until 15k - light blue to purple
            return mix(WyHelper.hexToRGB("#6ca0f5"), WyHelper.hexToRGB("#bc7ffc"), (power-12_000)/3_000);
        // Only reached for power of at least 15,000, so 15,000 up to 805,000 is flat purple and
        // 805,000 or more is flat green.
        if (power>=805_000) // all above 805k is off charts
            return WyHelper.hexToRGB("#61ff61"); // green
        return WyHelper.hexToRGB("#bc7ffc"); // up until 805k - purple
    }

    /** val is the share of col1 - col0 gets (1D - val) */
    public static Color mix(Color col0, Color col1, double val)
    {
        // Clamping keeps every channel inside 0..255 even when a caller passes a share outside
        // 0..1.
        if (val<=0D)
            return col0;
        if (val>=1D)
            return col1;
        // The cast truncates, e.g. col1 red 255 and col0 red 126 at val 0.5 give 190.5, stored as
        // 190; alpha is blended the same way.
        int red = (int) (col1.getRed()*val + col0.getRed()*(1D-val));
        int green = (int) (col1.getGreen()*val + col0.getGreen()*(1D-val));
        int blue = (int) (col1.getBlue()*val + col0.getBlue()*(1D-val));
        int alpha = (int) (col1.getAlpha()*val + col0.getAlpha()*(1D-val));
        return new Color(red, green, blue, alpha);
    }

    public static Color withAlpha(Color color, int alpha)
    {
        return new Color(color.getRed(), color.getGreen(), color.getBlue(), alpha);
    }

    public static double starPower(LivingEntity entity)
    {
        return ModConfig.INSTANCE.isUnscaled() ? starPowerUnscaled(entity) : starPowerScaled(entity);
    }

    public static double starPowerUnscaled(LivingEntity entity)
    {
        IHakiData data = HakiDataCapability.get(entity);
        double multiplier = 1;
        double hakiPower;
        // With Haoshoku unlocked all haki experience counts at 25 per point; otherwise only
        // Busoshoku experience counts, at 20.
        if (AbilityDataCapability.get(entity).hasUnlockedAbility(HaoshokuHakiAbility.INSTANCE))
            hakiPower = data.getTotalHakiExp() * 25;
        else
            hakiPower = data.getBusoshokuHakiExp() * 20;
        double doriki = EntityStatsCapability.get(entity).getDoriki();
        double out = doriki + hakiPower;
        if (entity instanceof ICustomBaseStarPower)
            out = ((ICustomBaseStarPower) entity).getStarPower();
        FinalFormNikaAbility abl = AbilityDataCapability.get(entity).getEquippedAbility(FinalFormNikaAbility.INSTANCE);
        // Here the bonus counts only while the ability is continuous.
        if (abl != null && abl.isContinuous())
            multiplier += abl.getMultiplier();
        return out * multiplier;
    }

    public static double starPowerScaled(LivingEntity entity)
    {
        IHakiData data = HakiDataCapability.get(entity);
        IEntityStats stats = EntityStatsCapability.get(entity);
        double hakiPower;
        if (AbilityDataCapability.get(entity).hasUnlockedAbility(HaoshokuHakiAbility.INSTANCE))
            hakiPower = (data.getTotalHakiExp() / data.getMaxHakiExp()) * 5_000F;
        else
            hakiPower = (data.getBusoshokuHakiExp() / data.getMaxHakiExp()) * 2_000F;
        // The double cast forces floating division; doriki at the configured limit contributes
        // exactly 10,000.
        double dorikiPower = (stats.getDoriki() / (double) CommonConfig.INSTANCE.getDorikiLimit()) * 10_000;
        double out = dorikiPower + hakiPower;
        if (entity instanceof ICustomBaseStarPower)
            out = ((ICustomBaseStarPower)entity).getStarPower();
        FinalFormNikaAbility abl = AbilityDataCapability.get(entity).getEquippedAbility(FinalFormNikaAbility.INSTANCE);
        double multiplier = 1;
        // Unlike the unscaled path, the bonus is added whenever the ability is equipped,
        // continuous or not.
        if (abl != null)
            multiplier += abl.getMultiplier();
        return out * multiplier;
    }

    public static boolean isOverloaded(LivingEntity entity)
    {
        IAbilityData props = AbilityDataCapability.get(entity);
        // Overloaded means at least one of the two solar abilities is equipped and continuous.
        return hasAbilityActive(props, SolarCataclysmAbility.INSTANCE) || hasAbilityActive(props, SolarSerpentAbility.INSTANCE);
    }

    public static boolean hasAbilityActive(IAbilityData props, AbilityCore<? extends Ability> ability)
    {
        Ability abl = props.getEquippedAbility(ability);
        return abl != null && abl.isContinuous();
    }

    public static boolean hasHakiEmissionActive(LivingEntity entity)
    {
        return HakiHelper.hasBusoEmissionActive(entity) || HakiHelper.hasBusoInternalDestructionActive(entity) || HakiHelper.hasInfusionActive(entity);
    }

    public static boolean isUranus(LivingEntity entity)
    {
        // All four conditions must hold: the config flag, an awakened fruit, the Hoshi fruit and
        // yami power.
        if (!ModConfig.INSTANCE.isUranus())
            return false;
        IDevilFruit data = DevilFruitCapability.get(entity);
        return data.hasAwakenedFruit() && data.hasDevilFruit(ModFruits.HOSHI_HOSHI_NO_MI) && data.hasYamiPower();
    }

}
