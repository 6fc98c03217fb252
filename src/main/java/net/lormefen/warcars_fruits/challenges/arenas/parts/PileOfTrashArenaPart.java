/*
 * Builds a tapered, roughly circular mound in layers, each layer narrower than the one below.
 * Every position gets its own draw from the shared weighted list, using the world's random source.
 * One buildPart sets the blocks in the world at once and returns their positions. The other only
 * hands each position and its drawn state to a BlockQueue and returns nothing.
 */
package net.lormefen.warcars_fruits.challenges.arenas.parts;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.util.WeightedList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;

import xyz.pixelatedw.mineminenomi.api.BlockQueue;
import xyz.pixelatedw.mineminenomi.api.challenges.ArenaPart;
import xyz.pixelatedw.mineminenomi.api.challenges.InProgressChallenge;
import xyz.pixelatedw.mineminenomi.init.ModBlocks;

public class PileOfTrashArenaPart extends ArenaPart {

    /**
     * The weights sum to 613: three entries at 100, five at 50, six at 10 and three at 1. With
     * draws in proportion to weight, each 100 entry comes up about 16% of the time and each 1
     * entry about 0.16%.
     */
    public static final WeightedList<Supplier<Block>> WEIGHTS = getWeights();

    private final int height;
    private final int width;

    private static WeightedList<Supplier<Block>> getWeights() {
        WeightedList<Supplier<Block>> weights = new WeightedList<>();
        weights.func_226313_a_(() -> Blocks.field_150348_b, 100); // stone
		weights.func_226313_a_(() -> Blocks.field_150347_e, 100); // cobblestone
		weights.func_226313_a_(() -> Blocks.field_150346_d, 100); // dirt
        weights.func_226313_a_(() -> Blocks.field_196656_g, 50);
        weights.func_226313_a_(() -> Blocks.field_196654_e, 50);
		weights.func_226313_a_(() -> Blocks.field_196650_c, 50);
		weights.func_226313_a_(() -> Blocks.field_150351_n, 50);
		weights.func_226313_a_(() -> Blocks.field_150341_Y, 50);
		weights.func_226313_a_(() -> Blocks.field_150366_p, 10); // iron ore
		weights.func_226313_a_(() -> Blocks.field_180398_cJ, 10);
		weights.func_226313_a_(() -> Blocks.field_235406_np_, 10);
		weights.func_226313_a_(() -> Blocks.field_180395_cM, 10);
		weights.func_226313_a_(() -> Blocks.field_150322_A, 10); // sandstone
		weights.func_226313_a_(ModBlocks.MANGROVE_PLANKS, 10); // mangrove wood planks
		weights.func_226313_a_(() -> Blocks.field_150339_S, 1);
		weights.func_226313_a_(() -> Blocks.field_150340_R, 1);
		weights.func_226313_a_(ModBlocks.KAIROSEKI, 1); // kairoseki
        return weights;
    }

    public PileOfTrashArenaPart(InProgressChallenge challenge, int height, int width) {
        super(challenge);
        this.height = height;
        this.width = width;
    }

    @Override
    public Set<BlockPos> buildPart(ServerWorld serverWorld, BlockPos blockPos) {
        Set<BlockPos> set = new HashSet<BlockPos>();
        for (int y = 0; y < this.height; ++y) {
            // The radius shrinks linearly with y, and the +1 keeps it at least 1 on the top layer;
            // for width 4 and height 2 it is 5 at y = 0 and (int)(4 * 0.5) + 1 = 3 at y = 1. A
            // height of zero or less skips the loop, so the division never runs and an empty set
            // is returned.
            int currentWidth = (int)(this.width * (1f - (float)y / this.height)) + 1;
            for (int x = -currentWidth; x < currentWidth; ++x) {
                for (int z = -currentWidth; z < currentWidth; ++z) {
                    // The loops start at -r, but the strict test rejects x or z equal to -r
                    // anyway, so the disc stays symmetric; r = 2 keeps all nine positions from -1
                    // to 1.
                    if (x*x + z*z < currentWidth * currentWidth) {
                        BlockPos placePos = new BlockPos(blockPos.func_177958_n() + x, blockPos.func_177956_o() + y, blockPos.func_177952_p() + z);
                        serverWorld.func_180501_a(placePos, WEIGHTS.func_226318_b_(serverWorld.field_73012_v).get().func_176223_P(), 3);
                        set.add(placePos);
                    }
                }
            }
        }
        return set;
    }

    /**
     * Walks the same layers and disc as the other buildPart but draws every block again, so the
     * two calls give independent mixes for the same spot; placement timing is left to the queue.
     */
    public void buildPart(ServerWorld world, BlockPos blockPos, BlockQueue queue) {
        for (int y = 0; y < this.height; ++y) {
            int currentWidth = (int)(this.width * (1f - (float)y / this.height)) + 1;
            for (int x = -currentWidth; x < currentWidth; ++x) {
                for (int z = -currentWidth; z < currentWidth; ++z) {
                    if (x*x + z*z < currentWidth * currentWidth) {
                        BlockPos placePos = new BlockPos(blockPos.func_177958_n() + x, blockPos.func_177956_o() + y, blockPos.func_177952_p() + z);
                        queue.add(placePos, WEIGHTS.func_226318_b_(world.field_73012_v).get().func_176223_P());
                    }
                }
            }
        }
    }

}
