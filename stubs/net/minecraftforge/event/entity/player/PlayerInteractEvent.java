// Stand-in for Forge PlayerInteractEvent: a player clicks with a hand
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.PlayerEntity;

public class PlayerInteractEvent extends PlayerEvent {
    public PlayerInteractEvent(PlayerEntity player) {
        super(player);
    }

    /** A left click at nothing (air). */
    public static class LeftClickEmpty extends PlayerInteractEvent {
        public LeftClickEmpty(PlayerEntity player) {
            super(player);
        }
    }
}
