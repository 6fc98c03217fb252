package net.lormefen.warcars_fruits.morphs;

/**
 * Kairitai: the user swells into a boiling mass of bacteria, twice as wide and tall as before.
 */
public class SaikinKairitaiPointMorphInfo extends SaikinMorphInfo {
    public SaikinKairitaiPointMorphInfo() {
        super("Saikin Kairitai", "saikin_kairitai", 1.2F, 3.6F, 3.0F, 2.0F);
    }
}
