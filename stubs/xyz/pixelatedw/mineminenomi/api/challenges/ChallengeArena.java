// Stand-in for Mine Mine no Mi ChallengeArena: builds the arena and holds its spawn types
package xyz.pixelatedw.mineminenomi.api.challenges;

import java.util.Set;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;

public abstract class ChallengeArena {
    public ChallengeArena(ArenaStyle style) {
    }

    public abstract Set<BlockPos> buildArena(InProgressChallenge challenge);

    /** Offsets from the arena position; upper bounds exclusive. */
    public abstract MutableBoundingBox getArenaLimits();

    public static class SpawnPosition {
        private final BlockPos pos;
        private final float yaw, pitch;

        public SpawnPosition(BlockPos pos, float yaw, float pitch) {
            this.pos = pos;
            this.yaw = yaw;
            this.pitch = pitch;
        }

        public BlockPos getPos() { return this.pos; }
        public float getYaw() { return this.yaw; }
        public float getPitch() { return this.pitch; }
    }

    public static class EnemySpawn {
        private final LivingEntity entity;
        private final SpawnPosition position;

        public EnemySpawn(LivingEntity entity, SpawnPosition position) {
            this.entity = entity;
            this.position = position;
        }

        public LivingEntity getEntity() { return this.entity; }
        public SpawnPosition getPosition() { return this.position; }
    }
}
