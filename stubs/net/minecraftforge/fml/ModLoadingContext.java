// Stand-in for Forge ModLoadingContext: per-mod registration calls made while a mod is constructed
package net.minecraftforge.fml;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();

    public static ModLoadingContext get() {
        return INSTANCE;
    }

    /** The config is loaded from the config dir (or its defaults written there) at once. */
    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
        StandInLoader.addConfig(new ModConfig(type, spec, StandInLoader.getActiveModId()));
    }
}
