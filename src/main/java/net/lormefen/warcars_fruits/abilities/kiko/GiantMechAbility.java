/*
 * Defines a morph that switches the user to the MEGA transformation and raises ten attributes with
 * fixed modifiers held by the stats component. Other abilities in this package depend on it: the
 * AT Field passive can be used only while this ability is equipped and continuous, and Giga Drill
 * Breaker requires it to be active. Unlocking uses the same check as MekaDissolvePassiveAbility.
 */
package net.lormefen.warcars_fruits.abilities.kiko;

import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.common.ForgeMod;
import net.lormefen.warcars_fruits.helpers.RegistryHelper;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityAttributeModifier;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.MorphAbility2;
import xyz.pixelatedw.mineminenomi.api.helpers.AttributeHelper;
import xyz.pixelatedw.mineminenomi.api.morph.MorphInfo;
import xyz.pixelatedw.mineminenomi.init.ModAttributes;
import xyz.pixelatedw.mineminenomi.init.ModMorphs;

public class GiantMechAbility extends MorphAbility2 {

    private static final ITextComponent[] DESCRIPTION = RegistryHelper.registerDescriptionText("giant_mech",
            ImmutablePair.of("Hell yea", null));
    public static final AbilityCore<GiantMechAbility> INSTANCE =
            new AbilityCore.Builder<>("Giant mech", AbilityCategory.DEVIL_FRUITS, GiantMechAbility::new)
                    .addDescriptionLine(DESCRIPTION)
                    .setUnlockCheck(MekaDissolvePassiveAbility::canUnlock)
                    .build();


    /**
     * Each modifier is attached to the stats component in the constructor. REACH_MODIFIER is
     * attached twice, to reach distance and to attack range, so both gain the same 7 under one
     * UUID, which is possible because they are different attributes.
     */
    public GiantMechAbility(AbilityCore<GiantMechAbility> core) {
        super(core);

        this.statsComponent.addAttributeModifier(Attributes.field_233821_d_, SPEED_MODIFIER);
        this.statsComponent.addAttributeModifier(ModAttributes.JUMP_HEIGHT, JUMP_MODIFIER);
        this.statsComponent.addAttributeModifier(Attributes.field_233826_i_, ARMOR_MODIFIER);
        this.statsComponent.addAttributeModifier(ModAttributes.PUNCH_DAMAGE, STRENGTH_MODIFIER);
        this.statsComponent.addAttributeModifier(ForgeMod.REACH_DISTANCE, REACH_MODIFIER);
        this.statsComponent.addAttributeModifier(ModAttributes.ATTACK_RANGE, REACH_MODIFIER);
        this.statsComponent.addAttributeModifier(ModAttributes.STEP_HEIGHT, STEP_HEIGHT);
        this.statsComponent.addAttributeModifier(Attributes.field_233820_c_, KNOCKBACK_RESISTANCE);
        this.statsComponent.addAttributeModifier(ModAttributes.FALL_RESISTANCE, FALL_RESISTANCE_MODIFIER);
        this.statsComponent.addAttributeModifier(ModAttributes.TOUGHNESS, TOUGHNESS_MODIFIER);
    }

    /**
     * Returns the MEGA morph from the mod's morph registry. This is the transformation applied
     * while the morph ability is active.
     */
    public MorphInfo getTransformation() {
        return ModMorphs.MEGA.get();
    }

    /**
     * These modifiers take INSTANCE as their core, and it is non-null here only because it is
     * declared above them. Static fields initialize in textual order, so moving INSTANCE below the
     * modifiers would hand each one a null core. MULTIPLY_BASE adds the base value times 2.0, so a
     * base of 0.1 becomes 0.3 when no other modifier applies.
     */
    private static final AbilityAttributeModifier SPEED_MODIFIER = new AbilityAttributeModifier(
            AttributeHelper.MORPH_MOVEMENT_SPEED_UUID, GiantMechAbility.INSTANCE, "Giant mech Speed Modifier", 2.0,
            AttributeModifier.Operation.MULTIPLY_BASE);
    /**
     * From here on every modifier uses ADDITION and adds its amount directly: jump 2, armor 25,
     * punch damage 10, reach 7, step height 1.5, knockback resistance 1, fall resistance 10 and
     * toughness 8.
     */
    private static final AbilityAttributeModifier JUMP_MODIFIER = new AbilityAttributeModifier(
            AttributeHelper.MORPH_JUMP_BOOST_UUID, GiantMechAbility.INSTANCE, "Giant mech Jump Modifier", 2,
            AttributeModifier.Operation.ADDITION);
    private static final AbilityAttributeModifier ARMOR_MODIFIER = new AbilityAttributeModifier(
            AttributeHelper.MORPH_ARMOR_UUID, GiantMechAbility.INSTANCE, "Giant mech Armor Modifier", 25,
            AttributeModifier.Operation.ADDITION);
    private static final AbilityAttributeModifier STRENGTH_MODIFIER = new AbilityAttributeModifier(
            AttributeHelper.MORPH_STRENGTH_UUID, GiantMechAbility.INSTANCE, "Giant mech Strength Modifier", 10,
            AttributeModifier.Operation.ADDITION);
    private static final AbilityAttributeModifier REACH_MODIFIER = new AbilityAttributeModifier(
            AttributeHelper.MORPH_ATTACK_REACH_UUID, GiantMechAbility.INSTANCE, "Giant mech Reach Modifier", 7,
            AttributeModifier.Operation.ADDITION);
    /**
     * The field holds a modifier even though its name carries no _MODIFIER suffix. Each modifier
     * uses the shared morph UUID for its attribute from AttributeHelper rather than a UUID of its
     * own.
     */
    private static final AbilityAttributeModifier STEP_HEIGHT = new AbilityAttributeModifier(
            AttributeHelper.MORPH_STEP_HEIGHT_UUID, GiantMechAbility.INSTANCE, "Giant mech Step Height Modifier",
            1.5, AttributeModifier.Operation.ADDITION);
    private static final AbilityAttributeModifier KNOCKBACK_RESISTANCE = new AbilityAttributeModifier(
            AttributeHelper.MORPH_KNOCKBACK_RESISTANCE_UUID, GiantMechAbility.INSTANCE,
            "Giant mech Knockback Resistance Modifier", 1, AttributeModifier.Operation.ADDITION);
    private static final AbilityAttributeModifier FALL_RESISTANCE_MODIFIER = new AbilityAttributeModifier(
            AttributeHelper.MORPH_FALL_RESISTANCE_UUID, GiantMechAbility.INSTANCE,
            "Giant mech Fall Resistance Modifier", 10, AttributeModifier.Operation.ADDITION);
    /**
     * Toughness is raised by 8 on top of the entity's base. Like the others, it is only applied
     * through the stats component set up in the constructor.
     */
    private static final AbilityAttributeModifier TOUGHNESS_MODIFIER = new AbilityAttributeModifier(
            AttributeHelper.MORPH_TOUGHNESS_UUID, GiantMechAbility.INSTANCE, "Giant mech Toughness Modifier", 8,
            AttributeModifier.Operation.ADDITION);
}
