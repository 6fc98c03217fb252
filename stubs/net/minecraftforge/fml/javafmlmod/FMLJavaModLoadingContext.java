// Stand-in for Forge FMLJavaModLoadingContext: gives the mod being constructed its mod event bus
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.StandInLoader;

public class FMLJavaModLoadingContext {
    private static final FMLJavaModLoadingContext INSTANCE = new FMLJavaModLoadingContext();

    public static FMLJavaModLoadingContext get() {
        return INSTANCE;
    }

    public IEventBus getModEventBus() {
        return StandInLoader.getModEventBus(StandInLoader.getActiveModId());
    }
}
