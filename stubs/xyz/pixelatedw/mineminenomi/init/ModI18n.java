// Stand-in for Mine Mine no Mi ModI18n: the host's own translated texts (stat names and units), with their English lines
package xyz.pixelatedw.mineminenomi.init;

import net.minecraft.util.text.LanguageMap;
import net.minecraft.util.text.TranslationTextComponent;

public class ModI18n {
    public static final TranslationTextComponent ABILITY_DESCRIPTION_STAT_UNIT_SECONDS = line("ability.description.stat.unit.seconds", "seconds");
    public static final TranslationTextComponent ABILITY_DESCRIPTION_STAT_UNIT_BLOCKS = line("ability.description.stat.unit.blocks", "blocks");
    public static final TranslationTextComponent ABILITY_DESCRIPTION_STAT_NAME_COOLDOWN = line("ability.description.stat.name.cooldown", "Cooldown");
    public static final TranslationTextComponent ABILITY_DESCRIPTION_STAT_NAME_SHORT_COOLDOWN = line("ability.description.stat.name.short_cooldown", "Short Cooldown");
    public static final TranslationTextComponent ABILITY_DESCRIPTION_STAT_NAME_LONG_COOLDOWN = line("ability.description.stat.name.long_cooldown", "Long Cooldown");
    public static final TranslationTextComponent ABILITY_DESCRIPTION_STAT_NAME_DURATION = line("ability.description.stat.name.duration", "Duration");
    public static final TranslationTextComponent ABILITY_DESCRIPTION_STAT_NAME_CHARGE_TIME = line("ability.description.stat.name.charge_time", "Charge Time");
    public static final TranslationTextComponent ABILITY_DESCRIPTION_STAT_NAME_DAMAGE = line("ability.description.stat.name.damage", "Damage");
    public static final TranslationTextComponent ABILITY_DESCRIPTION_STAT_NAME_RANGE = line("ability.description.stat.name.range", "Range");

    private static TranslationTextComponent line(String key, String english) {
        String full = "mineminenomi." + key;
        if (!LanguageMap.has(full)) LanguageMap.put(full, english);
        return new TranslationTextComponent(full);
    }
}
