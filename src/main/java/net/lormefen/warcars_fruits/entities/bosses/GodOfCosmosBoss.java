/*
 * A challenge boss whose setup depends on the challenge difficulty. The challenge constructor sets
 * stats, fruit and haki, registers a base set of goals, then per difficulty either adds extra
 * goals to field_70714_bg or ties them to one of three phases. The boss starts in firstPhase and
 * moves to secondPhase once func_110143_aJ divided by func_110138_aP drops below 0.33. On the
 * ultimate difficulty the first func_70645_a call is intercepted to enter desperatePhase, which
 * refuses every func_70097_a call and runs a countdown ending in selfDestruct and a forced death.
 * Shigan and punch rush share one ShiganAbility instance, linked through hooks on the punch rush
 * ability.
 */
package net.lormefen.warcars_fruits.entities.bosses;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.lormefen.warcars_fruits.abilities.IShiganMixin;
import net.lormefen.warcars_fruits.abilities.hoshi.FinalFormNikaAbility;
import net.lormefen.warcars_fruits.abilities.hoshi.HoshiFlyAbility;
import net.lormefen.warcars_fruits.abilities.hoshi.HoshiLogiaAbility;
import net.lormefen.warcars_fruits.entities.goals.haki.HaoHakiBurstGoal;
import net.lormefen.warcars_fruits.entities.goals.hoshi.ElectromagnetStormAbilityWrapper;
import net.lormefen.warcars_fruits.entities.goals.hoshi.FinalFormNikaAbilityWrapper;
import net.lormefen.warcars_fruits.entities.goals.hoshi.SolarCataclysmAbilityWrapper;
import net.lormefen.warcars_fruits.entities.goals.hoshi.SolarSerpentAbilityWrapper;
import net.lormefen.warcars_fruits.entities.goals.hoshi.StarProtectionAbilityWrapper;
import net.lormefen.warcars_fruits.entities.goals.yami.BlackHoleWrapperGoal;
import net.lormefen.warcars_fruits.entities.goals.yami.BlackRoadWrapperGoal;
import net.lormefen.warcars_fruits.entities.goals.yami.BlackWorldWrapperGoal;
import net.lormefen.warcars_fruits.entities.goals.yami.DarkMatterWrapperGoal;
import net.lormefen.warcars_fruits.entities.goals.yami.KurouzuWrapperGoal;
import net.lormefen.warcars_fruits.init.ModAttackSources;
import net.lormefen.warcars_fruits.init.ModEntities;
import net.lormefen.warcars_fruits.init.ModFruits;
import net.lormefen.warcars_fruits.init.ModParticles;

import xyz.pixelatedw.mineminenomi.abilities.rokushiki.ShiganAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityUseResult;
import xyz.pixelatedw.mineminenomi.api.challenges.ChallengeDifficulty;
import xyz.pixelatedw.mineminenomi.api.challenges.InProgressChallenge;
import xyz.pixelatedw.mineminenomi.api.challenges.OPBossEntity;
import xyz.pixelatedw.mineminenomi.api.entities.ai.NPCPhase;
import xyz.pixelatedw.mineminenomi.api.helpers.MobsHelper;
import xyz.pixelatedw.mineminenomi.entities.mobs.OPEntity;
import xyz.pixelatedw.mineminenomi.entities.mobs.goals.ClimbOutOfHoleGoal;
import xyz.pixelatedw.mineminenomi.entities.mobs.goals.DashDodgeProjectilesGoal;
import xyz.pixelatedw.mineminenomi.entities.mobs.goals.DashDodgeTargetGoal;
import xyz.pixelatedw.mineminenomi.entities.mobs.goals.ImprovedMeleeAttackGoal;
import xyz.pixelatedw.mineminenomi.entities.mobs.goals.JumpOutOfHoleGoal;
import xyz.pixelatedw.mineminenomi.entities.mobs.goals.SprintTowardsTargetGoal;
import xyz.pixelatedw.mineminenomi.entities.mobs.goals.abilities.AlwaysActiveAbilityWrapperGoal;
import xyz.pixelatedw.mineminenomi.entities.mobs.goals.abilities.LeapWrapperGoal;
import xyz.pixelatedw.mineminenomi.entities.mobs.goals.abilities.TakedownKickWrapperGoal;
import xyz.pixelatedw.mineminenomi.entities.mobs.goals.abilities.brawler.ChargedPunchWrapperGoal;
import xyz.pixelatedw.mineminenomi.entities.mobs.goals.abilities.brawler.HakaiHoWrapperGoal;
import xyz.pixelatedw.mineminenomi.entities.mobs.goals.abilities.brawler.PunchRushWrapperGoal;
import xyz.pixelatedw.mineminenomi.entities.mobs.goals.abilities.haki.BusoshokuHakiEmissionWrapperGoal;
import xyz.pixelatedw.mineminenomi.entities.mobs.goals.abilities.haki.BusoshokuHakiFullbodyHardeningWrapperGoal;
import xyz.pixelatedw.mineminenomi.entities.mobs.goals.abilities.haki.BusoshokuHakiInternalDestructionWrapperGoal;
import xyz.pixelatedw.mineminenomi.entities.mobs.goals.abilities.haki.HaoshokuHakiInfusionWrapperGoal;
import xyz.pixelatedw.mineminenomi.entities.mobs.goals.abilities.haki.KenbunshokuHakiFutureSightWrapperGoal;
import xyz.pixelatedw.mineminenomi.entities.mobs.goals.abilities.rokushiki.GeppoWrapperGoal;
import xyz.pixelatedw.mineminenomi.entities.mobs.goals.abilities.rokushiki.KamieWrapperGoal;
import xyz.pixelatedw.mineminenomi.entities.mobs.goals.abilities.rokushiki.RankyakuWrapperGoal;
import xyz.pixelatedw.mineminenomi.entities.mobs.goals.abilities.rokushiki.ShiganWrapperGoal;
import xyz.pixelatedw.mineminenomi.entities.mobs.goals.abilities.rokushiki.SoruWrapperGoal;
import xyz.pixelatedw.mineminenomi.entities.mobs.goals.abilities.rokushiki.TekkaiWrapperGoal;
import xyz.pixelatedw.mineminenomi.entities.mobs.phases.SimplePhase;
import xyz.pixelatedw.mineminenomi.init.ModAbilityKeys;
import xyz.pixelatedw.mineminenomi.init.ModAttributes;
import xyz.pixelatedw.mineminenomi.init.ModValues;
import xyz.pixelatedw.mineminenomi.wypi.WyHelper;

/**
 * Base star power comes from getStarPower instead of a fixed value and scales with difficulty.
 */
public class GodOfCosmosBoss extends OPBossEntity<GodOfCosmosBoss> implements ICustomBaseStarPower {

    private final NPCPhase<GodOfCosmosBoss> firstPhase = new SimplePhase("First Phase", this);
    private final NPCPhase<GodOfCosmosBoss> secondPhase = new SimplePhase("Second Phase", this);
    private final NPCPhase<GodOfCosmosBoss> desperatePhase = new SimplePhase("Desperate Phase", this);
    /**
     * Countdown for desperatePhase, counted in calls of func_70071_h_. It takes 200 calls to reach
     * 0 and trigger selfDestruct, then 101 more to pass -100 and die; nothing resets it.
     */
    private int burstTime = 4 * 50;
    /**
     * Shared with the punch rush hooks. It is the ability of the ShiganWrapperGoal built in the
     * challenge constructor, whether or not that goal is registered.
     */
    private ShiganAbility shiganAbility;

    /**
     * Acts only if a FinalFormNikaAbility is equipped. Otherwise the countdown reaches 0 with no
     * supernova, and the boss still dies at -101.
     */
    private void selfDestruct() {
        FinalFormNikaAbility ability = abilityData.getEquippedAbility(FinalFormNikaAbility.INSTANCE);
        if(ability != null)
        {
            ability.supernova(this, true);
        }
    }

    /**
     * Sets none of the stats, phases or goals of the challenge constructor, so shiganAbility stays
     * null and no phase is set here.
     */
    public GodOfCosmosBoss(EntityType type, World world) {
        super(type, world);
    }

    public GodOfCosmosBoss(InProgressChallenge inProgressChallenge){
        super(ModEntities.GOD_OF_COSMOS, inProgressChallenge);
        this.entityStats.setFaction(ModValues.PIRATE);
        this.entityStats.setRace(ModValues.HUMAN);
        this.entityStats.setFightingStyle(ModValues.ART_OF_WEATHER);
        this.devilFruitData.setDevilFruit(ModFruits.HOSHI_HOSHI_NO_MI);
        this.hakiCapability.setHaoshokuHakiColour(0x0088FF);

        // The starting phase; func_70071_h_ moves to secondPhase only from this one.
        this.getPhaseManager().setPhase(firstPhase);

        MobsHelper.addBasicNPCGoals(this);
        this.field_70714_bg.func_75776_a(0, new DashDodgeProjectilesGoal(this, 200, 3));
        this.field_70714_bg.func_75776_a(1, new DashDodgeTargetGoal(this, 100, 3));
        this.field_70714_bg.func_75776_a(1, new ImprovedMeleeAttackGoal(this, 1, true));
        this.field_70714_bg.func_75776_a(0, new SprintTowardsTargetGoal(this));
        this.field_70714_bg.func_75776_a(3, new LeapWrapperGoal(this));
        this.field_70714_bg.func_75776_a(2, new TakedownKickWrapperGoal(this));
        this.field_70714_bg.func_75776_a(0, new JumpOutOfHoleGoal(this));
        this.field_70714_bg.func_75776_a(0, new ClimbOutOfHoleGoal(this));
        // The goal is created in every difficulty to obtain its ability, but only the standard
        // branch registers it, in firstPhase. In the other branches Shigan runs only through the
        // punch rush hooks.
        ShiganWrapperGoal shiganWrapperGoal = new ShiganWrapperGoal(this);
        this.shiganAbility = shiganWrapperGoal.getAbility();
        this.field_70714_bg.func_75776_a(2, new GeppoWrapperGoal(this));
        this.field_70714_bg.func_75776_a(2, new SoruWrapperGoal(this));
        this.field_70714_bg.func_75776_a(2, new KamieWrapperGoal(this));
        this.field_70714_bg.func_75776_a(0, new AlwaysActiveAbilityWrapperGoal(this, HoshiLogiaAbility.INSTANCE));
        this.field_70714_bg.func_75776_a(0, new AlwaysActiveAbilityWrapperGoal(this, HoshiFlyAbility.INSTANCE));

        this.field_70714_bg.func_75776_a(2, new ElectromagnetStormAbilityWrapper(this));

        PunchRushWrapperGoal punchRushWrapperGoal = new PunchRushWrapperGoal(this);
        // Punch rush may start only while Shigan is neither on cooldown nor continuous; any other
        // case returns a failure built with null.
        punchRushWrapperGoal.getAbility().addCanUseCheck((ent, ability) -> {
            if(!shiganAbility.isOnCooldown() && !shiganAbility.isContinuous())
            {
                return AbilityUseResult.success();
            }
            return AbilityUseResult.fail(null);
        });
        punchRushWrapperGoal.getAbility().getComponent(ModAbilityKeys.CONTINUOUS).ifPresent(continuous -> {
            // When punch rush starts, Shigan is switched to OREN mode and used. When punch rush
            // ends, use is called on Shigan again, so each punch rush is bracketed by two Shigan
            // use calls.
            continuous.addStartEvent((ent, ability) ->{ ((IShiganMixin) shiganAbility).setMode(ent, IShiganMixin.ShiganModes.OREN); shiganAbility.use(ent);});
            continuous.addEndEvent((ent, ability) -> shiganAbility.use(ent));
        });
        // Standard difficulty ties most extra attacks to secondPhase, so they belong to the fight
        // only after the 0.33 threshold. Hard and the final branch put most of them on
        // field_70714_bg from the start and keep only a few for secondPhase.
        if(inProgressChallenge.isStandardDifficulty()){
            this.entityStats.setDoriki(4500);
            this.secondPhase.addGoal(2, new HakaiHoWrapperGoal(this));
            this.secondPhase.addGoal(2, new ChargedPunchWrapperGoal(this));
            this.secondPhase.addGoal(2, punchRushWrapperGoal);
            this.firstPhase.addGoal(2, shiganWrapperGoal);
            this.secondPhase.addGoal(2, new TekkaiWrapperGoal(this));
            this.secondPhase.addGoal(2, new RankyakuWrapperGoal(this));
            this.secondPhase.addGoal(2, new SolarCataclysmAbilityWrapper(this));
            this.secondPhase.addGoal(2, new StarProtectionAbilityWrapper(this));
        }else if(inProgressChallenge.isHardDifficulty()){
            // func_111128_a gives new numbers to attributes that createAttributes also sets. For
            // example, field_233818_a_ is 350 there, 700 here and 1000 in the final branch.
            this.func_110148_a(Attributes.field_233818_a_).func_111128_a(700);
            this.func_110148_a(ModAttributes.TOUGHNESS.get()).func_111128_a(5);
            this.func_110148_a(Attributes.field_233826_i_).func_111128_a(12);
            this.func_110148_a(Attributes.field_233827_j_).func_111128_a(5);

            // Hard gains Yami power, doriki 10000 and haki exp 70. The final branch raises haki
            // exp to 100 and also awakens the fruit.
            this.devilFruitData.setYamiPower(true);
            this.entityStats.setDoriki(10000);
            this.hakiCapability.setBusoshokuHakiExp(70);
            this.hakiCapability.setKenbunshokuHakiExp(70);

            this.field_70714_bg.func_75776_a(2, new HakaiHoWrapperGoal(this));
            this.field_70714_bg.func_75776_a(2, new ChargedPunchWrapperGoal(this));
            this.field_70714_bg.func_75776_a(2, punchRushWrapperGoal);
            this.field_70714_bg.func_75776_a(2, new TekkaiWrapperGoal(this));
            this.field_70714_bg.func_75776_a(2, new RankyakuWrapperGoal(this));
            this.field_70714_bg.func_75776_a(3, new HaoHakiBurstGoal(this));
            this.field_70714_bg.func_75776_a(0, new BusoshokuHakiFullbodyHardeningWrapperGoal(this));
            this.field_70714_bg.func_75776_a(0, new BusoshokuHakiEmissionWrapperGoal(this));

            // Future sight is tied to secondPhase on hard, but the final branch registers it on
            // field_70714_bg from the start.
            this.secondPhase.addGoal(0, new KenbunshokuHakiFutureSightWrapperGoal(this));
            this.field_70714_bg.func_75776_a(2, new SolarCataclysmAbilityWrapper(this));
            this.field_70714_bg.func_75776_a(2, new StarProtectionAbilityWrapper(this));
            this.secondPhase.addGoal(2, new FinalFormNikaAbilityWrapper(this));
            this.secondPhase.addGoal(2, new SolarSerpentAbilityWrapper(this));

            // Yami
            this.secondPhase.addGoal(2, new KurouzuWrapperGoal(this));
            this.secondPhase.addGoal(2, new BlackRoadWrapperGoal(this));
            this.secondPhase.addGoal(2, new BlackWorldWrapperGoal(this));
        }
        else{
            this.func_110148_a(Attributes.field_233818_a_).func_111128_a(1000);
            this.func_110148_a(Attributes.field_233826_i_).func_111128_a(18);
            this.func_110148_a(Attributes.field_233827_j_).func_111128_a(12);
            this.func_110148_a(ModAttributes.TOUGHNESS.get()).func_111128_a(10);

            this.devilFruitData.setYamiPower(true);
            this.devilFruitData.setAwakenedFruit(true);
            this.entityStats.setDoriki(10000);
            this.hakiCapability.setBusoshokuHakiExp(100);
            this.hakiCapability.setKenbunshokuHakiExp(100);

            this.field_70714_bg.func_75776_a(2, new HakaiHoWrapperGoal(this));
            this.field_70714_bg.func_75776_a(2, new ChargedPunchWrapperGoal(this));
            this.field_70714_bg.func_75776_a(2, punchRushWrapperGoal);
            this.field_70714_bg.func_75776_a(2, new TekkaiWrapperGoal(this));
            this.field_70714_bg.func_75776_a(2, new RankyakuWrapperGoal(this));
            this.field_70714_bg.func_75776_a(3, new HaoHakiBurstGoal(this));
            this.field_70714_bg.func_75776_a(0, new BusoshokuHakiFullbodyHardeningWrapperGoal(this));
            this.field_70714_bg.func_75776_a(0, new BusoshokuHakiInternalDestructionWrapperGoal(this));
            this.field_70714_bg.func_75776_a(0, new HaoshokuHakiInfusionWrapperGoal(this));
            this.field_70714_bg.func_75776_a(0, new KenbunshokuHakiFutureSightWrapperGoal(this));
            this.field_70714_bg.func_75776_a(2, new SolarCataclysmAbilityWrapper(this));
            this.field_70714_bg.func_75776_a(2, new StarProtectionAbilityWrapper(this));
            this.secondPhase.addGoal(2, new FinalFormNikaAbilityWrapper(this));
            this.field_70714_bg.func_75776_a(2, new SolarSerpentAbilityWrapper(this));

            // Yami
            this.field_70714_bg.func_75776_a(2, new KurouzuWrapperGoal(this));
            this.field_70714_bg.func_75776_a(2, new BlackRoadWrapperGoal(this));
            this.field_70714_bg.func_75776_a(2, new BlackWorldWrapperGoal(this));
            this.field_70714_bg.func_75776_a(2, new DarkMatterWrapperGoal(this));
            // Black Hole, like Final Form Nika, is kept for secondPhase here.
            this.secondPhase.addGoal(2, new BlackHoleWrapperGoal(this));
        }
    }

    /**
     * Builds on the shared OPEntity attributes. TOUGHNESS is added without a value; hard and the
     * final branch later set it to 5 and 10, and standard leaves it as added.
     */
    public static AttributeModifierMap.MutableAttribute createAttributes() {
        return OPEntity.createAttributes().func_233815_a_(Attributes.field_233819_b_, 2048).func_233815_a_(Attributes.field_233821_d_, 0.4).func_233815_a_(Attributes.field_233823_f_, 6)
                .func_233815_a_(Attributes.field_233818_a_, 350)
                .func_233815_a_(Attributes.field_233820_c_, 0.2)
                .func_233814_a_(ModAttributes.TOUGHNESS.get());
    }


    /**
     * On the ultimate difficulty the first call does not kill. It switches to desperatePhase,
     * calls func_70606_j with 1 and returns before super. Once desperatePhase is active, later
     * calls go straight to super.
     */
    @Override
    public void func_70645_a(DamageSource dmgSource)
    {
        if(this.getChallengeInfo().isDifficultyUltimate() && !this.desperatePhase.isActive(this))
        {
            this.getPhaseManager().setPhase(desperatePhase);
            this.func_70606_j(1);
            return;
        }
        super.func_70645_a(dmgSource);
    }

    /**
     * While desperatePhase is active, every call returns false before reaching super, so the
     * damage passed in is not applied.
     */
    @Override
    public boolean func_70097_a(DamageSource source, float amount)
    {
        if(this.desperatePhase.isActive(this))
        {
            return false;
        }
        return super.func_70097_a(source, amount);
    }

    @Override
    public void func_70071_h_(){
        // In desperatePhase super is skipped, so no normal update or phase check runs, and each
        // call lowers burstTime and spawns the overheat particles. Traced from 200: the 200th call
        // reaches 0 and calls selfDestruct, and the 301st reaches -101 and ends the boss.
        if(this.desperatePhase.isActive(this)) {
            burstTime--;
            WyHelper.spawnParticleEffect(ModParticles.CORE_OVERHEAT.get(), this, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());
            if(burstTime == 0)
            {
                this.selfDestruct();
            }else if(burstTime < -100){
                // Calls the parent version directly with BURNED_ITSELF as the source, then
                // func_70106_y.
                super.func_70645_a(ModAttackSources.BURNED_ITSELF);
                this.func_70106_y();
            }
            // When the world's field_72995_K is true, func_70606_j(1) is reapplied on every call,
            // holding that value at 1 on that side.
            if(this.field_70170_p.field_72995_K)
            {
                this.func_70606_j(1);
            }
            return;
        }
        super.func_70071_h_();
        // Checked after super on each call, and only from firstPhase, so it only moves first to
        // second and never replaces desperatePhase. For example, a quotient of 0.32 switches,
        // while 0.33 does not.
        if(this.func_110143_aJ() / this.func_110138_aP() < 0.33 && this.firstPhase.isActive(this))
        {
            this.getPhaseManager().setPhase(secondPhase);
        }
    }

    /**
     * Ultimate gives 25000, hard 15000 and any other difficulty 10000. The difficulty is matched
     * by enum value, not by the helper checks the constructor uses.
     */
    @Override
    public double getStarPower() {
        if(this.getChallengeInfo().getDifficulty() == ChallengeDifficulty.ULTIMATE)
        {
            return 25000;
        }
        if(this.getChallengeInfo().getDifficulty() == ChallengeDifficulty.HARD)
        {
            return 15000;
        }
        return 10000;
    }
}
