/*
 * Defines a molten copper fluid as a source variant and a flowing variant that share one
 * properties object, plus a block. These are queued in fluid and block deferred registers, which
 * register(IEventBus) attaches to the bus. All three objects are built eagerly at class load, in
 * declaration order.
 */
package net.lormefen.warcars_fruits.init;

import net.minecraft.block.Block;
import net.minecraft.block.FlowingFluidBlock;
import net.minecraft.fluid.FlowingFluid;
import net.minecraft.fluid.Fluid;
import net.minecraft.item.Items;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fluids.FluidAttributes;
import net.minecraftforge.fluids.ForgeFlowingFluid;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.lormefen.warcars_fruits.blocks.MoltenCooperFluidBlock;

import xyz.pixelatedw.mineminenomi.wypi.WyHelper;

public class ModFluids {

    public static final ResourceLocation STILL_TEXTURE = new ResourceLocation("warcars_fruits", "blocks/molten_cooper_still");
    public static final ResourceLocation FLOWING_TEXTURE =  new ResourceLocation("warcars_fruits", "blocks/molten_cooper_flow");

    // Fluids and block are declared below, so the suppliers refer to them by qualified name
    public static final ForgeFlowingFluid.Properties PROPERTIES = new ForgeFlowingFluid.Properties(() -> ModFluids.MOLTEN_COOPER, () -> ModFluids.MOLTEN_COOPER_FLOWING,
            FluidAttributes.builder(STILL_TEXTURE, FLOWING_TEXTURE).luminosity(15).temperature(1085).density(15).viscosity(10))
            .slopeFindDistance(3).levelDecreasePerBlock(1).bucket(() -> Items.field_151133_ar).block(() -> ModFluids.MOLTEN_COOPER_BLOCK);

    /**
     * These must stay above the register calls that use them. Static fields initialize in textual
     * order, so moving these lower would leave FLUIDS and BLOCKS null when register and
     * registerBlock run.
     */
    public static final DeferredRegister<Fluid> FLUIDS = DeferredRegister.create(ForgeRegistries.FLUIDS, "warcars_fruits");
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "warcars_fruits");

    /**
     * PROPERTIES, declared above, holds suppliers that read these three fields only when called,
     * so the fields need only be assigned by then. Both fluid constructors take PROPERTIES itself,
     * which is why it is declared first.
     */
    public static final FlowingFluid MOLTEN_COOPER = register("Molten Copper Fluid", new ForgeFlowingFluid.Source(PROPERTIES));
    public static final FlowingFluid MOLTEN_COOPER_FLOWING = register("Molten Cooper Flowing", new ForgeFlowingFluid.Flowing(PROPERTIES));
    public static final FlowingFluidBlock MOLTEN_COOPER_BLOCK = registerBlock("Molten Copper", new MoltenCooperFluidBlock());

    /**
     * Unlike the other registration helpers in this package, this registers no translation line;
     * the name from WyHelper.getResourceName is used only as the registry path.
     */
    private static <F extends Fluid> F register(String locName, F fluid) {
        String name = WyHelper.getResourceName(locName);
        FLUIDS.register(name, () -> fluid);
        return fluid;
    }

    private static <B extends Block> B registerBlock(String locName, B block) {
        String name = WyHelper.getResourceName(locName);
        BLOCKS.register(name, () -> block);
        return block;
    }

    public static void register(IEventBus bus) {
        FLUIDS.register(bus);
        BLOCKS.register(bus);
    }
}
