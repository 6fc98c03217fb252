// Stand-in for Forge FMLClientSetupEvent: client-only setup, on mod buses
package net.minecraftforge.fml.event.lifecycle;

public class FMLClientSetupEvent extends ParallelDispatchEvent {
}
