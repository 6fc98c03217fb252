/*
 * Seals an opening with a wall one block thick and 6 by 6 across, and offers no exits, so it ends
 * a branch. canBuild accepts any position. buildPart fills only positions that currently hold
 * Blocks.field_150350_a and returns just those.
 */
package net.lormefen.warcars_fruits.challenges.arenas.parts.puzzle;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.block.Blocks;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;

import xyz.pixelatedw.mineminenomi.api.challenges.InProgressChallenge;

public class EmergentStopPuzzlePart extends PuzzleArenaPart {

	public EmergentStopPuzzlePart(InProgressChallenge challenge, Direction direction) {
		super(challenge, direction);
	}

	@Override
	public List<PuzzleArenaPartExtensionPoint> getExitPositions(InProgressChallenge challenge) {
		return Collections.emptyList();
	}

	@Override
	public boolean canBuild(InProgressChallenge challenge, BlockPos pos, Set<BlockPos> builtAlready) {
		return true;
	}

    @Override
    public Set<BlockPos> buildPart(ServerWorld serverWorld, BlockPos pos) {
        int sx, sy, sz;
		
		// The thin side of the wall follows the direction's axis: X gives 1 by 6 by 6, Y gives 6
		// by 1 by 6, and Z, the remaining case, gives 6 by 6 by 1.
		if (this.direction.func_176740_k() == Direction.Axis.X) {
			sx = 1;
			sy = 6;
			sz = 6;
		}
		else if (this.direction.func_176740_k() == Direction.Axis.Y) {
			sx = 6;
			sy = 1;
			sz = 6;
		}
		else {
			sx = 6;
			sy = 6;
			sz = 1;
		}
				
		HashSet<BlockPos> blocks = new HashSet<BlockPos>();
        for (int x = 0; x < sx; ++x) {
            for (int y = 0; y < sy; ++y) {
                for (int z = 0; z < sz; ++z) {
                    // Each box position is lowered by 2 and shifted by -3 along the axis of
                    // this.direction.func_176735_f(), so for a Z-axis direction the 36 candidates
                    // span y from pos - 2 to pos + 3.
                    BlockPos plugPos = new BlockPos(x + pos.func_177958_n(), y + pos.func_177956_o() - 2, z + pos.func_177952_p()).func_241872_a(this.direction.func_176735_f().func_176740_k(), -3);
					if (serverWorld.func_180495_p(plugPos).func_177230_c() == Blocks.field_150350_a) {
                        blocks.add(plugPos);
                        serverWorld.func_180501_a(plugPos, Blocks.field_150339_S.func_176223_P(), 3);
                    }
                }
            }
        }
		return blocks;
    }

    public static Provider getProvider(Direction direction) { return (InProgressChallenge challenge) -> new EmergentStopPuzzlePart(challenge, direction); }

}
