/*
 * Builds an 8-long, 6-wide stair shaft, rising or, when down is true, descending, and offers two
 * attachment points for further parts. buildPart caches the position, then fills a box with wall,
 * stair and Blocks.field_150350_a blocks and returns every position it visited, so the caller can
 * mark them taken. getExitPositions reads that cache, so it only works after buildPart. canBuild
 * tests a box large enough to hold everything buildPart can touch for the same down flag.
 */
package net.lormefen.warcars_fruits.challenges.arenas.parts.puzzle;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.Direction;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.lormefen.warcars_fruits.challenges.arenas.GodOfEvolutionSimpleArena;

import xyz.pixelatedw.mineminenomi.api.challenges.InProgressChallenge;

public class StairsPuzzlePart extends PuzzleArenaPart {

    /**
     * Flips the sign in getHeight, the loop start in buildPart, the height range canBuild tests
     * and the choice of exits.
     */
    private final boolean down;

    public StairsPuzzlePart(InProgressChallenge challenge, Direction direction, boolean down) {
        super(challenge, direction);
        this.down = down;
    }

    @Override
    public List<PuzzleArenaPartExtensionPoint> getExitPositions(InProgressChallenge challenge) {
        ArrayList<PuzzleArenaPartExtensionPoint> exits = new ArrayList<>();
        // cachedSpawnPos stays null until buildPart runs; calling this earlier throws
        // NullPointerException.
        BlockPos pos = this.cachedSpawnPos.func_185334_h();
        BlockPos straightPos;
        switch (direction) {
        case NORTH:
        case WEST:
            straightPos = pos.func_177967_a(direction, 7);
            break;
        default:
            straightPos = pos.func_177967_a(direction, 8);
        }
        PuzzleArenaPart.WList parts = GodOfEvolutionSimpleArena.getDefault(this.direction,
                challenge.getCore().getDifficulty());
        // A down shaft passes 6 to func_177979_c for both of its exits; the second is taken from
        // pos rather than straightPos, with a list for this.direction.func_176734_d(). An up shaft
        // uses straightPos itself and straightPos.func_177981_b(7), both with lists for
        // this.direction.
        if (this.down) {
            exits.add(new PuzzleArenaPartExtensionPoint(straightPos.func_177979_c(6), parts));
            PuzzleArenaPart.WList upParts = GodOfEvolutionSimpleArena.getDefault(this.direction.func_176734_d(),
                    challenge.getCore().getDifficulty());
            exits.add(new PuzzleArenaPartExtensionPoint(pos.func_177979_c(6), upParts));
        } else {
            exits.add(new PuzzleArenaPartExtensionPoint(straightPos, parts));
            PuzzleArenaPart.WList upParts = GodOfEvolutionSimpleArena.getDefault(this.direction,
                    challenge.getCore().getDifficulty());
            exits.add(new PuzzleArenaPartExtensionPoint(straightPos.func_177981_b(7), upParts));
        }
        return exits;
    }

    @Override
    public boolean canBuild(InProgressChallenge challenge, BlockPos pos, Set<BlockPos> builtAlready) {
        // Don't build parts in currently taken spots
        if (this.down) {
            // Ranges cover what buildPart reaches. A down shaft spans heights -10 through 3 at
            // i=0. An up shaft spans -2 through 3+i, at most 10, which sits inside the tested
            // -2..11. Width -2..3 matches the six k columns.
            return this.checkArea(pos, builtAlready, 8, -10, 4, -2, 4);
        } else {
            return this.checkArea(pos, builtAlready, 8, -2, 12, -2, 4);
        }
    }

    @Override
    public Set<BlockPos> buildPart(ServerWorld world, BlockPos pos) {
        pos = pos.func_185334_h();
        this.cachedSpawnPos = pos;
        // when building on north or east cords need to be changed or will get shifted
        if (this.direction == Direction.NORTH || this.direction == Direction.EAST) {
            pos = pos.func_177972_a(this.direction.func_176735_f());
        }

        HashSet<BlockPos> blocks = new HashSet<>();
        // Place structure (8 long, 6 wide)
        for (int i = 0; i < 8; ++i) {
            // Dig out down part
            for (int j = -2 - (this.down ? 8 - i : i); j < 4; ++j) {
                for (int k = -2; k < 4; ++k) {
                    BlockPos relative = pos.func_177967_a(direction, i).func_177981_b(getHeight(i, j))
                            .func_177967_a(direction.func_176746_e(), k);
                    blocks.add(relative);
                    // Generate stairwell walls if not in stairwell range
                    if ((j <= -2 || k == -2 || j == 3 || k == 3) && notStairwell(i, j, k)) {
                        world.func_180501_a(relative, Blocks.field_150339_S.func_176223_P(), 3);
                    } else if (j == -1 && notStairwell(i, j, k) && !(this.down && i == 0 || !this.down && i == 7)) {
                        BlockState state = Blocks.field_150370_cb.func_176223_P();
                        Rotation rotation = Rotation.NONE;
                        Direction stairDirection = direction;
                        // Up shafts face their stairs by this.direction.func_176734_d() instead of
                        // this.direction.
                        if (!this.down) {
                            stairDirection = this.direction.func_176734_d();
                        }
                        switch (stairDirection) {
                        case NORTH:
                            rotation = Rotation.CLOCKWISE_180;
                            break;
                        case WEST:
                            rotation = Rotation.CLOCKWISE_90;
                            break;
                        case EAST:
                            // EAST falls through to default, which only breaks; SOUTH and any
                            // other value keep Rotation.NONE.
                            rotation = Rotation.COUNTERCLOCKWISE_90;
                        default:
                            break;
                        }

                        world.func_180501_a(relative, Blocks.field_150370_cb.rotate(state, world, relative, rotation),
                                3);
                    } else {
                        world.func_180501_a(relative, Blocks.field_150350_a.func_176223_P(), 3);
                    }
                }
            }
        }
        // Includes positions set to Blocks.field_150350_a as well, so the whole visited box counts
        // as taken.
        return blocks;
    }

    /**
     * Only columns k = 0 and 1 at two heights count as stairwell: -7 and -6 going down, -1 and 0
     * going up. For example, going down with i=7 and j=-1, the height is -8, which is below -7, so
     * the result is true.
     */
    private boolean notStairwell(int i, int j, int k) {
        if (down) {
            return getHeight(i, j) >= -5 || (getHeight(i, j) < -7 || (k != 0 && k != 1));
        } else {
            return getHeight(i, j) >= 1 || (getHeight(i, j) < -1 || (k != 0 && k != 1));
        }
    }

    private int getHeight(int i, int j) {
        return j + i * (down ? -1 : 1);
    }

    /**
     * Each get call builds a fresh part whose cachedSpawnPos starts as null.
     */
    public static Provider getProvider(Direction direction, boolean down) {
        return (challenge) -> new StairsPuzzlePart(challenge, direction, down);
    }
}
