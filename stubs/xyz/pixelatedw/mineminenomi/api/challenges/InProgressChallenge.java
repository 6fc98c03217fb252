// Stand-in for Mine Mine no Mi InProgressChallenge: a running challenge: arena, challenger, enemies and outcome
package xyz.pixelatedw.mineminenomi.api.challenges;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.loot.LootTable;
import net.minecraft.util.Util;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.server.ServerWorld;
import xyz.pixelatedw.mineminenomi.api.helpers.ChallengesHelper;

public class InProgressChallenge {
    public enum State { NEW, RUNNING, COMPLETED, FAILED }

    private final ChallengeCore<?> core;
    private final Challenge challenge;
    private final ServerWorld shard;
    private final BlockPos arenaPos;
    private final LivingEntity challenger;
    private final Random rng = new Random();
    private final List<LivingEntity> enemies = new ArrayList<>();
    private Set<BlockPos> arenaBlocks = new HashSet<>();
    private State state = State.NEW;
    private double returnX, returnY, returnZ;
    private long startTime;

    public InProgressChallenge(ChallengeCore<?> core, ServerWorld shard, BlockPos arenaPos, LivingEntity challenger) {
        this.core = core;
        this.challenge = core.createChallenge();
        this.shard = shard;
        this.arenaPos = arenaPos;
        this.challenger = challenger;
    }

    public ChallengeCore<?> getCore() { return this.core; }
    public Challenge getChallenge() { return this.challenge; }
    public ServerWorld getShard() { return this.shard; }
    public BlockPos getArenaPos() { return this.arenaPos; }
    public Random getRNG() { return this.rng; }
    public LivingEntity getChallenger() { return this.challenger; }
    public List<LivingEntity> getEnemies() { return this.enemies; }
    public Set<BlockPos> getArenaBlocks() { return this.arenaBlocks; }
    public State getState() { return this.state; }
    public ChallengeDifficulty getDifficulty() { return this.core.getDifficulty(); }
    public boolean isStandardDifficulty() { return this.getDifficulty() == ChallengeDifficulty.STANDARD; }
    public boolean isHardDifficulty() { return this.getDifficulty() == ChallengeDifficulty.HARD; }

    public ChallengeCore.ArenaInfo getArenaInfo() {
        return this.core.getArenas().get(ArenaStyle.SIMPLE);
    }

    /** Builds the arena, places the challenger and spawns the enemies. */
    public void start() {
        ChallengeCore.ArenaInfo info = this.getArenaInfo();
        this.returnX = this.challenger.func_226277_ct_();
        this.returnY = this.challenger.func_226278_cu_();
        this.returnZ = this.challenger.func_226281_cx_();
        this.arenaBlocks = info.arena.buildArena(this);

        ChallengeArena.SpawnPosition sp = info.challengerSpawn.get(0, this);
        this.challenger.func_70012_b(sp.getPos().func_177958_n() + 0.5, sp.getPos().func_177956_o(), sp.getPos().func_177952_p() + 0.5, sp.getYaw(), sp.getPitch());

        this.state = State.RUNNING;
        this.startTime = this.shard.getGameTime();
        ChallengeArena.SpawnPosition[] positions = info.enemySpawnPositions.get(this);
        for (ChallengeArena.EnemySpawn spawn : this.core.getEnemySpawns().get(this, positions)) {
            LivingEntity e = spawn.getEntity();
            BlockPos p = spawn.getPosition().getPos();
            e.func_70012_b(p.func_177958_n() + 0.5, p.func_177956_o(), p.func_177952_p() + 0.5, spawn.getPosition().getYaw(), spawn.getPosition().getPitch());
            this.enemies.add(e);
            this.shard.func_217376_c(e);
            if (e instanceof OPBossEntity)
                ((OPBossEntity<?>) e).initBoss();
            if (e instanceof MobEntity)
                ((MobEntity) e).func_70624_b(this.challenger);
        }
    }

    /** Completes the challenge once every enemy is dead or gone; fails it when the challenger dies or time runs out. */
    public void checkState() {
        if (this.state != State.RUNNING) return;
        long limit = this.core.getTimeLimit() * 1200L;
        if (!this.challenger.func_70089_S() || (limit > 0 && this.shard.getGameTime() - this.startTime > limit)) {
            this.end(State.FAILED);
            return;
        }
        for (LivingEntity e : this.enemies)
            if (e.func_70089_S() && !e.isDead()) return;
        this.end(State.COMPLETED);
    }

    /** The entities within the arena limits. */
    public List<Entity> getArenaEntities() {
        MutableBoundingBox limits = this.getArenaInfo().arena.getArenaLimits();
        List<Entity> list = new ArrayList<>();
        for (Entity e : this.shard.getEntities())
            if (limits.isVecInside(e.func_233580_cy_().func_177982_a(-this.arenaPos.func_177958_n(), -this.arenaPos.func_177956_o(), -this.arenaPos.func_177952_p()))) list.add(e);
        return list;
    }

    /** A won challenge gives the challenger one roll of its rewards; the arena's leftover entities go with it (the host drops its shard); a living challenger goes back where it was. */
    public void end(State result) {
        this.state = result;
        ChallengesHelper.getActiveChallenges().remove(this);
        this.challenger.func_145747_a(new StringTextComponent("Challenge " + (result == State.COMPLETED ? "completed: " : "failed: ") + this.core.getTitle()), Util.field_240973_b_);
        if (result == State.COMPLETED && this.challenger instanceof PlayerEntity)
            LootTable.roll(this.core.getRewards(), this.rng).forEach(((PlayerEntity) this.challenger)::func_191521_c);
        for (Entity e : this.getArenaEntities())
            if (e != this.challenger) e.func_70106_y();
        if (this.challenger.func_70089_S())
            this.challenger.func_70012_b(this.returnX, this.returnY, this.returnZ, this.challenger.field_70177_z, this.challenger.field_70125_A);
    }
}
