// Stand-in for Minecraft ServerPlayerEntity: the player as the server holds it; in the single-process game also the client's player
package net.minecraft.entity.player;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.world.World;

public class ServerPlayerEntity extends AbstractClientPlayerEntity {
    public ServerPlayerEntity(World world, String name) {
        super(world, UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)), name);
    }
}
