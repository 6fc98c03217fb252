/*
 * Defines a challenge boss whose strength depends on the challenge's difficulty, and which moves
 * from a first to a second phase once its health ratio falls below 0.33. The challenge constructor
 * fixes race, faction, fighting style, fruit and haki colour, and starts the first phase. It then
 * sets doriki, attribute base values, equipment and AI goals for the chosen difficulty. Some goals
 * go straight into field_70714_bg, and others are attached to one of the two phase objects. Each
 * tick runs the parent update first, then the phase check. The two static helpers build the
 * enchantment maps applied to the top-difficulty gear.
 */
package net.lormefen.warcars_fruits.entities.bosses;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.world.World;
import net.lormefen.warcars_fruits.abilities.kiko.MekaDissolvePassiveAbility;
import net.lormefen.warcars_fruits.entities.goals.haki.HaoHakiBurstGoal;
import net.lormefen.warcars_fruits.entities.goals.kiko.EyeLaserWrapperGoal;
import net.lormefen.warcars_fruits.entities.goals.kiko.MekaDissolveWrapperGoal;
import net.lormefen.warcars_fruits.entities.goals.kiko.ScrapMetalBladeWrapperGoal;
import net.lormefen.warcars_fruits.entities.goals.kiko.ShortCircuitArcWrapperGoal;
import net.lormefen.warcars_fruits.entities.goals.kiko.SteamPressGoalWrapper;
import net.lormefen.warcars_fruits.entities.goals.kiko.SteelBodyOfDeterminationWrapperGoal;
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
import xyz.pixelatedw.mineminenomi.entities.mobs.goals.abilities.ChargedCleaveWrapperGoal;
import xyz.pixelatedw.mineminenomi.entities.mobs.goals.abilities.LeapWrapperGoal;
import xyz.pixelatedw.mineminenomi.entities.mobs.goals.abilities.brawler.ChargedPunchWrapperGoal;
import xyz.pixelatedw.mineminenomi.entities.mobs.goals.abilities.brawler.HakaiHoWrapperGoal;
import xyz.pixelatedw.mineminenomi.entities.mobs.goals.abilities.haki.BusoshokuHakiEmissionWrapperGoal;
import xyz.pixelatedw.mineminenomi.entities.mobs.goals.abilities.haki.BusoshokuHakiFullbodyHardeningWrapperGoal;
import xyz.pixelatedw.mineminenomi.entities.mobs.goals.abilities.haki.BusoshokuHakiHardeningWrapperGoal;
import xyz.pixelatedw.mineminenomi.entities.mobs.goals.abilities.haki.BusoshokuHakiImbuingWrapperGoal;
import xyz.pixelatedw.mineminenomi.entities.mobs.goals.abilities.haki.BusoshokuHakiInternalDestructionWrapperGoal;
import xyz.pixelatedw.mineminenomi.entities.mobs.goals.abilities.haki.HaoshokuHakiInfusionWrapperGoal;
import xyz.pixelatedw.mineminenomi.entities.mobs.goals.abilities.rokushiki.GeppoWrapperGoal;
import xyz.pixelatedw.mineminenomi.entities.mobs.goals.abilities.rokushiki.RankyakuWrapperGoal;
import xyz.pixelatedw.mineminenomi.entities.mobs.goals.abilities.rokushiki.ShiganWrapperGoal;
import xyz.pixelatedw.mineminenomi.entities.mobs.goals.abilities.rokushiki.SoruWrapperGoal;
import xyz.pixelatedw.mineminenomi.entities.mobs.goals.abilities.rokushiki.TekkaiWrapperGoal;
import xyz.pixelatedw.mineminenomi.entities.mobs.goals.abilities.swordsman.HiryuKaenWrapperGoal;
import xyz.pixelatedw.mineminenomi.entities.mobs.goals.abilities.swordsman.OTatsumakiWrapperGoal;
import xyz.pixelatedw.mineminenomi.entities.mobs.goals.abilities.swordsman.SanbyakurokujuPoundHoWrapperGoal;
import xyz.pixelatedw.mineminenomi.entities.mobs.goals.abilities.swordsman.ShiShishiSonsonWrapperGoal;
import xyz.pixelatedw.mineminenomi.entities.mobs.goals.abilities.swordsman.YakkodoriWrapperGoal;
import xyz.pixelatedw.mineminenomi.entities.mobs.phases.SimplePhase;
import xyz.pixelatedw.mineminenomi.init.ModAbilityKeys;
import xyz.pixelatedw.mineminenomi.init.ModAttributes;
import xyz.pixelatedw.mineminenomi.init.ModEnchantments;
import xyz.pixelatedw.mineminenomi.init.ModValues;
import xyz.pixelatedw.mineminenomi.init.ModWeapons;

public class GodOfCreationBoss extends OPBossEntity<GodOfCreationBoss> {

    /**
     * Both phases are created per instance and bound to this entity. The challenge constructor
     * fills them with goals, and func_70071_h_ tests firstPhase to decide the one-way switch to
     * secondPhase.
     */
    private final NPCPhase<GodOfCreationBoss> firstPhase = new SimplePhase<>("First phase", this);
    private final NPCPhase<GodOfCreationBoss> secondPhase = new SimplePhase<>("Second phase", this);


    /**
     * Only passes through to the parent. Unlike the challenge constructor, it sets no stats,
     * fruit, phase, goals or gear, so an instance built this way gets none of them from this
     * class.
     */
    public GodOfCreationBoss(EntityType type, World world) {
        super(type, world);
    }
    
    /**
     * Everything after the common setup depends on inProgressChallenge: the three-way branch below
     * picks standard, hard, or any other difficulty as the top tier.
     */
    public GodOfCreationBoss(InProgressChallenge inProgressChallenge) {
        super(ModEntities.GOD_OF_CREATION, inProgressChallenge);
        this.entityStats.setRace(ModValues.HUMAN);
        this.entityStats.setFaction(ModValues.PIRATE);
        this.entityStats.setFightingStyle(ModValues.SWORDSMAN);

        // The fruit is set for every difficulty; only the hard and top tiers later mark it
        // awakened.
        this.devilFruitData.setDevilFruit(ModFruits.KIKO_KIKO_NO_MI);

        this.hakiCapability.setHaoshokuHakiColour(0x0088FF);

        // The first phase is made current before any goals are attached to either phase, and
        // func_70071_h_ only ever switches away from it.
        this.getPhaseManager().setPhase(this.firstPhase);

        // The helper's shared NPC goals come first, then this boss's own movement and combat
        // goals, which every difficulty gets.
        MobsHelper.addBasicNPCGoals(this);
        
        // In the vanilla goal selector a lower priority number wins. Dodging, sprinting and
        // climbing at 0 therefore outrank melee and the target dash at 1, and leaping at 3 comes
        // last.
        this.field_70714_bg.func_75776_a(0, new DashDodgeProjectilesGoal(this, 200.0F, 3.0F));
        this.field_70714_bg.func_75776_a(1, new DashDodgeTargetGoal(this, 100.0F, 3.0F));
        this.field_70714_bg.func_75776_a(1, new ImprovedMeleeAttackGoal(this, 1.0D, true));
        this.field_70714_bg.func_75776_a(0, new SprintTowardsTargetGoal(this));
        this.field_70714_bg.func_75776_a(3, new LeapWrapperGoal(this));
        this.field_70714_bg.func_75776_a(0, new ClimbOutOfHoleGoal(this));

        if (inProgressChallenge.isStandardDifficulty()) {
            // The standard tier changes no attribute base values and gives no equipment; doriki is
            // its only stat change.
            this.entityStats.setDoriki(4500.0D);

            // At this difficulty the three sword techniques are attached only to secondPhase,
            // whereas both harder tiers register them directly.
            this.secondPhase.addGoal(2, new YakkodoriWrapperGoal(this));
            this.secondPhase.addGoal(2, new SanbyakurokujuPoundHoWrapperGoal(this));
            this.secondPhase.addGoal(2, new ShiShishiSonsonWrapperGoal(this));

            // The first phase gets only hardening; imbuing and full-body hardening are attached to
            // secondPhase.
            this.firstPhase.addGoal(0, new BusoshokuHakiHardeningWrapperGoal(this));
            this.secondPhase.addGoal(0, new BusoshokuHakiImbuingWrapperGoal(this));
            this.secondPhase.addGoal(0, new BusoshokuHakiFullbodyHardeningWrapperGoal(this));

            // SteamPress and MekaDissolve are registered directly rather than on a phase object,
            // so they are not tied to either phase.
            this.field_70714_bg.func_75776_a(2, new SteamPressGoalWrapper(this));
            this.field_70714_bg.func_75776_a(1, new MekaDissolveWrapperGoal(this));
            this.secondPhase.addGoal(2, new ShortCircuitArcWrapperGoal(this));
            this.secondPhase.addGoal(1, new ScrapMetalBladeWrapperGoal(this));
            this.secondPhase.addGoal(1, new SteelBodyOfDeterminationWrapperGoal(this));
        
        } else if (inProgressChallenge.isHardDifficulty()) {

            // Raises four attribute base values through func_111128_a; the standard tier leaves
            // these at their defaults.
            this.func_110148_a(Attributes.field_233818_a_).func_111128_a(700.0D);
            this.func_110148_a(ModAttributes.TOUGHNESS.get()).func_111128_a(5.0D);
            this.func_110148_a(Attributes.field_233826_i_).func_111128_a(8.0D);
            this.func_110148_a(Attributes.field_233827_j_).func_111128_a(5.0D);

            // Four plain armour stacks with no enchantments, unlike the enchanted set of the top
            // tier.
            this.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(Items.field_151028_Y));
            this.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(Items.field_151030_Z));
            this.func_184201_a(EquipmentSlotType.LEGS, new ItemStack(Items.field_151165_aa));
            this.func_184201_a(EquipmentSlotType.FEET, new ItemStack(Items.field_151167_ab));

            // Doriki is 10000 here and in the top tier, against 4500 at standard.
            this.entityStats.setDoriki(10000.0D);
            
            this.hakiCapability.setBusoshokuHakiExp(70.0F);
            this.hakiCapability.setKenbunshokuHakiExp(70.0F);

            this.devilFruitData.setAwakenedFruit(true);
            
            // The hard tier mixes both kinds: punches, Shigan, Soru, the steel body and the eye
            // laser go on secondPhase, while most sword and rokushiki goals go straight into
            // field_70714_bg.
            this.secondPhase.addGoal(2, new HakaiHoWrapperGoal(this));
            this.secondPhase.addGoal(2, new ChargedPunchWrapperGoal(this));
            this.field_70714_bg.func_75776_a(2, new ChargedCleaveWrapperGoal(this));
            // A single broadsword in the main hand; only the top tier fills the off hand.
            this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(ModWeapons.BROADSWORD.get()));
            this.field_70714_bg.func_75776_a(2, new YakkodoriWrapperGoal(this));
            this.field_70714_bg.func_75776_a(2, new SanbyakurokujuPoundHoWrapperGoal(this));
            this.field_70714_bg.func_75776_a(2, new ShiShishiSonsonWrapperGoal(this));
            this.field_70714_bg.func_75776_a(2, new OTatsumakiWrapperGoal(this));
            this.field_70714_bg.func_75776_a(2, new HiryuKaenWrapperGoal(this));
            this.field_70714_bg.func_75776_a(3, new HaoHakiBurstGoal(this));
            this.field_70714_bg.func_75776_a(0, new BusoshokuHakiFullbodyHardeningWrapperGoal(this));
            this.firstPhase.addGoal(0, new BusoshokuHakiEmissionWrapperGoal(this));
            this.secondPhase.addGoal(0, new BusoshokuHakiInternalDestructionWrapperGoal(this));
            this.field_70714_bg.func_75776_a(2, new TekkaiWrapperGoal(this));
            this.field_70714_bg.func_75776_a(2, new RankyakuWrapperGoal(this));
            this.secondPhase.addGoal(2, new ShiganWrapperGoal(this));
            this.secondPhase.addGoal(3, new SoruWrapperGoal(this));
            this.field_70714_bg.func_75776_a(2, new SteamPressGoalWrapper(this));
            // Meka dissolve is wrapped as an always-active passive here, instead of the
            // MekaDissolveWrapperGoal used at standard difficulty.
            this.field_70714_bg.func_75776_a(0, new AlwaysActiveAbilityWrapperGoal(this, MekaDissolvePassiveAbility.INSTANCE));
            this.field_70714_bg.func_75776_a(2, new ShortCircuitArcWrapperGoal(this));
            this.field_70714_bg.func_75776_a(1, new ScrapMetalBladeWrapperGoal(this));
            this.secondPhase.addGoal(1, new SteelBodyOfDeterminationWrapperGoal(this));
            // The eye laser appears only in the hard and top tiers.
            this.secondPhase.addGoal(2, new EyeLaserWrapperGoal(this));

        
        } else {
            // Any difficulty that is neither standard nor hard lands here, with larger base values
            // (1000, 10, 12, 10) and haki experience of 100 instead of 70.
            this.func_110148_a(Attributes.field_233818_a_).func_111128_a(1000.0D);
            this.func_110148_a(Attributes.field_233826_i_).func_111128_a(10.0D);
            this.func_110148_a(Attributes.field_233827_j_).func_111128_a(12.0D);
            this.func_110148_a(ModAttributes.TOUGHNESS.get()).func_111128_a(10.0D);
            this.entityStats.setDoriki(10000.0D);
            
            this.hakiCapability.setBusoshokuHakiExp(100.0F);
            this.hakiCapability.setKenbunshokuHakiExp(100.0F);

            this.devilFruitData.setAwakenedFruit(true);

            // One map is built and reused for all four armour pieces; func_82782_a reads it for
            // each stack, and nothing here modifies it afterwards.
            Map<Enchantment, Integer> enchs = getArmorEnchants();
            
            ItemStack helmet = new ItemStack(Items.field_234763_ls_);
            EnchantmentHelper.func_82782_a(enchs, helmet);
            this.func_184201_a(EquipmentSlotType.HEAD, helmet);

            ItemStack chestplate = new ItemStack(Items.field_234764_lt_);
            EnchantmentHelper.func_82782_a(enchs, chestplate);
            this.func_184201_a(EquipmentSlotType.CHEST, chestplate);

            ItemStack leggings = new ItemStack(Items.field_234765_lu_);
            EnchantmentHelper.func_82782_a(enchs, leggings);
            this.func_184201_a(EquipmentSlotType.LEGS, leggings);

            ItemStack boots = new ItemStack(Items.field_234766_lv_);
            EnchantmentHelper.func_82782_a(enchs, boots);
            this.func_184201_a(EquipmentSlotType.FEET, boots);

            // In this tier no goal is added to firstPhase or secondPhase, so every goal is
            // registered directly. The phase switch in func_70071_h_ still happens, but it brings
            // no extra goals from this class.
            this.field_70714_bg.func_75776_a(2, new HakaiHoWrapperGoal(this));
            this.field_70714_bg.func_75776_a(2, new ChargedPunchWrapperGoal(this));
            this.field_70714_bg.func_75776_a(2, new ChargedCleaveWrapperGoal(this));

            // Each sword gets its own freshly built map from getSwordEnchants, so the two stacks
            // never share a map instance.
            ItemStack sword1 = new ItemStack(ModWeapons.SANDAI_KITETSU.get());
            EnchantmentHelper.func_82782_a(getSwordEnchants(), sword1);
            this.func_184201_a(EquipmentSlotType.MAINHAND, sword1);

            ItemStack sword2 = new ItemStack(ModWeapons.NIDAI_KITETSU.get());
            EnchantmentHelper.func_82782_a(getSwordEnchants(), sword2);
            this.func_184201_a(EquipmentSlotType.OFFHAND, sword2);

            this.field_70714_bg.func_75776_a(2, new YakkodoriWrapperGoal(this));
            this.field_70714_bg.func_75776_a(2, new SanbyakurokujuPoundHoWrapperGoal(this));
            this.field_70714_bg.func_75776_a(2, new ShiShishiSonsonWrapperGoal(this));
            this.field_70714_bg.func_75776_a(2, new OTatsumakiWrapperGoal(this));
            this.field_70714_bg.func_75776_a(2, new HiryuKaenWrapperGoal(this));
            this.field_70714_bg.func_75776_a(0, new BusoshokuHakiFullbodyHardeningWrapperGoal(this));
            this.field_70714_bg.func_75776_a(0, new BusoshokuHakiInternalDestructionWrapperGoal(this));
            this.field_70714_bg.func_75776_a(0, new HaoshokuHakiInfusionWrapperGoal(this));
            this.field_70714_bg.func_75776_a(2, new TekkaiWrapperGoal(this));
            this.field_70714_bg.func_75776_a(2, new RankyakuWrapperGoal(this));
            this.field_70714_bg.func_75776_a(2, new ShiganWrapperGoal(this));
            this.field_70714_bg.func_75776_a(3, new SoruWrapperGoal(this));
            // Geppo is registered only in this tier.
            this.field_70714_bg.func_75776_a(3, new GeppoWrapperGoal(this));
            this.field_70714_bg.func_75776_a(2, new SteamPressGoalWrapper(this));
            // The same always-active passive as the hard tier, registered at priority 0 so it
            // outranks the other ability goals.
            this.field_70714_bg.func_75776_a(0, new AlwaysActiveAbilityWrapperGoal(this, MekaDissolvePassiveAbility.INSTANCE));
            this.field_70714_bg.func_75776_a(2, new ShortCircuitArcWrapperGoal(this));
            this.field_70714_bg.func_75776_a(1, new ScrapMetalBladeWrapperGoal(this));
            // Kept in a local so its ability's cooldown component can be adjusted before the goal
            // is registered.
            SteelBodyOfDeterminationWrapperGoal steelBody = new SteelBodyOfDeterminationWrapperGoal(this);
            // ifPresent applies the bonus only when the ability has a COOLDOWN component, and
            // otherwise skips it silently. The fixed UUID gives the bonus a stable key in the
            // bonus manager. MUL with 0.25F is the operation and factor passed, and the manager
            // decides their effect.
            steelBody.getAbility().getComponent(ModAbilityKeys.COOLDOWN).ifPresent(comp -> comp.getBonusManager().addBonus(UUID.fromString("eca05067-3c25-4bcd-b63e-4d3c32e6a5d4"), "Simply Being better", BonusOperation.MUL, 0.25F));
            this.field_70714_bg.func_75776_a(1, steelBody);
            this.field_70714_bg.func_75776_a(2, new EyeLaserWrapperGoal(this));
        }

    }

    /**
     * Returns a new map on each call, with four enchantments at levels 5, 4, 4 and 1.
     */
    private static Map<Enchantment, Integer> getArmorEnchants() {
        Map<Enchantment, Integer> enchs = new HashMap<>();
        enchs.put(Enchantments.field_180310_c, 5);
        enchs.put(Enchantments.field_92091_k, 4);
        enchs.put(Enchantments.field_185307_s, 4);
        enchs.put(Enchantments.field_185296_A, 1);

        return enchs;
    }

    /**
     * Returns a new map on each call with eight entries: five vanilla and three from
     * ModEnchantments. func_82782_a stores the levels on the stack as given, including the 7 for
     * the first entry.
     */
    private static Map<Enchantment, Integer> getSwordEnchants() {
        Map<Enchantment, Integer> enchs = new HashMap<>();
        enchs.put(Enchantments.field_185302_k, 7);
        enchs.put(Enchantments.field_191530_r, 4);
        enchs.put(Enchantments.field_185307_s, 4);
        enchs.put(Enchantments.field_185296_A, 1);
        enchs.put(Enchantments.field_77334_n, 3);
        enchs.put(ModEnchantments.KAIROSEKI.get(), 1);
        enchs.put(ModEnchantments.DIAL_IMPACT.get(), 5);
        enchs.put(ModEnchantments.DIAL_FLASH.get(), 1);

        return enchs;
    }

    @Override
    public void func_70071_h_() {
        // Calls super first so the parent's per-tick work runs before the phase check.
        super.func_70071_h_();
        // Switches when the current-to-maximum health ratio drops below 0.33 while the first phase
        // is still active. For example, with a maximum of 1000, a health of 320 gives 0.32 and
        // switches, while 330 gives 0.33 and does not. The isActive test stops setPhase from being
        // called again on later ticks once firstPhase is no longer the active one.
        if((this.func_110143_aJ()/this.func_110138_aP()) < 0.33 && this.firstPhase.isActive(this))
            this.getPhaseManager().setPhase(this.secondPhase);
    }

}
