// Stand-in for Forge NetworkDirection: which way a packet travels
package net.minecraftforge.fml.network;

public enum NetworkDirection {
    PLAY_TO_CLIENT,
    PLAY_TO_SERVER
}
