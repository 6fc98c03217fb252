// Stand-in for Forge SimpleChannel: packet codecs; a sent packet is encoded, decoded and handled in this process, by the client or the server
package net.minecraftforge.fml.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.client.Minecraft;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.StandInLoader;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

public class SimpleChannel {
    private final Map<Class<?>, BiConsumer<Object, NetworkEvent.Context>> receivers = new HashMap<>();

    public <MSG> void registerMessage(int index, Class<MSG> messageType, BiConsumer<MSG, PacketBuffer> encoder,
                                      Function<PacketBuffer, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> messageConsumer) {
        receivers.put(messageType, (message, ctx) -> {
            PacketBuffer buf = new PacketBuffer();
            encoder.accept(messageType.cast(message), buf);
            messageConsumer.accept(decoder.apply(buf), () -> ctx);
        });
    }

    /** The one local client (of a client-side run) receives it once; a dedicated run has no client. */
    public <MSG> void send(PacketDistributor.PacketTarget target, MSG message) {
        if (StandInLoader.getDist().isClient()) receivers.get(message.getClass()).accept(message, new NetworkEvent.Context(NetworkDirection.PLAY_TO_CLIENT, null));
    }

    /** The server receives it from the local client's player. */
    public <MSG> void sendToServer(MSG message) {
        receivers.get(message.getClass()).accept(message, new NetworkEvent.Context(NetworkDirection.PLAY_TO_SERVER, Minecraft.func_71410_x().field_71439_g));
    }
}
