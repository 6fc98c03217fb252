/*
 * Grows an arena out of linked pieces. After a part is built, createExitsIfPossible asks it for
 * exit points, each holding a weighted list of providers. For each exit it draws providers at
 * random until one passes canBuild, then builds that part and records its blocks. The shared set
 * of built positions is what keeps parts from overlapping: canBuild implementations test it
 * through checkArea, and every build adds to it. Subclasses set cachedSpawnPos while building, so
 * getExitPositions can work from where the part was placed.
 */
package net.lormefen.warcars_fruits.challenges.arenas.parts.puzzle;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.minecraft.util.Direction;
import net.minecraft.util.WeightedList;
import net.minecraft.util.math.BlockPos;

import xyz.pixelatedw.mineminenomi.api.challenges.ArenaPart;
import xyz.pixelatedw.mineminenomi.api.challenges.InProgressChallenge;

public abstract class PuzzleArenaPart extends ArenaPart {

    /**
     * Facing of the part; checkArea derives the box it tests from it.
     */
    protected final Direction direction;
    // Child classes are expected to set it when building
    protected BlockPos cachedSpawnPos;

    public PuzzleArenaPart(InProgressChallenge challenge, Direction direction) {
        super(challenge);
        this.direction = direction;
    }

    public abstract List<PuzzleArenaPartExtensionPoint> getExitPositions(InProgressChallenge challenge);

    /**
     * Returns at most one new part per exit point, in exit order. It mutates both inputs it
     * touches: builtAlready gains the new part's positions, and rejected providers are removed
     * from the list the extension point hands out, so that list is used up by this call.
     */
    public List<PuzzleArenaPart> createExitsIfPossible(InProgressChallenge challenge, Set<BlockPos> builtAlready) {
        List<PuzzleArenaPart> exits = new ArrayList<>();
        for (PuzzleArenaPartExtensionPoint point : this.getExitPositions(challenge)) {
            WList list = point.getParts();

            // Try random options until one fits or none are left
            while (!list.func_234005_b_()) {
                Provider provider = list.func_226318_b_(challenge.getRNG());
                PuzzleArenaPart newPart = provider.get(challenge);

                // If spot already taken, drop this option and try another
                if (newPart.canBuild(challenge, point.pos, builtAlready)) {
                    exits.add(newPart);
                    // Build now so the new part's blocks count as taken
                    Set<BlockPos> newBlocks = newPart.buildPart(challenge.getShard(), point.getExitPosition());
                    builtAlready.addAll(newBlocks);
                    break;
                }

                // Each failed draw shrinks the list, which is what ends the loop when nothing
                // fits.
                list.remove(provider);
            }
        }
        return exits;
    }

    public abstract boolean canBuild(InProgressChallenge challenge, BlockPos pos, Set<BlockPos> builtAlready);

    public static class PuzzleArenaPartExtensionPoint {

        private final BlockPos pos;
        private final WList parts;

        public PuzzleArenaPartExtensionPoint(BlockPos pos, WList parts) {
            this.pos = pos;
            this.parts = parts;
        }

        public BlockPos getExitPosition() {
            return this.pos;
        }

        public WList getParts() {
            return this.parts;
        }
    }

    @FunctionalInterface
    public interface Provider {
        PuzzleArenaPart get(InProgressChallenge challenge);
    }

    public static class WList extends WeightedList<Provider> {

        /**
         * Matches entries by reference (==), not equals, so a provider added more than once is
         * dropped by a single call.
         */
        public boolean remove(Provider provider) {
            return this.field_220658_a.removeIf(entry -> entry.func_220647_b() == provider);
        }
    }

    public BlockPos getCachedSpawnPos() {
        return this.cachedSpawnPos;
    }

    /**
     * Stops at the first position already in builtAlready, out of a box of length × (heightMax -
     * heightMin) × (widthMax - widthMin) positions derived from pos and direction. Upper bounds
     * are exclusive, so heights -2 to 12 test levels -2 through 11. A zero or negative span gives
     * an empty box and a result of true.
     */
    protected boolean checkArea(BlockPos pos, Set<BlockPos> builtAlready, int length, int heightMin, int heightMax,
            int widthMin, int widthMax) {
        pos = pos.func_185334_h().func_177972_a(direction);
        for (int i = 0; i < length; ++i) {
            for (int j = heightMin; j < heightMax; ++j) {
                for (int k = widthMin; k < widthMax; ++k) {
                    if (builtAlready.contains(pos.func_177967_a(direction, i).func_177981_b(j)
                            .func_177967_a(direction.func_176746_e(), k))) {
                        return false;
                    }
                }
            }
        }
        return true;
    }
}
