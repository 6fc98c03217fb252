// Stand-in for Mine Mine no Mi ChallengesHelper: starts challenges and gives default spawn points
package xyz.pixelatedw.mineminenomi.api.helpers;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import xyz.pixelatedw.mineminenomi.api.challenges.ChallengeArena;
import xyz.pixelatedw.mineminenomi.api.challenges.ChallengeCore;
import xyz.pixelatedw.mineminenomi.api.challenges.InProgressChallenge;

public class ChallengesHelper {
    private static final List<InProgressChallenge> ACTIVE = new ArrayList<>();
    private static int started;

    public static List<InProgressChallenge> getActiveChallenges() {
        return ACTIVE;
    }

    /** Four points around pos, 2 blocks apart, all facing yaw. */
    public static ChallengeArena.SpawnPosition[] get4DefaultSpawnPoints(BlockPos pos, float yaw) {
        return new ChallengeArena.SpawnPosition[] {
                new ChallengeArena.SpawnPosition(pos, yaw, 0),
                new ChallengeArena.SpawnPosition(pos.func_177982_a(2, 0, 0), yaw, 0),
                new ChallengeArena.SpawnPosition(pos.func_177982_a(-2, 0, 0), yaw, 0),
                new ChallengeArena.SpawnPosition(pos.func_177982_a(0, 0, 2), yaw, 0) };
    }

    /** Starts the challenge for the challenger in its own world, in a fresh arena far from spawn. */
    public static InProgressChallenge startChallenge(ChallengeCore<?> core, LivingEntity challenger) {
        BlockPos arenaPos = new BlockPos(100_000 + 1_000 * started++, 100, 100_000);
        InProgressChallenge challenge = new InProgressChallenge(core, (ServerWorld) challenger.field_70170_p, arenaPos, challenger);
        ACTIVE.add(challenge);
        challenge.start();
        return challenge;
    }
}
