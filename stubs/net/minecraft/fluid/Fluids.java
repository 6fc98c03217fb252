// Stand-in for Minecraft Fluids: the empty fluid and lava.
package net.minecraft.fluid;

import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds only empty and lava, with no water.
 */
public class Fluids {
    public static final Fluid EMPTY = register("empty", new Fluid());
    public static final FlowingFluid LAVA = register("lava", new FlowingFluid());

    private static <F extends Fluid> F register(String name, F fluid) {
        fluid.setRegistryName("minecraft", name);
        ForgeRegistries.FLUIDS.register(fluid);
        return fluid;
    }
}
