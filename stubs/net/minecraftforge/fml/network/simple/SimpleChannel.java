// Stand-in for Forge SimpleChannel: packet codecs; a sent packet is encoded, decoded and handled in this process
package net.minecraftforge.fml.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.StandInLoader;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

public class SimpleChannel {
    private final Map<Class<?>, Consumer<Object>> receivers = new HashMap<>();

    public <MSG> void registerMessage(int index, Class<MSG> messageType, BiConsumer<MSG, PacketBuffer> encoder,
                                      Function<PacketBuffer, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> messageConsumer) {
        receivers.put(messageType, message -> {
            PacketBuffer buf = new PacketBuffer();
            encoder.accept(messageType.cast(message), buf);
            NetworkEvent.Context ctx = new NetworkEvent.Context(NetworkDirection.PLAY_TO_CLIENT);
            messageConsumer.accept(decoder.apply(buf), () -> ctx);
        });
    }

    /** The one local client (of a client-side run) receives it once; a dedicated run has no client. */
    public <MSG> void send(PacketDistributor.PacketTarget target, MSG message) {
        if (StandInLoader.getDist().isClient()) receivers.get(message.getClass()).accept(message);
    }
}
