/*
 * Builds a six-step junction with the corridor's 6 by 6 cross-section, but both side walls are
 * left open over the middle four steps. buildPart stores the start in cachedSpawnPos, which
 * getExitPositions needs, so the build must come first. An exit is offered in each horizontal
 * direction except the one pointing back toward the entrance.
 */
package net.lormefen.warcars_fruits.challenges.arenas.parts.puzzle;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.block.Blocks;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.lormefen.warcars_fruits.challenges.arenas.GodOfEvolutionSimpleArena;

import xyz.pixelatedw.mineminenomi.api.challenges.InProgressChallenge;

public class CrossPuzzlePart extends PuzzleArenaPart {

    public CrossPuzzlePart(InProgressChallenge challenge, Direction direction) {
        super(challenge, direction);
    }

    @Override
    public boolean canBuild(InProgressChallenge challenge, BlockPos pos, Set<BlockPos> builtAlready) {
		return checkArea(pos, builtAlready, 6, -2, 4, -2, 4);
    }

    @Override
    public Set<BlockPos> buildPart(ServerWorld world, BlockPos pos) {
        pos = pos.func_185334_h();
        this.cachedSpawnPos = pos;
        if (this.direction == Direction.NORTH || this.direction == Direction.EAST) {
            pos = pos.func_177972_a(this.direction.func_176735_f());
        }
        HashSet<BlockPos> blocks = new HashSet<>();
        for (int i = 0; i < 6; ++i) {
            for (int j = -2; j < 4; ++j) {
                for (int k = -2; k < 4; ++k) {
                    BlockPos relative = pos.func_177967_a(this.direction, i).func_177981_b(j).func_177967_a(this.direction.func_176746_e(), k);
                    blocks.add(relative);
                    // The wall block goes only on the j = -2 and j = 3 rows and on the side
                    // columns k = -2 and k = 3 at steps 0 and 5. Steps 1 to 4 clear 24 positions
                    // each and steps 0 and 5 clear 16 each, so 128 of the 216 returned positions
                    // are cleared.
                    if (j != -2 && j != 3 && (i != 0 || k != 3) && (i != 5 || k != 3) && (i != 0 || k != -2) && (i != 5 || k != -2)) {
                        world.func_180501_a(relative, Blocks.field_150350_a.func_176223_P(), 3);
                    }
                    else {
                        world.func_180501_a(relative, Blocks.field_150339_S.func_176223_P(), 3);
                    }
                }
            }
        }
        return blocks;
    }

    @Override
    public List<PuzzleArenaPartExtensionPoint> getExitPositions(InProgressChallenge challenge) {
        ArrayList<PuzzleArenaPartExtensionPoint> exits = new ArrayList<>();
        // Advancing 3 of the six steps reaches the middle of the segment; from there, north and
        // west exits go 3 further and south and east exits go 2.
        BlockPos pos = this.cachedSpawnPos.func_185334_h().func_177967_a(this.direction, 3);
        for (Direction dir : Direction.Plane.HORIZONTAL) {
            BlockPos relative = pos;
            switch (dir) {
                case NORTH:
                case WEST: {
                    relative = pos.func_177967_a(dir, 3);
                    break;
                }
                case SOUTH:
                case EAST: {
                    relative = pos.func_177967_a(dir, 2);
                    break;
                }
                default:
            }
            // The opposite-direction check comes after the offset is computed but before anything
            // is added, so a horizontal part direction leaves three exits.
            if (dir == this.direction.func_176734_d()) continue;
            WList parts = GodOfEvolutionSimpleArena.getDefault(dir, challenge.getCore().getDifficulty());
            exits.add(new PuzzleArenaPartExtensionPoint(relative, parts));
        }
        return exits;
    }

    public static Provider getProvider(Direction direction) { return c -> new CrossPuzzlePart(c, direction); }

}
