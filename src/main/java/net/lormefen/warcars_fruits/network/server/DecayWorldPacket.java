/*
 * Carries one boolean from server to client and, on the client's game thread, copies it into
 * FunStuffHelper.vacuumDecay. handle ignores packets arriving in the wrong direction but still
 * marks them handled. The client-only write sits in a nested class that is invoked only on a
 * physical client.
 */
package net.lormefen.warcars_fruits.network.server;

import java.util.function.Supplier;

import net.minecraft.network.PacketBuffer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;
import net.lormefen.warcars_fruits.helpers.FunStuffHelper;

/**
 * Server to client: tells a client whether the world is vacuum decayed, which is what
 * FunStuffHelper.isVacuumDecayed reads on the client side.
 */
public class DecayWorldPacket
{
    private final boolean decayed;

    public DecayWorldPacket(boolean decayed)
    {
        this.decayed = decayed;
    }

    public void encode(PacketBuffer buffer)
    {
        buffer.writeBoolean(decayed);
    }

    public static DecayWorldPacket decode(PacketBuffer buffer)
    {
        return new DecayWorldPacket(buffer.readBoolean());
    }

    public static void handle(DecayWorldPacket message, Supplier<NetworkEvent.Context> ctx)
    {
        // enqueueWork moves the write off the network thread onto the game thread, and
        // DistExecutor runs it only when on Dist.CLIENT.
        if (ctx.get().getDirection() == NetworkDirection.PLAY_TO_CLIENT)
            ctx.get().enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> ClientHandler.handle(message)));
        ctx.get().setPacketHandled(true);
    }

    public static class ClientHandler
    {
        @OnlyIn(Dist.CLIENT)
        public static void handle(DecayWorldPacket message)
        {
            FunStuffHelper.vacuumDecay = message.decayed;
        }
    }
}
