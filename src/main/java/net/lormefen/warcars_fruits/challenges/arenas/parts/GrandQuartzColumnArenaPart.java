/*
 * Builds one arena piece from three filled cubes, each centred on a point offset from the spawn
 * position, and returns the union of the positions the helper reports. No state is kept on the
 * instance, so every buildPart call builds from scratch.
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

public class GrandQuartzColumnArenaPart extends ArenaPart {
    public GrandQuartzColumnArenaPart(InProgressChallenge challenge) {
        super(challenge);
    }
    
    @Override
    public Set<BlockPos> buildPart(ServerWorld world, BlockPos spawnPos) {
		Set<BlockPos> blocks = new HashSet<BlockPos>();
        blocks.addAll(StructuresHelper.createCenteredFilledCube(world, spawnPos, 11, 3, 11, 
            Blocks.field_150371_ca.func_176223_P(), 0, null));
        
        // The offsets 3 and 18 equal the running sum of the middle size values before each cube
        // (3, then 3 + 15), so changing a middle size means moving the later offsets too.
        blocks.addAll(StructuresHelper.createCenteredFilledCube(world, spawnPos.func_177981_b(3), 5, 15, 5, 
            Blocks.field_196770_fj.func_176223_P(), 0, null));

        blocks.addAll(StructuresHelper.createCenteredFilledCube(world, spawnPos.func_177981_b(18), 11, 3, 11, 
            Blocks.field_150371_ca.func_176223_P(), 0, null));

        return blocks;		
    }
}
