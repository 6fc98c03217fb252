// Stand-in for Forge PlayerEvent: an event about a player
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.event.entity.living.LivingEvent;

public class PlayerEvent extends LivingEvent {
    private final PlayerEntity player;

    public PlayerEvent(PlayerEntity player) {
        super(player);
        this.player = player;
    }

    public PlayerEntity getPlayer() {
        return player;
    }
}
