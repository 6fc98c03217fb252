// Stand-in for Forge FMLServerStartedEvent: the server has started, on the Forge bus
package net.minecraftforge.fml.event.server;

import net.minecraftforge.eventbus.api.Event;

public class FMLServerStartedEvent extends Event {
}
