/*
 * Builds a straight tunnel of random length along the part's direction, repeating a 6 by 6
 * cross-section whose outer ring gets one block and whose inner 4 by 4 gets another. buildPart
 * records the start in cachedSpawnPos, which getExitPositions reads, so buildPart must run first.
 * The one exit sits at the far end and carries the list GodOfEvolutionSimpleArena.getDefault
 * returns for the same direction.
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

public class CorridorPuzzlePart extends PuzzleArenaPart {

    private final int length;

    public CorridorPuzzlePart(InProgressChallenge challenge, Direction direction) {
        super(challenge, direction);
        // The length is 10 to 14 inclusive and is fixed per instance, so canBuild, buildPart and
        // getExitPositions all see the same value.
        this.length = challenge.getRNG().nextInt(5) + 10;
    }

    @Override
    public boolean canBuild(InProgressChallenge challenge, BlockPos pos, Set<BlockPos> builtAlready) {
		// The bounds -2 and 4 match the j and k loops in buildPart, which run from -2 to 3, so the
		// cross-section must be changed in both places together.
		return checkArea(pos, builtAlready, length, -2, 4, -2, 4);
    }

    @Override
    public Set<BlockPos> buildPart(ServerWorld world, BlockPos pos) {
        pos = pos.func_185334_h();
        this.cachedSpawnPos = pos;
        if (this.direction == Direction.NORTH || this.direction == Direction.EAST) {
            pos = pos.func_177972_a(this.direction.func_176735_f());
        }
        HashSet<BlockPos> blocks = new HashSet<>();
        // Every position in the box is returned, ring and interior alike: length 12 gives 432
        // positions, of which 192 are inside and 240 lie on the ring.
        for (int i = 0; i < this.length; ++i) {
            for (int j = -2; j < 4; ++j) {
                for (int k = -2; k < 4; ++k) {
                    BlockPos relative = pos.func_177967_a(this.direction, i).func_177981_b(j).func_177967_a(this.direction.func_176746_e(), k);
                    blocks.add(relative);
                    if (j == -2 || k == -2 || j == 3 || k == 3) {
                        world.func_180501_a(relative, Blocks.field_150339_S.func_176223_P(), 3);
                    }
                    else {
                        world.func_180501_a(relative, Blocks.field_150350_a.func_176223_P(), 3);
                    }
                }
            }
        }
        return blocks;
    }

    @Override
    public List<PuzzleArenaPartExtensionPoint> getExitPositions(InProgressChallenge challenge) {
        ArrayList<PuzzleArenaPartExtensionPoint> exits = new ArrayList<>();
        BlockPos pos = this.cachedSpawnPos.func_185334_h();
        switch (this.direction) {
            case NORTH:
            case WEST: {
                // North and west exits go length - 1 steps while south and east go the full
                // length; any other direction leaves the exit at the start.
                pos = pos.func_177967_a(this.direction, this.length-1);
                break;
            }
            case SOUTH:
            case EAST: {
                pos = pos.func_177967_a(this.direction, this.length);
                break;
            }
            default:
        }
        WList parts = GodOfEvolutionSimpleArena.getDefault(this.direction, challenge.getCore().getDifficulty());
        exits.add(new PuzzleArenaPartExtensionPoint(pos, parts));
        
        return exits;
    }

    public static Provider getProvider(Direction direction) { return c -> new CorridorPuzzlePart(c, direction); }
    
}
