/*
 * Builds translation keys and text components for ability descriptions, recording each key with
 * its English line in one static map. registerDescriptionText numbers the lines of an ability,
 * stores each text through registerLine and returns translation components in the same order as
 * the pairs. getLangMap hands out that map by reference. The description-line factories return
 * lambdas that run later for a given entity and ability, reading its alt-mode or cooldown
 * component at that moment.
 */
package net.lormefen.warcars_fruits.helpers;

import com.google.common.base.Joiner;

import java.util.HashMap;
import java.util.Optional;

import net.minecraft.util.text.IFormattableTextComponent;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.fml.RegistryObject;
import net.lormefen.warcars_fruits.init.ModTranslations;

import org.apache.commons.lang3.tuple.Pair;

import xyz.pixelatedw.mineminenomi.api.ReferenceTextComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityStat;
import xyz.pixelatedw.mineminenomi.api.abilities.components.AltModeComponent;
import xyz.pixelatedw.mineminenomi.init.ModAbilityKeys;
import xyz.pixelatedw.mineminenomi.init.ModI18n;
import xyz.pixelatedw.mineminenomi.wypi.WyHelper;

public final class RegistryHelper
{
    private RegistryHelper()
    {

    }

    /**
     * Keyed by translation key; registering a key again replaces its earlier line.
     */
    private static final HashMap<String,String> langMap = new HashMap<>();

    public static HashMap<String,String> getLangMap()
    {
        return langMap;
    }

    /** Create list of translatable lines to be used as ability descriptions */
    @SafeVarargs
    public static IFormattableTextComponent[] registerDescriptionText(String abilityName, Pair<String,Object[]>... pairs)
    {
        // Uses "warcars_fruits" as the mod id for the key prefix.
        return registerDescriptionText("warcars_fruits", abilityName, pairs);
    }


    /** each pair holds a line and its format arguments; RegistryObject arguments are turned into reference components */
    @SafeVarargs
    public static IFormattableTextComponent[] registerDescriptionText(String modid, String abilityName, Pair<String,Object[]>... pairs)
    {
        IFormattableTextComponent[] components = new IFormattableTextComponent[pairs.length];
        for (int i = 0; i<pairs.length; i++)
        {
            // The index follows the pair order, e.g. mod id warcars_fruits, ability fire_fist,
            // second pair gives ability.warcars_fruits.fire_fist.description.1.
            String key = String.format("%s.%s.%s.%s.%s", "ability", modid, abilityName, "description", i);
            registerLine(key, pairs[i].getKey());
            Object[] args = pairs[i].getValue();
            if (args != null)
            {
                for (int j = 0; j<args.length; j++)
                {
                    Object arg = args[j];
                    if (arg instanceof RegistryObject)
                    {
                        // The caller's own argument array is rewritten in place, so it holds
                        // ReferenceTextComponents afterwards.
                        args[j] = new ReferenceTextComponent((RegistryObject) arg);
                    }
                }
            }
            else
            {
                // A null argument array becomes empty so the component is built with no format
                // arguments.
                args = new Object[0];
            }
            components[i] = new TranslationTextComponent(key, args);
        }
        return components;
    }


    public static TranslationTextComponent registerLine(String key, String line)
    {
        langMap.put(key, line);
        // The returned component carries no format arguments.
        return new TranslationTextComponent(key);
    }

    public static String getResourceName(String text)
    {
        // After WyHelper's conversion, any ō is replaced with a plain o.
        return WyHelper.getResourceName(text).replace('ō', 'o');
    }

    /** appends list of alt mode options */
    public static AbilityDescriptionLine.IDescriptionLine createAltModeDescriptionLine()
    {
        return (entity, ability) ->
        {

            Optional<AltModeComponent<?>> component = ability.getComponent(ModAbilityKeys.ALT_MODE);
            String text = ModTranslations.MODES_OF.getString();
            if (component.isPresent())
                text += Joiner.on(", ").join(component.get().getAltMode().getEnumConstants());
            return new StringTextComponent(text);
        };
    }

    public static AbilityDescriptionLine.IDescriptionLine createShortLongCooldownStat(float shortCooldown, float longCooldown)
    {
        return (entity, ability) ->
        {
            TranslationTextComponent secondsUnit = ModI18n.ABILITY_DESCRIPTION_STAT_UNIT_SECONDS;
            // Both values are divided by 20 to get seconds, e.g. 600 becomes 30.
            float shortCooldownSeconds = shortCooldown / 20;
            float longCooldownSeconds = longCooldown / 20;
            AbilityStat.Builder shortStatBuilder = new AbilityStat.Builder(ModI18n.ABILITY_DESCRIPTION_STAT_NAME_SHORT_COOLDOWN, shortCooldownSeconds).withUnit(secondsUnit);
            AbilityStat.Builder longStatBuilder = new AbilityStat.Builder(ModI18n.ABILITY_DESCRIPTION_STAT_NAME_LONG_COOLDOWN, longCooldownSeconds).withUnit(secondsUnit);

            // With no cooldown component the stats are built without any bonus.
            ability.getComponent(ModAbilityKeys.COOLDOWN).ifPresent(comp ->
            {
                // The bonus is the change the bonus manager makes, e.g. 30 s reduced to 24 s gives
                // -6, marked BUFF because a shorter cooldown helps; an increase is DEBUFF, no
                // change NEUTRAL.
                float shortBonus = comp.getBonusManager().applyBonus(shortCooldownSeconds) - shortCooldownSeconds;
                AbilityStat.AbilityStatType shortBonusType = shortBonus < 0 ? AbilityStat.AbilityStatType.BUFF : (shortBonus > 0) ? AbilityStat.AbilityStatType.DEBUFF : AbilityStat.AbilityStatType.NEUTRAL;
                shortStatBuilder.withBonus(shortBonus, shortBonusType);

                float longBonus = comp.getBonusManager().applyBonus(longCooldownSeconds) - longCooldownSeconds;
                AbilityStat.AbilityStatType longBonusType = longBonus < 0 ? AbilityStat.AbilityStatType.BUFF : (longBonus > 0) ? AbilityStat.AbilityStatType.DEBUFF : AbilityStat.AbilityStatType.NEUTRAL;
                longStatBuilder.withBonus(longBonus, longBonusType);
            });

            ITextComponent shortStat = shortStatBuilder.build().getStatDescription();
            ITextComponent longStat = longStatBuilder.build().getStatDescription();

            StringBuilder sb = new StringBuilder();

            // The two stats are flattened to plain strings on separate lines, so the result is a
            // plain text component, not a translation component.
            sb.append(shortStat.getString() + "\n");
            sb.append(longStat.getString());

            return new StringTextComponent(sb.toString());
        };
    }

}
