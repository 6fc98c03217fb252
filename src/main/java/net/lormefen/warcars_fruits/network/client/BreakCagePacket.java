package net.lormefen.warcars_fruits.network.client;

import java.util.Random;
import java.util.function.Supplier;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;
import net.lormefen.warcars_fruits.init.ModEffects;

/**
 * Client to server: a caged player swung at nothing. Only the client sees the empty left-click,
 * while the cage effect is the server's to remove.
 */
public class BreakCagePacket
{
    public void encode(PacketBuffer buffer)
    {
    }

    public static BreakCagePacket decode(PacketBuffer buffer)
    {
        return new BreakCagePacket();
    }

    public static void handle(BreakCagePacket message, Supplier<NetworkEvent.Context> ctx)
    {
        if (ctx.get().getDirection() == NetworkDirection.PLAY_TO_SERVER)
            ctx.get().enqueueWork(() -> {
                PlayerEntity player = ctx.get().getSender();
                // Each empty left-click has a 1 in 3 chance to remove the cage effect.
                if (player.func_70644_a(ModEffects.SHOKUBATSU_CAGE_EFFECT.get()) && new Random().nextInt(3) == 0)
                    player.func_195063_d(ModEffects.SHOKUBATSU_CAGE_EFFECT.get());
            });
        ctx.get().setPacketHandled(true);
    }
}
