/*
 * Builds the fixed starting room: a hollow shell, a cleared interior, a band of randomly placed
 * blocks and a 6 by 6 arch on each of the four sides. buildPart stores the start in
 * cachedSpawnPos, and getExitPositions derives all four exit points from it, so it must be called
 * after the build. INSTANCE is the Provider, created through the constructor with the direction
 * fixed to UP.
 */
package net.lormefen.warcars_fruits.challenges.arenas.parts.puzzle;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import net.minecraft.block.Blocks;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.lormefen.warcars_fruits.challenges.arenas.GodOfEvolutionSimpleArena;

import xyz.pixelatedw.mineminenomi.api.challenges.InProgressChallenge;
import xyz.pixelatedw.mineminenomi.api.helpers.StructuresHelper;

public class MainLabPuzzlePart extends PuzzleArenaPart {

    public static final Provider INSTANCE = MainLabPuzzlePart::new;

    public MainLabPuzzlePart(InProgressChallenge challenge) {
        super(challenge, Direction.UP);
    }

    @Override
    public Set<BlockPos> buildPart(ServerWorld world, BlockPos spawnPos) {
        spawnPos = spawnPos.func_185334_h();
        this.cachedSpawnPos = spawnPos;
        
        HashSet<BlockPos> blocks = new HashSet<>();
        // World writes that hit the same position keep the last block set, so the order matters:
        // the cleared cube and the arches come after the shell.
        blocks.addAll(StructuresHelper.createHollowCube(world, spawnPos.func_177981_b(8), 20, 20, 20, 1, Blocks.field_150339_S.func_176223_P(), 3, null));
        blocks.addAll(StructuresHelper.createCenteredFilledCube(world, spawnPos.func_177977_b(), 18, 10, 18, Blocks.field_150350_a.func_176223_P(), 3, null));
        // The band covers 18 by 9 by 18 = 2916 positions, all of them returned. Each one gets
        // Blocks.field_150426_aN with chance 0.005, about 15 on average, from a new Random made
        // for every position.
        for (int i = -9; i < 9; ++i) {
            for (int j = 9; j < 18; ++j) {
                for (int k = -9; k < 9; ++k) {
                    blocks.add(new BlockPos(spawnPos.func_177982_a(i, j, k)));
                    if (new Random().nextFloat() >= 0.005) continue;
                    world.func_180501_a(spawnPos.func_177982_a(i, j, k), Blocks.field_150426_aN.func_176223_P(), 3);
                }
            }
        }
        // The westExit and northExit arches sit 10 from the start and span offsets -2 to 3; the
        // east and south arches sit at 9 and span -3 to 2. getExitPositions uses 11 and 10, one
        // step past each arch, so these distances must change together.
        BlockPos westExit = spawnPos.func_177985_f(10);
        for (int i = 0; i < 6; ++i) {
            for (int j = 0; j < 6; ++j) {
                BlockPos pos = westExit.func_177964_d(i - 2).func_177981_b(j - 2);
                placeExitArch(world, blocks, i, j, pos);
            }
        }
        BlockPos eastExit = spawnPos.func_177965_g(9);
        for (int i = 0; i < 6; ++i) {
            for (int j = 0; j < 6; ++j) {
                BlockPos pos = eastExit.func_177970_e(i - 3).func_177981_b(j - 2);
                placeExitArch(world, blocks, i, j, pos);
            }
        }
        BlockPos northExit = spawnPos.func_177964_d(10);
        for (int i = 0; i < 6; ++i) {
            for (int j = 0; j < 6; ++j) {
                BlockPos pos = northExit.func_177965_g(i - 3).func_177981_b(j - 2);
                placeExitArch(world, blocks, i, j, pos);
            }
        }
        BlockPos southExit = spawnPos.func_177970_e(9);
        for (int i = 0; i < 6; ++i) {
            for (int j = 0; j < 6; ++j) {
                BlockPos pos = southExit.func_177985_f(i - 2).func_177981_b(j - 2);
                placeExitArch(world, blocks, i, j, pos);
            }
        }
        return blocks;
    }

    /**
     * The frame ring (i or j equal to 0 or 5) gets Blocks.field_235397_ng_ and the inner 4 by 4
     * gets Blocks.field_150350_a, both with flag 0. Every position is added to blocks whichever
     * block it receives.
     */
    private void placeExitArch(ServerWorld world, HashSet<BlockPos> blocks, int i, int j, BlockPos pos) {
        blocks.add(pos);
        if (i == 0 || j == 0 || i == 5 || j == 5) {
            world.func_180501_a(pos, Blocks.field_235397_ng_.func_176223_P(), 0);
        } else {
            world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 0);
        }
    }

    @Override
    public List<PuzzleArenaPartExtensionPoint> getExitPositions(InProgressChallenge challenge) {
        ArrayList<PuzzleArenaPartExtensionPoint> exits = new ArrayList<>();
        // Each exit carries GodOfEvolutionSimpleArena.getDefault for its own direction and the
        // challenge difficulty.
        BlockPos westExit = this.cachedSpawnPos.func_177985_f(11);
        WList westProviders = GodOfEvolutionSimpleArena.getDefault(Direction.WEST, challenge.getCore().getDifficulty());
        exits.add(new PuzzleArenaPartExtensionPoint(westExit, westProviders));

        BlockPos eastExit = this.cachedSpawnPos.func_177965_g(10);
        WList eastProviders = GodOfEvolutionSimpleArena.getDefault(Direction.EAST, challenge.getCore().getDifficulty());
        exits.add(new PuzzleArenaPartExtensionPoint(eastExit, eastProviders));

        BlockPos northExit= this.cachedSpawnPos.func_177964_d(11);
        WList northProviders = GodOfEvolutionSimpleArena.getDefault(Direction.NORTH, challenge.getCore().getDifficulty());
        exits.add(new PuzzleArenaPartExtensionPoint(northExit, northProviders));

        BlockPos southExit = this.cachedSpawnPos.func_177970_e(10);
        WList southProviders = GodOfEvolutionSimpleArena.getDefault(Direction.SOUTH, challenge.getCore().getDifficulty());
        exits.add(new PuzzleArenaPartExtensionPoint(southExit, southProviders));

        return exits;
    }

    @Override
    public boolean canBuild(InProgressChallenge challenge, BlockPos pos, Set<BlockPos> builtAlready) {
        // the starting room is never attached to another part
        return false; 
    }
    
    
}
