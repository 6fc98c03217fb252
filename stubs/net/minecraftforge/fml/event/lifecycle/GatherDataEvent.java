// Stand-in for Forge GatherDataEvent: the data run asks each mod for its data providers
package net.minecraftforge.fml.event.lifecycle;

import net.minecraft.data.DataGenerator;
import net.minecraftforge.eventbus.api.Event;

public class GatherDataEvent extends Event {
    private final DataGenerator generator;

    public GatherDataEvent(DataGenerator generator) {
        this.generator = generator;
    }

    public DataGenerator getGenerator() {
        return generator;
    }
}
