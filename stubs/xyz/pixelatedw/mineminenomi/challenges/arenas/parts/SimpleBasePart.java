// Stand-in for Mine Mine no Mi SimpleBasePart: walls the arena limits in with a 2-block shell of darkness
package xyz.pixelatedw.mineminenomi.challenges.arenas.parts;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.server.ServerWorld;
import xyz.pixelatedw.mineminenomi.api.challenges.ArenaPart;
import xyz.pixelatedw.mineminenomi.api.challenges.InProgressChallenge;
import xyz.pixelatedw.mineminenomi.init.ModBlocks;

public class SimpleBasePart extends ArenaPart {
    public SimpleBasePart(InProgressChallenge challenge) {
        super(challenge);
    }

    @Override
    public Set<BlockPos> buildPart(ServerWorld world, BlockPos pos) {
        Set<BlockPos> blocks = new HashSet<>();
        MutableBoundingBox b = this.challenge.getArenaInfo().arena.getArenaLimits();
        BlockState wall = ModBlocks.DARKNESS.get().func_176223_P();
        pos = pos.func_185334_h();
        for (int x = b.field_78897_a - 2; x < b.field_78893_d + 2; x++)
            for (int y = b.field_78895_b - 2; y < b.field_78894_e + 2; y++)
                for (int z = b.field_78896_c - 2; z < b.field_78892_f + 2; z++) {
                    if (x >= b.field_78897_a && x < b.field_78893_d && y >= b.field_78895_b && y < b.field_78894_e && z >= b.field_78896_c && z < b.field_78892_f) {
                        z = b.field_78892_f - 1;
                        continue;
                    }
                    BlockPos p = pos.func_177982_a(x, y, z);
                    world.func_180501_a(p, wall, 2);
                    blocks.add(p);
                }
        return blocks;
    }
}
