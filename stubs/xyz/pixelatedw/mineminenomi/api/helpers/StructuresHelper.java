// Stand-in for Mine Mine no Mi StructuresHelper: places cubes and circles of blocks, honouring a protection rule
package xyz.pixelatedw.mineminenomi.api.helpers;

import java.util.HashSet;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import xyz.pixelatedw.mineminenomi.api.protection.BlockProtectionRule;

public class StructuresHelper {
    private static void place(World world, BlockPos pos, BlockState state, int flags, @Nullable BlockProtectionRule rule, Set<BlockPos> placed) {
        if (rule != null && !rule.check(world, pos, world.func_180495_p(pos))) return;
        world.func_180501_a(pos, state, flags);
        placed.add(pos);
    }

    /** Inclusive box between the two corners. */
    public static Set<BlockPos> fillCube(World world, BlockPos from, BlockPos to, BlockState state, int flags, @Nullable BlockProtectionRule rule) {
        Set<BlockPos> set = new HashSet<>();
        for (int x = Math.min(from.func_177958_n(), to.func_177958_n()); x <= Math.max(from.func_177958_n(), to.func_177958_n()); x++)
            for (int y = Math.min(from.func_177956_o(), to.func_177956_o()); y <= Math.max(from.func_177956_o(), to.func_177956_o()); y++)
                for (int z = Math.min(from.func_177952_p(), to.func_177952_p()); z <= Math.max(from.func_177952_p(), to.func_177952_p()); z++)
                    place(world, new BlockPos(x, y, z), state, flags, rule, set);
        return set;
    }

    /** Centred on x and z, rising sizeY blocks from pos. */
    public static Set<BlockPos> createCenteredFilledCube(World world, BlockPos pos, int sizeX, int sizeY, int sizeZ, BlockState state, int flags, @Nullable BlockProtectionRule rule) {
        return fillCube(world, pos.func_177982_a(-sizeX / 2, 0, -sizeZ / 2), pos.func_177982_a(sizeX - sizeX / 2 - 1, sizeY - 1, sizeZ - sizeZ / 2 - 1), state, flags, rule);
    }

    /** Centred on all three axes; only the outer shell of the given thickness is placed. */
    public static Set<BlockPos> createHollowCube(World world, BlockPos pos, int sizeX, int sizeY, int sizeZ, int thickness, BlockState state, int flags, @Nullable BlockProtectionRule rule) {
        Set<BlockPos> set = new HashSet<>();
        for (int x = 0; x < sizeX; x++)
            for (int y = 0; y < sizeY; y++)
                for (int z = 0; z < sizeZ; z++)
                    if (x < thickness || y < thickness || z < thickness || x >= sizeX - thickness || y >= sizeY - thickness || z >= sizeZ - thickness)
                        place(world, pos.func_177982_a(x - sizeX / 2, y - sizeY / 2, z - sizeZ / 2), state, flags, rule, set);
        return set;
    }

    /** A disc of the given radius, height blocks tall, starting at pos. */
    public static Set<BlockPos> createCenteredFilledCircle(World world, BlockPos pos, int radius, int height, BlockState state, int flags, @Nullable BlockProtectionRule rule) {
        Set<BlockPos> set = new HashSet<>();
        for (int x = -radius; x <= radius; x++)
            for (int z = -radius; z <= radius; z++)
                if (x * x + z * z <= radius * radius)
                    for (int y = 0; y < height; y++)
                        place(world, pos.func_177982_a(x, y, z), state, flags, rule, set);
        return set;
    }
}
