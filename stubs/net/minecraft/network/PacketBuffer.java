// Stand-in for Minecraft PacketBuffer: a growable byte buffer packets are written to and read from
package net.minecraft.network;

import java.nio.ByteBuffer;
import java.util.Arrays;
import net.minecraft.util.math.BlockPos;

public class PacketBuffer {
    private byte[] data = new byte[64];
    private int writerIndex;
    private int readerIndex;

    private ByteBuffer writable(int n) {
        if (writerIndex + n > data.length) data = Arrays.copyOf(data, Math.max(data.length * 2, writerIndex + n));
        ByteBuffer b = ByteBuffer.wrap(data, writerIndex, n);
        writerIndex += n;
        return b;
    }

    private ByteBuffer readable(int n) {
        if (readerIndex + n > writerIndex) throw new IndexOutOfBoundsException("read past end of packet buffer");
        ByteBuffer b = ByteBuffer.wrap(data, readerIndex, n);
        readerIndex += n;
        return b;
    }

    public PacketBuffer writeBoolean(boolean v) {
        writable(1).put((byte) (v ? 1 : 0));
        return this;
    }

    public boolean readBoolean() {
        return readable(1).get() != 0;
    }

    public PacketBuffer writeInt(int v) {
        writable(4).putInt(v);
        return this;
    }

    public int readInt() {
        return readable(4).getInt();
    }

    public PacketBuffer writeFloat(float v) {
        writable(4).putFloat(v);
        return this;
    }

    public float readFloat() {
        return readable(4).getFloat();
    }

    /**
     * Writes three 4-byte ints, 12 bytes, where Minecraft packs the position into one 8-byte long;
     * only the reader below matches this layout.
     */
    public PacketBuffer func_179255_a(BlockPos pos) {
        return writeInt(pos.func_177958_n()).writeInt(pos.func_177956_o()).writeInt(pos.func_177952_p());
    }

    public BlockPos func_179259_c() {
        return new BlockPos(readInt(), readInt(), readInt());
    }

}
