// Stand-in for Mine Mine no Mi ChallengeCore: registered description of a challenge and its builder
package xyz.pixelatedw.mineminenomi.api.challenges;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class ChallengeCore<T extends Challenge> extends ForgeRegistryEntry<ChallengeCore<?>> {
    private final String id, title;
    private final IFactory<T> factory;
    private final Map<ArenaStyle, ArenaInfo> arenas = new LinkedHashMap<>();
    private ChallengeDifficulty difficulty = ChallengeDifficulty.STANDARD;
    private int timeLimit;
    private IEnemySpawns enemySpawns;
    private ResourceLocation rewards;

    private ChallengeCore(String id, String title, IFactory<T> factory) {
        this.id = id;
        this.title = title;
        this.factory = factory;
    }

    public String getId() { return this.id; }
    public String getTitle() { return this.title; }
    public ChallengeDifficulty getDifficulty() { return this.difficulty; }
    /** In minutes; 0 means no limit. */
    public int getTimeLimit() { return this.timeLimit; }
    public Map<ArenaStyle, ArenaInfo> getArenas() { return this.arenas; }
    public IEnemySpawns getEnemySpawns() { return this.enemySpawns; }
    /** The loot table a won challenge gives the challenger. */
    public ResourceLocation getRewards() { return this.rewards; }

    public T createChallenge() {
        return this.factory.create(this);
    }

    public static class ArenaInfo {
        public final ChallengeArena arena;
        public final IChallengerSpawn challengerSpawn;
        public final IEnemySpawnPositions enemySpawnPositions;

        public ArenaInfo(ChallengeArena arena, IChallengerSpawn challengerSpawn, IEnemySpawnPositions enemySpawnPositions) {
            this.arena = arena;
            this.challengerSpawn = challengerSpawn;
            this.enemySpawnPositions = enemySpawnPositions;
        }
    }

    public interface IFactory<T extends Challenge> { T create(ChallengeCore<T> core); }
    public interface IChallengerSpawn { ChallengeArena.SpawnPosition get(int posId, InProgressChallenge challenge); }
    public interface IEnemySpawnPositions { ChallengeArena.SpawnPosition[] get(InProgressChallenge challenge); }
    public interface IEnemySpawns { Set<ChallengeArena.EnemySpawn> get(InProgressChallenge challenge, ChallengeArena.SpawnPosition[] positions); }
    public interface ITargetShowcase { LivingEntity get(World world); }

    /** Stars, objective, group and showcase are only shown in the host's menus, so they are not kept. */
    public static class Builder<T extends Challenge> {
        private final ChallengeCore<T> core;

        public Builder(String id, String title, String objective, String group, IFactory<T> factory) {
            this.core = new ChallengeCore<>(id, title, factory);
        }

        public Builder<T> addArena(ArenaStyle style, ChallengeArena arena, IChallengerSpawn challengerSpawn, IEnemySpawnPositions enemySpawnPositions) {
            this.core.arenas.put(style, new ArenaInfo(arena, challengerSpawn, enemySpawnPositions));
            return this;
        }

        public Builder<T> setDifficulty(ChallengeDifficulty difficulty) {
            this.core.difficulty = difficulty;
            return this;
        }

        public Builder<T> setDifficultyStars(int stars) {
            return this;
        }

        public Builder<T> setTimeLimit(int minutes) {
            this.core.timeLimit = minutes;
            return this;
        }

        public Builder<T> setEnemySpawns(IEnemySpawns enemySpawns) {
            this.core.enemySpawns = enemySpawns;
            return this;
        }

        public Builder<T> setTargetShowcase(ITargetShowcase[] showcase) {
            return this;
        }

        public Builder<T> setRewards(ResourceLocation rewards) {
            this.core.rewards = rewards;
            return this;
        }

        public ChallengeCore<T> build() {
            return this.core;
        }
    }
}
