// Stand-in for Mine Mine no Mi ModValues: shared constants: the devil fruit list, factions, races, styles
package xyz.pixelatedw.mineminenomi.init;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.ResourceLocation;
import xyz.pixelatedw.mineminenomi.items.AkumaNoMiItem;

public class ModValues {
    public static final ResourceLocation NIL_LOCATION = new ResourceLocation("mineminenomi", "nil");
    /** Every devil fruit that can appear in the game; fruits add themselves when created. */
    public static final List<AkumaNoMiItem> DEVIL_FRUITS = new ArrayList<>();

    public static final String PIRATE = "pirate";
    public static final String HUMAN = "human";
    public static final String SWORDSMAN = "swordsman";
    public static final String DOCTOR = "doctor";
    public static final String ART_OF_WEATHER = "art_of_weather";
}
