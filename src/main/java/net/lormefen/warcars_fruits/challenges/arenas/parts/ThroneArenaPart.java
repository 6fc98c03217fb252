/*
 * Builds a stepped base of ten layers, then three slabs and a half-disc upright on top, all from
 * one block type, and returns the positions reported as placed. The base and slabs go through
 * StructuresHelper.fillCube, while the half-disc is set directly with flag 0.
 */
package net.lormefen.warcars_fruits.challenges.arenas.parts;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;

import xyz.pixelatedw.mineminenomi.api.challenges.ArenaPart;
import xyz.pixelatedw.mineminenomi.api.challenges.InProgressChallenge;
import xyz.pixelatedw.mineminenomi.api.helpers.StructuresHelper;

public class ThroneArenaPart extends ArenaPart {

    public ThroneArenaPart(InProgressChallenge challenge) {
        super(challenge); 
    }

    @Override
    public Set<BlockPos> buildPart(ServerWorld world, BlockPos spawnPos) {
        Set<BlockPos> blocks = new HashSet<BlockPos>();
        for (int i = 0; i < 10; i++) {
            // The second corner's last argument drops from 15 at i = 0 to 6 at i = 9, so each
            // layer is one shorter than the one below it.
            blocks.addAll(StructuresHelper.fillCube(world, spawnPos.func_177982_a(-5, i, -5), spawnPos.func_177982_a(5, i, 15 - i), Blocks.field_235395_nI_.func_176223_P(), 0, null));
        }

        BlockPos throneBase = spawnPos.func_177981_b(10);
        blocks.addAll(StructuresHelper.fillCube(world, throneBase.func_177982_a(-5, 0, -5), throneBase.func_177982_a(5, 5, -5), Blocks.field_235395_nI_.func_176223_P(), 0, null));
        blocks.addAll(StructuresHelper.fillCube(world, throneBase.func_177982_a(-5, 0, -5), throneBase.func_177982_a(-5, 3, 5), Blocks.field_235395_nI_.func_176223_P(), 0, null));
        blocks.addAll(StructuresHelper.fillCube(world, throneBase.func_177982_a(5, 0, -5), throneBase.func_177982_a(5, 3, 5), Blocks.field_235395_nI_.func_176223_P(), 0, null));

        throneBase = throneBase.func_177982_a(0, 5, -5);

        for (int i = 0; i < 5; i++) {
            for (int j = -5; j < 5; j++) {
                BlockPos thronePos = throneBase.func_177982_a(j, i, 0);
                // Row i = 0 keeps all ten j values from -5 to 4, i = 3 keeps j from -4 to 4, and i
                // = 4 keeps -3 to 3; a position is recorded only when func_180501_a returns true.
                if (i * i + j * j <= 25 && world.func_180501_a(thronePos, Blocks.field_235395_nI_.func_176223_P(), 0)) {
                    blocks.add(thronePos);
                }
            }
        }
        return blocks;
    }
    
}
