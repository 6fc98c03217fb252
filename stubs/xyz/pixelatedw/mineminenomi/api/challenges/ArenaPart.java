// Stand-in for Mine Mine no Mi ArenaPart: one piece of a challenge arena that builds itself
package xyz.pixelatedw.mineminenomi.api.challenges;

import java.util.Set;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;

public abstract class ArenaPart {
    protected final InProgressChallenge challenge;

    public ArenaPart(InProgressChallenge challenge) {
        this.challenge = challenge;
    }

    public abstract Set<BlockPos> buildPart(ServerWorld world, BlockPos pos);
}
