// Stand-in for Forge SimpleChannel: indexed packet codecs; a sent packet is encoded, decoded and handled in this process
package net.minecraftforge.fml.network.simple;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.StandInLoader;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

public class SimpleChannel {
    private static final class Codec<M> {
        final int index;
        final BiConsumer<M, PacketBuffer> encoder;
        final Function<PacketBuffer, M> decoder;
        final BiConsumer<M, Supplier<NetworkEvent.Context>> handler;

        Codec(int index, BiConsumer<M, PacketBuffer> encoder, Function<PacketBuffer, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
            this.index = index;
            this.encoder = encoder;
            this.decoder = decoder;
            this.handler = handler;
        }
    }

    private final ResourceLocation name;
    private final Map<Class<?>, Codec<?>> codecs = new LinkedHashMap<>();
    private int delivered;

    public SimpleChannel(ResourceLocation name) {
        this.name = name;
    }

    public <MSG> void registerMessage(int index, Class<MSG> messageType, BiConsumer<MSG, PacketBuffer> encoder,
                                      Function<PacketBuffer, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> messageConsumer) {
        for (Codec<?> c : codecs.values())
            if (c.index == index) throw new IllegalArgumentException("Index " + index + " used twice on channel " + name);
        codecs.put(messageType, new Codec<>(index, encoder, decoder, messageConsumer));
    }

    /** To clients: the one local client (of a client-side run) receives it once; a dedicated run has no client. */
    public <MSG> void send(PacketDistributor.PacketTarget target, MSG message) {
        if (target.getDirection() == NetworkDirection.PLAY_TO_CLIENT) {
            if (target.getTarget() == null && target.getDistributor() != PacketDistributor.ALL) return;
            if (StandInLoader.getDist().isClient()) deliver(message, NetworkDirection.PLAY_TO_CLIENT, null);
        } else {
            deliver(message, NetworkDirection.PLAY_TO_SERVER, null);
        }
    }

    public <MSG> void sendToServer(MSG message) {
        deliver(message, NetworkDirection.PLAY_TO_SERVER, null);
    }

    public <MSG> void sendToServer(MSG message, ServerPlayerEntity sender) {
        deliver(message, NetworkDirection.PLAY_TO_SERVER, sender);
    }

    @SuppressWarnings("unchecked")
    private <MSG> void deliver(MSG message, NetworkDirection direction, ServerPlayerEntity sender) {
        Codec<MSG> codec = (Codec<MSG>) codecs.get(message.getClass());
        if (codec == null)
            throw new IllegalArgumentException("Message " + message.getClass().getName() + " is not registered on channel " + name);
        PacketBuffer buf = new PacketBuffer();
        codec.encoder.accept(message, buf);
        MSG received = codec.decoder.apply(buf);
        NetworkEvent.Context ctx = new NetworkEvent.Context(direction, sender);
        codec.handler.accept(received, () -> ctx);
        delivered++;
    }
}
