// Stand-in for Minecraft NBTUtil: a UUID as a tag of four ints and back
package net.minecraft.nbt;

import java.util.UUID;

public class NBTUtil {
    public static IntArrayNBT func_240626_a_(UUID uuid) {
        long most = uuid.getMostSignificantBits(), least = uuid.getLeastSignificantBits();
        return new IntArrayNBT(new int[] { (int) (most >> 32), (int) most, (int) (least >> 32), (int) least });
    }

    public static UUID func_186860_b(INBT tag) {
        int[] v = ((IntArrayNBT) tag).value;
        return new UUID((long) v[0] << 32 | v[1] & 0xFFFFFFFFL, (long) v[2] << 32 | v[3] & 0xFFFFFFFFL);
    }
}
