/*
 * Sets up one Forge SimpleChannel and registers the mod's three packet classes on it. The send
 * helpers then route any registered message to one player, to the server, to every player, or to
 * everyone tracking an entity plus the entity itself. Packet ids are handed out in registration
 * order, so both sides must register the same classes in the same order.
 */
package net.lormefen.warcars_fruits.network;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.PacketDistributor;
import net.minecraftforge.fml.network.simple.SimpleChannel;
import net.lormefen.warcars_fruits.network.client.BreakCagePacket;
import net.lormefen.warcars_fruits.network.server.DecayWorldPacket;
import net.lormefen.warcars_fruits.network.server.LightUpPacket;

/**
 * The mod's packet channel. init() must run once, from the mod's constructor, before any packet
 * is sent.
 */
public class ModNetwork
{
    private static final String PROTOCOL_VERSION = "1";

    /**
     * Client and server accept each other only when both report the same version string, so
     * raising PROTOCOL_VERSION makes mismatched copies refuse the channel.
     */
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("warcars_fruits", "main"),
            () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);

    public static void init()
    {
        // Ids start at 0 and grow by one per call: DecayWorldPacket gets 0, LightUpPacket 1 and
        // BreakCagePacket 2. Reordering these lines changes the ids.
        int id = 0;
        CHANNEL.registerMessage(id++, DecayWorldPacket.class, DecayWorldPacket::encode, DecayWorldPacket::decode, DecayWorldPacket::handle);
        CHANNEL.registerMessage(id++, LightUpPacket.class, LightUpPacket::encode, LightUpPacket::decode, LightUpPacket::handle);
        CHANNEL.registerMessage(id++, BreakCagePacket.class, BreakCagePacket::encode, BreakCagePacket::decode, BreakCagePacket::handle);
    }

    /** A player without a network connection (not a ServerPlayerEntity) receives nothing. */
    public static <MSG> void sendTo(MSG msg, PlayerEntity player)
    {
        if (player instanceof ServerPlayerEntity)
            CHANNEL.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) player), msg);
    }

    public static <MSG> void sendToServer(MSG msg)
    {
        CHANNEL.sendToServer(msg);
    }

    public static <MSG> void sendToAll(MSG msg)
    {
        CHANNEL.send(PacketDistributor.ALL.noArg(), msg);
    }

    public static <MSG> void sendToAllTrackingAndSelf(MSG msg, Entity entity)
    {
        CHANNEL.send(PacketDistributor.TRACKING_ENTITY_AND_SELF.with(() -> entity), msg);
    }
}
