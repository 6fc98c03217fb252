// Stand-in for Forge ParticleFactoryRegisterEvent: client mod-bus event for binding particle factories
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class ParticleFactoryRegisterEvent extends Event {
}
