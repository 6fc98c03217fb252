/*
 * Defines a three-phase challenge boss. The challenge constructor sets stats, goals and per-phase
 * goals according to difficulty. initBoss later restores full health and seeds the arena with
 * blobs and clones. Hard difficulty, and any difficulty that is neither standard nor hard, build a
 * BunshiDotaiWrapperGoal, and initBoss adds every clone it spawns to that goal's ability. Each
 * tick, func_70071_h_ compares current health to maximum health to move between phases, so the
 * challenge constructor must have run before initBoss on hard or ultimate difficulty.
 */
package net.lormefen.warcars_fruits.entities.bosses;

import java.util.List;
import java.util.Random;
import java.util.UUID;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.lormefen.warcars_fruits.abilities.saikin.SaikinHybridPointAbility;
import net.lormefen.warcars_fruits.abilities.saikin.SaikinKairitaiAbility;
import net.lormefen.warcars_fruits.abilities.saikin.SaikinMicroPointAbility;
import net.lormefen.warcars_fruits.abilities.saikin.SeibutsuKaihatsuAbility;
import net.lormefen.warcars_fruits.abilities.saikin.TekioAbility;
import net.lormefen.warcars_fruits.challenges.arenas.GodOfEvolutionSimpleArena;
import net.lormefen.warcars_fruits.challenges.arenas.parts.puzzle.PuzzleArenaPart;
import net.lormefen.warcars_fruits.entities.SaikinCloneEntity;
import net.lormefen.warcars_fruits.entities.blobs.BlobEntity;
import net.lormefen.warcars_fruits.entities.goals.TransformationGoal;
import net.lormefen.warcars_fruits.entities.goals.doctor.AntidoteShotWrapperGoal;
import net.lormefen.warcars_fruits.entities.goals.doctor.DopingWrapperGoal;
import net.lormefen.warcars_fruits.entities.goals.doctor.FailedExperimentWrapperGoal;
import net.lormefen.warcars_fruits.entities.goals.doctor.VirusZoneWrapperGoal;
import net.lormefen.warcars_fruits.entities.goals.haki.HaoHakiBurstGoal;
import net.lormefen.warcars_fruits.entities.goals.saikin.BunshiDotaiWrapperGoal;
import net.lormefen.warcars_fruits.entities.goals.saikin.SaibutsuDensenWrapperGoal;
import net.lormefen.warcars_fruits.init.ModArmors;
import net.lormefen.warcars_fruits.init.ModEntities;
import net.lormefen.warcars_fruits.init.ModFruits;

import xyz.pixelatedw.mineminenomi.api.abilities.components.BonusOperation;
import xyz.pixelatedw.mineminenomi.api.challenges.InProgressChallenge;
import xyz.pixelatedw.mineminenomi.api.challenges.OPBossEntity;
import xyz.pixelatedw.mineminenomi.api.entities.ai.NPCPhase;
import xyz.pixelatedw.mineminenomi.api.helpers.MobsHelper;
import xyz.pixelatedw.mineminenomi.entities.mobs.goals.ClimbOutOfHoleGoal;
import xyz.pixelatedw.mineminenomi.entities.mobs.goals.DashDodgeProjectilesGoal;
import xyz.pixelatedw.mineminenomi.entities.mobs.goals.DashDodgeTargetGoal;
import xyz.pixelatedw.mineminenomi.entities.mobs.goals.ImprovedMeleeAttackGoal;
import xyz.pixelatedw.mineminenomi.entities.mobs.goals.SprintTowardsTargetGoal;
import xyz.pixelatedw.mineminenomi.entities.mobs.goals.abilities.AlwaysActiveAbilityWrapperGoal;
import xyz.pixelatedw.mineminenomi.entities.mobs.goals.abilities.LeapWrapperGoal;
import xyz.pixelatedw.mineminenomi.entities.mobs.goals.abilities.haki.BusoshokuHakiEmissionWrapperGoal;
import xyz.pixelatedw.mineminenomi.entities.mobs.goals.abilities.haki.BusoshokuHakiFullbodyHardeningWrapperGoal;
import xyz.pixelatedw.mineminenomi.entities.mobs.goals.abilities.haki.BusoshokuHakiHardeningWrapperGoal;
import xyz.pixelatedw.mineminenomi.entities.mobs.goals.abilities.haki.BusoshokuHakiInternalDestructionWrapperGoal;
import xyz.pixelatedw.mineminenomi.entities.mobs.goals.abilities.haki.HaoshokuHakiInfusionWrapperGoal;
import xyz.pixelatedw.mineminenomi.entities.mobs.phases.SimplePhase;
import xyz.pixelatedw.mineminenomi.init.ModAbilityKeys;
import xyz.pixelatedw.mineminenomi.init.ModAttributes;
import xyz.pixelatedw.mineminenomi.init.ModValues;

public class GodOfEvolutionBoss extends OPBossEntity<GodOfEvolutionBoss> {
    /**
     * The challenge constructor starts on firstPhase and func_70071_h_ moves between the three
     * phases; only firstPhase and secondPhase receive goals in this class.
     */
    public final NPCPhase<GodOfEvolutionBoss> firstPhase = new SimplePhase<>("First phase", this);

    public final NPCPhase<GodOfEvolutionBoss> secondPhase = new SimplePhase<>("Second phase", this);
    public final NPCPhase<GodOfEvolutionBoss> thirdPhase = new SimplePhase<>("Third phase", this);

    /**
     * Stays null on standard difficulty and after the EntityType constructor. initBoss
     * dereferences it when it spawns clones on hard and ultimate, so it must be set there.
     */
    private BunshiDotaiWrapperGoal bunshiDotaiGoal;

    /**
     * Builds the head item once, passes it 0x88FF through func_200885_a and equips it in the HEAD
     * slot; this path sets no stats, goals or phases.
     */
    public GodOfEvolutionBoss(EntityType type, World world) {
        super(type, world);
        ItemStack item = new ItemStack(ModArmors.SMART_GLASSES);
        ModArmors.SMART_GLASSES.func_200885_a(item, 0x88FF);
        this.func_184201_a(EquipmentSlotType.HEAD, item);
    }

    /**
     * Shared setup comes first: fighting style, race, faction, fruit, haki colour, the starting
     * phase and the goals used at every difficulty. One of three difficulty branches then adds
     * more.
     */
    public GodOfEvolutionBoss(InProgressChallenge inProgressChallenge)
    {
        super(ModEntities.GOD_OF_EVOLUTION, inProgressChallenge);
        this.entityStats.setFightingStyle(ModValues.DOCTOR);
        this.entityStats.setRace(ModValues.HUMAN);
        this.entityStats.setFaction(ModValues.PIRATE);
        this.devilFruitData.setDevilFruit(ModFruits.KAIKA_KAIKA_NO_MI_MODEL_SAIKIN);
        this.hakiCapability.setHaoshokuHakiColour(0x88FF);

        this.getPhaseManager().setPhase(this.firstPhase);

        MobsHelper.addBasicNPCGoals(this);
        // In the vanilla goal selector a lower number means higher priority, and several goals
        // here share priorities 0 and 1.
        this.field_70714_bg.func_75776_a(0, new DashDodgeProjectilesGoal(this, 200.0F, 3.0F));
        this.field_70714_bg.func_75776_a(1, new DashDodgeTargetGoal(this, 100.0F, 3.0F));
        this.field_70714_bg.func_75776_a(1, new ImprovedMeleeAttackGoal(this, 1.0D, true));
        this.field_70714_bg.func_75776_a(0, new SprintTowardsTargetGoal(this));
        this.field_70714_bg.func_75776_a(3, new LeapWrapperGoal(this));
        this.field_70714_bg.func_75776_a(0, new ClimbOutOfHoleGoal(this));

        this.field_70714_bg.func_75776_a(2, new FailedExperimentWrapperGoal(this));
        this.field_70714_bg.func_75776_a(1, new AlwaysActiveAbilityWrapperGoal(this, SeibutsuKaihatsuAbility.INSTANCE));
        this.field_70714_bg.func_75776_a(0, new AlwaysActiveAbilityWrapperGoal(this, TekioAbility.INSTANCE));

        this.field_70714_bg.func_75776_a(2, new SaibutsuDensenWrapperGoal(this));
        this.field_70714_bg.func_75776_a(2, new DopingWrapperGoal(this));
        this.field_70714_bg.func_75776_a(2, new AntidoteShotWrapperGoal(this));

        // Standard difficulty keeps the default attribute bases and splits the transformations by
        // phase. The hybrid point transformation runs in firstPhase, while the micro point
        // transformation and VirusZone become available only once secondPhase is active.
        if(inProgressChallenge.isStandardDifficulty())
        {
            entityStats.setDoriki(4500);

            this.firstPhase.addGoal(0, new TransformationGoal<>(this, SaikinHybridPointAbility.INSTANCE));
            this.secondPhase.addGoal(0, new TransformationGoal<>(this, SaikinMicroPointAbility.INSTANCE));
            this.secondPhase.addGoal(2, new VirusZoneWrapperGoal(this));

            this.field_70714_bg.func_75776_a(1, new BusoshokuHakiHardeningWrapperGoal(this));


        }

        else if(inProgressChallenge.isHardDifficulty()) {
            // Hard raises three attribute base values to 5, 12 and 5; the final branch uses 18, 12
            // and 10 for the same attributes.
            this.func_110148_a(ModAttributes.TOUGHNESS.get()).func_111128_a(5.0D);
            this.func_110148_a(Attributes.field_233826_i_).func_111128_a(12.0D);
            this.func_110148_a(Attributes.field_233827_j_).func_111128_a(5.0D);

            entityStats.setDoriki(10_000);
            this.devilFruitData.setAwakenedFruit(true);

            // Kept in a field because initBoss registers each clone it spawns with this goal's
            // ability.
            bunshiDotaiGoal = new BunshiDotaiWrapperGoal(this);

            this.field_70714_bg.func_75776_a(0, bunshiDotaiGoal);
            this.field_70714_bg.func_75776_a(2, new VirusZoneWrapperGoal(this));



            // Compared with standard, the transformation ladder moves one step up: micro point in
            // firstPhase, kairitai from secondPhase on.
            this.firstPhase.addGoal(0, new TransformationGoal<>(this, SaikinMicroPointAbility.INSTANCE));
            this.secondPhase.addGoal(0, new TransformationGoal<>(this, SaikinKairitaiAbility.INSTANCE));

            this.field_70714_bg.func_75776_a(1, new BusoshokuHakiEmissionWrapperGoal(this));
            this.field_70714_bg.func_75776_a(1, new BusoshokuHakiFullbodyHardeningWrapperGoal(this));
            this.field_70714_bg.func_75776_a(3, new HaoHakiBurstGoal(this));
        }

        else
        {
            this.func_110148_a(Attributes.field_233826_i_).func_111128_a(18.0D);
            this.func_110148_a(Attributes.field_233827_j_).func_111128_a(12.0D);
            this.func_110148_a(ModAttributes.TOUGHNESS.get()).func_111128_a(10.0D);

            entityStats.setDoriki(10_000);
            this.devilFruitData.setAwakenedFruit(true);

            // Built before the cooldown bonus below, so the bonus lands on the same ability
            // instance this goal wraps.
            bunshiDotaiGoal = new BunshiDotaiWrapperGoal(this);

            // Adds a multiplicative cooldown bonus with factor 0.0 under a fixed UUID, only if the
            // ability has a cooldown component.
            bunshiDotaiGoal.getAbility().getComponent(ModAbilityKeys.COOLDOWN).ifPresent((cd) -> {
                cd.getBonusManager().addBonus(UUID.fromString("5f267322-f3d6-44cd-af6c-8631cf4d6f19"), "God like regeneration", BonusOperation.MUL, 0.0F);
            });

            this.field_70714_bg.func_75776_a(0, bunshiDotaiGoal);
            this.field_70714_bg.func_75776_a(2, new VirusZoneWrapperGoal(this));



            // Unlike the other branches, both transformations go into the main goal selector
            // rather than a phase, so neither depends on which phase is active.
            this.field_70714_bg.func_75776_a(0, new TransformationGoal<>(this, SaikinHybridPointAbility.INSTANCE));
            this.field_70714_bg.func_75776_a(0, new TransformationGoal<>(this, SaikinKairitaiAbility.INSTANCE));

            this.field_70714_bg.func_75776_a(1, new BusoshokuHakiInternalDestructionWrapperGoal(this));
            this.field_70714_bg.func_75776_a(1, new BusoshokuHakiFullbodyHardeningWrapperGoal(this));
            this.field_70714_bg.func_75776_a(3, new HaoHakiBurstGoal(this));
            this.field_70714_bg.func_75776_a(1, new HaoshokuHakiInfusionWrapperGoal(this));
        }
    }

    @Override
    public void initBoss() {
        // Runs the parent setup first, then restores health and fills arena parts with blobs and
        // clones according to difficulty.
        super.initBoss();

        // Sets current health to maximum health before any spawning.
        this.func_70606_j(this.func_110138_aP());


        // Hard draws from these three blob modes; ultimate draws from every type registered in
        // BLOB_TYPES.
        EntityType<? extends BlobEntity>[] hardBlobTypes = new EntityType[] {
                ModEntities.BLOB_TYPES.get(BlobEntity.Mode.IKIKABI_BLOOM),
                ModEntities.BLOB_TYPES.get(BlobEntity.Mode.KEIHO_KIN),
                ModEntities.BLOB_TYPES.get(BlobEntity.Mode.KOSOKU_BYOKIN),
        };

        EntityType<? extends BlobEntity>[] ultimateBlobTypes = ModEntities.BLOB_TYPES.values().toArray(new EntityType[0]);

        List<PuzzleArenaPart> parts = GodOfEvolutionSimpleArena.INSTANCE.getArenaParts();

        // Ultimate makes 1000 spawn attempts and every other difficulty makes 100. On standard
        // difficulty neither inner branch matches, so the loop spawns nothing.
        for(int i = 0; i < (this.getChallengeInfo().isDifficultyUltimate() ? 1000 : 100); i++) {
            // A fresh Random seeded from the index picks each part, so the part sequence is
            // identical in every fight: i = 0 uses seed 4, i = 1 uses seed 149. Different indices
            // can pick the same part, which stacks spawns there.
            PuzzleArenaPart part = parts.get(new Random(i * 145 + 4).nextInt(parts.size()));

            if(this.getChallengeInfo().isDifficultyHard())
            {
                // A nextFloat() above 0.05 means roughly 95% blobs and 5% clones. The ultimate
                // branch uses 0.25, giving roughly 75% blobs and 25% clones.
                if(this.field_70146_Z.nextFloat() > 0.05) {
                    BlobEntity blobEntity = hardBlobTypes[this.field_70146_Z.nextInt(hardBlobTypes.length)].func_200721_a(this.field_70170_p);
                    blobEntity.overriddenOwner = this;

                    // Blobs spawn one block below the part's cached spawn position, while clones
                    // use that position unchanged.
                    blobEntity.func_70107_b(part.getCachedSpawnPos().func_177958_n(), part.getCachedSpawnPos().func_177956_o() - 1, part.getCachedSpawnPos().func_177952_p());
                    this.field_70170_p.func_217376_c(blobEntity);


                }
                else
                {
                    SaikinCloneEntity clone = new SaikinCloneEntity(field_70170_p);
                    clone.setOwner(this);
                    clone.func_70107_b(part.getCachedSpawnPos().func_177958_n(), part.getCachedSpawnPos().func_177956_o(), part.getCachedSpawnPos().func_177952_p());
                    this.field_70170_p.func_217376_c(clone);

                    // Needs bunshiDotaiGoal from the constructor's hard branch.
                    // getChallengeInfo().isDifficultyHard() must therefore agree with the
                    // constructor's isHardDifficulty() check.
                    this.bunshiDotaiGoal.getAbility().getClones().add(clone);
                }
            }
            else if(this.getChallengeInfo().isDifficultyUltimate())
            {
                if(this.field_70146_Z.nextFloat() > 0.25) {
                    BlobEntity blobEntity = ultimateBlobTypes[this.field_70146_Z.nextInt(ultimateBlobTypes.length)].func_200721_a(this.field_70170_p);
                    blobEntity.overriddenOwner = this;

                    blobEntity.func_70107_b(part.getCachedSpawnPos().func_177958_n(), part.getCachedSpawnPos().func_177956_o() - 1, part.getCachedSpawnPos().func_177952_p());
                    this.field_70170_p.func_217376_c(blobEntity);


                }
                else
                {
                    SaikinCloneEntity clone = new SaikinCloneEntity(field_70170_p);
                    clone.setOwner(this);
                    clone.func_70107_b(part.getCachedSpawnPos().func_177958_n(), part.getCachedSpawnPos().func_177956_o(), part.getCachedSpawnPos().func_177952_p());
                    this.field_70170_p.func_217376_c(clone);

                    // Same requirement as the hard branch: bunshiDotaiGoal must come from the
                    // constructor's final branch.
                    this.bunshiDotaiGoal.getAbility().getClones().add(clone);
                }
            }


        }

    }
        @Override
    public void func_70071_h_() {
        // After the parent tick, the health ratio is checked against fixed thresholds. Because of
        // the else-if chain, at most one phase change happens per tick.
        super.func_70071_h_();


        // With maximum health 1000, health 440 gives 0.44, which is below 0.45, so firstPhase
        // gives way to secondPhase. No branch ever returns to firstPhase.
        if(this.func_110143_aJ() / this.func_110138_aP() < 0.45 && this.firstPhase.isActive(this)){
            this.getPhaseManager().setPhase(this.secondPhase);
        }
        else if(this.func_110143_aJ() / this.func_110138_aP() < 0.05 && this.secondPhase.isActive(this) && this.getChallengeInfo().isDifficultyUltimate()){
            this.getPhaseManager().setPhase(this.thirdPhase);
        }
        else if(this.func_110143_aJ() / this.func_110138_aP() > 0.05 && this.thirdPhase.isActive(this)){
            this.getPhaseManager().setPhase(this.secondPhase);
        }

    }
}
