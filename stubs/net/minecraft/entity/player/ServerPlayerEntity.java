// Stand-in for Minecraft ServerPlayerEntity: the player as the server holds it
package net.minecraft.entity.player;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import net.minecraft.world.World;

public class ServerPlayerEntity extends PlayerEntity {
    public ServerPlayerEntity(World world, UUID uuid, String name) {
        super(world, uuid, name);
    }

    public ServerPlayerEntity(World world, String name) {
        this(world, UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)), name);
    }
}
