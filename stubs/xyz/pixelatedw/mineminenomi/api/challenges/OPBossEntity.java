// Stand-in for Mine Mine no Mi OPBossEntity: a challenge boss with phases; its death can end its challenge
package xyz.pixelatedw.mineminenomi.api.challenges;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityType;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import xyz.pixelatedw.mineminenomi.api.entities.ai.NPCPhase;
import xyz.pixelatedw.mineminenomi.entities.mobs.OPEntity;

public class OPBossEntity<T extends OPBossEntity<T>> extends OPEntity {
    private final PhaseManager phaseManager = new PhaseManager();
    private ChallengeInfo challengeInfo = new ChallengeInfo(null);

    public OPBossEntity(EntityType<? extends OPBossEntity> type, World world) {
        super(type, world);
    }

    public OPBossEntity(EntityType<? extends OPBossEntity> type, InProgressChallenge challenge) {
        this(type, challenge.getShard());
        this.challengeInfo = new ChallengeInfo(challenge);
    }

    public PhaseManager getPhaseManager() {
        return this.phaseManager;
    }

    /** Never null; a boss spawned outside a challenge reads as standard difficulty. */
    public ChallengeInfo getChallengeInfo() {
        return this.challengeInfo;
    }

    /** Called by the challenge once the boss is in its arena. */
    public void initBoss() {
        this.func_70606_j(this.func_110138_aP());
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        this.checkChallenge();
    }

    @Override
    public void func_70645_a(DamageSource cause) {
        super.func_70645_a(cause);
        this.checkChallenge();
    }

    @Override
    public void func_70106_y() {
        super.func_70106_y();
        this.checkChallenge();
    }

    private void checkChallenge() {
        if (this.challengeInfo.getChallenge() != null)
            this.challengeInfo.getChallenge().checkState();
    }

    public static class PhaseManager {
        private NPCPhase<?> phase;

        @Nullable
        public NPCPhase<?> getPhase() {
            return this.phase;
        }

        public void setPhase(NPCPhase<?> phase) {
            if (this.phase == phase) return;
            NPCPhase<?> old = this.phase;
            this.phase = phase;
            if (old != null) old.onPhaseEnd();
            if (phase != null) phase.onPhaseStart();
        }
    }

    public static class ChallengeInfo {
        private final InProgressChallenge challenge;

        public ChallengeInfo(@Nullable InProgressChallenge challenge) {
            this.challenge = challenge;
        }

        @Nullable
        public InProgressChallenge getChallenge() { return this.challenge; }
        public ChallengeDifficulty getDifficulty() { return this.challenge == null ? ChallengeDifficulty.STANDARD : this.challenge.getDifficulty(); }
        public boolean isDifficultyHard() { return this.getDifficulty() == ChallengeDifficulty.HARD; }
        public boolean isDifficultyUltimate() { return this.getDifficulty() == ChallengeDifficulty.ULTIMATE; }
    }
}
