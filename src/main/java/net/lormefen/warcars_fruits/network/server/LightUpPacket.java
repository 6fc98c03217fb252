/*
 * Sends a centre position, a light level and a float radius from server to client. The client
 * handler walks a cube of side 2*ceil(dist)+1 around the centre and passes every position inside
 * the sphere, with the sent level, to the world's light engine. Fields are written and read in the
 * same order: position, int, float. Wrong-direction packets are dropped but still marked handled.
 */
package net.lormefen.warcars_fruits.network.server;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.lighting.WorldLightManager;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;

/**
 * Server to client: lights the blocks around a centre on the client, as far as dist blocks out.
 */
public class LightUpPacket
{
    private final BlockPos center;
    private final int light;
    private final float dist;

    public LightUpPacket(BlockPos center, int light, float dist)
    {
        this.center = center;
        this.light = light;
        this.dist = dist;
    }

    public void encode(PacketBuffer buffer)
    {
        buffer.func_179255_a(center);
        buffer.writeInt(light);
        buffer.writeFloat(dist);
    }

    public static LightUpPacket decode(PacketBuffer buffer)
    {
        return new LightUpPacket(buffer.func_179259_c(), buffer.readInt(), buffer.readFloat());
    }

    public static void handle(LightUpPacket message, Supplier<NetworkEvent.Context> ctx)
    {
        if (ctx.get().getDirection() == NetworkDirection.PLAY_TO_CLIENT)
            ctx.get().enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> ClientHandler.handle(message)));
        ctx.get().setPacketHandled(true);
    }

    public static class ClientHandler
    {
        /**
         * Sets the light of every block within dist of the centre: dist 1 lights the centre and
         * its six neighbours.
         */
        @OnlyIn(Dist.CLIENT)
        public static void handle(LightUpPacket message)
        {
            World world = Minecraft.func_71410_x().field_71441_e;
            // With no client world loaded there is nothing to light.
            if (world == null)
                return;
            WorldLightManager lightEngine = world.func_225524_e_();
            BlockPos center = message.center;
            // Rounds the radius up so the cube covers the whole sphere: dist 2.5 gives radius 3
            // and a 7x7x7 cube, and the distance check trims its corners.
            int radius = (int) Math.ceil(message.dist);
            for (int x = -radius; x <= radius; x++)
            {
                for (int y = -radius; y <= radius; y++)
                {
                    for (int z = -radius; z <= radius; z++)
                    {
                        double distance = Math.sqrt(x * x + y * y + z * z);
                        int py = center.func_177956_o() + y;
                        // Skips heights outside 0..255 and offsets farther than dist. With dist 1,
                        // the offset (1,1,0) at distance about 1.41 is skipped, while (1,0,0) at
                        // exactly 1 is kept.
                        if (py < 0 || py > 255 || distance > message.dist)
                            continue;
                        lightEngine.func_215573_a(new BlockPos(center.func_177958_n() + x, py, center.func_177952_p() + z), message.light);
                    }
                }
            }
        }
    }
}
