// Stand-in for Minecraft IDataSerializer: the kind of value a synced data key holds
package net.minecraft.network.datasync;

public interface IDataSerializer<T> {
}
