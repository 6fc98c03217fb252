// Stand-in for Forge FMLCommonSetupEvent: common setup after registration, on mod buses
package net.minecraftforge.fml.event.lifecycle;

public class FMLCommonSetupEvent extends ParallelDispatchEvent {
}
