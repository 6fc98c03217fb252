// Stand-in for Forge ForgeMod: Forge's own attributes, registered on the "forge" bus
package net.minecraftforge.common;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.RangedAttribute;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ForgeMod {
    private static final DeferredRegister<Attribute> ATTRIBUTES = DeferredRegister.create(ForgeRegistries.ATTRIBUTES, "forge");

    public static final RegistryObject<Attribute> REACH_DISTANCE = ATTRIBUTES.register("reach_distance",
            () -> new RangedAttribute("generic.reachDistance", 5.0D, 0.0D, 1024.0D));

    /** Called by the loader with Forge's own mod bus. */
    public static void init(IEventBus modBus) {
        ATTRIBUTES.register(modBus);
    }
}
