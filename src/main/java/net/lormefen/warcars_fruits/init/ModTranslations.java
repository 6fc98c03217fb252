/*
 * Registers translation keys with their English text through RegistryHelper.registerLine and keeps
 * the returned components in static fields so other code can show them. The static fields register
 * during class initialization. That happens before the first call to init() runs, so init's lines,
 * including four keys per boss name from registerGodOf, always come after them. Multi-line item
 * descriptions go through registerLines, which numbers each line under one base key.
 */
package net.lormefen.warcars_fruits.init;

import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.lormefen.warcars_fruits.helpers.RegistryHelper;

import xyz.pixelatedw.mineminenomi.wypi.WyHelper;

public class ModTranslations {

    public static final TranslationTextComponent DETECTED_AT = RegistryHelper.registerLine("text.lormefen_fruits.detection", "Enemy detected at x: %s, y: %s, z: %s");
    public static final TranslationTextComponent BY = RegistryHelper.registerLine("item.description.made_by_player", "Made by Brightwick, Idea by %s");

    public static void init(){
        RegistryHelper.registerLine("ability.message.combo_invitation", "%s invited you to combo with ability at %s bar %s slot");
        registerGodOf("Evolution");
        registerGodOf("Cosmos");
        registerGodOf("Creation");
    }

    /**
     * Registers four keys for one boss name, built from the base key text.warcars_fruits.god_of_
     * plus the name converted by WyHelper.getResourceName. For "Cosmos" these are the base key,
     * the base key plus _hard, plus _ultimate, and plus .desc. Their texts are "God of Cosmos",
     * "God of Cosmos (Hard)", "God of Cosmos (Ultimate)" and "Defeat God of Cosmos".
     */
    private static void registerGodOf(String name){
        String res = WyHelper.getResourceName(name);
        RegistryHelper.registerLine("text.warcars_fruits.god_of_" + res, "God of " + name);
        RegistryHelper.registerLine("text.warcars_fruits.god_of_" + res + "_hard", "God of " + name + " (Hard)");
        RegistryHelper.registerLine("text.warcars_fruits.god_of_" + res + "_ultimate", "God of " + name+ " (Ultimate)");

        RegistryHelper.registerLine("text.warcars_fruits.god_of_" + res + ".desc", "Defeat God of " + name);
    }


    public static final TranslationTextComponent[] HOSHI_DESC = registerLines("item.description.hoshi", "Fruit of raw and overwhelming star power","Logia that turns you in plasma found in cores of stars");
    public static final TranslationTextComponent[] SAIKIN_DESC = registerLines("item.description.saikin", "Fruit that overpowers enemy not with sheer power but with intelligence and planning", "The attacks that enemy wouldn't recognise until it is too late...");
    public static final TranslationTextComponent[] KIKO_DESC = registerLines("item.description.kiko", "Fruit of mechanisms, a special paramecia, can do any tech piece, only limit is your ingenuity", "Works like a logia if trained well enough");
    public static final ITextComponent[] URANUS_DESC = new ITextComponent[0];
    public static final TranslationTextComponent[] JIKAN_DESC = registerLines("item.description.jikan", "A user of this fruit is bound to rule THE WORLD!");

    public static final TranslationTextComponent MODES_OF = RegistryHelper.registerLine("text.lormefen_fruits.modes", "Has modes: ");
    public static final TranslationTextComponent MORE_POWER = RegistryHelper.registerLine("text.lormefen_fruits.more_power","You need more power");
    public static final TranslationTextComponent EVEN_MORE_POWER = RegistryHelper.registerLine("text.lormefen_fruits.even_more_power","You need MORE POWER!!!");


    /**
     * Gives each line the key base plus "." plus its index. For example, item.description.hoshi
     * with two lines becomes item.description.hoshi.0 and item.description.hoshi.1. The returned
     * array keeps the input order, and no lines gives an empty array.
     */
    public static TranslationTextComponent[] registerLines(String name, String... lines){
        TranslationTextComponent[] ret = new TranslationTextComponent[lines.length];
        for (int i = 0 ; i < lines.length; i++) ret[i] = RegistryHelper.registerLine(name + "." + i, lines[i]);
        return ret; }
}
