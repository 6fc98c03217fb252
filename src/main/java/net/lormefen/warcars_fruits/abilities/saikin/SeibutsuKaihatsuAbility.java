/*
 * Gives the user a timed stat boost with sprint dashing, tied to two point abilities. Using it
 * runs the continuous component for 600. While the ability is continuous, four attribute modifiers
 * apply, and each tick of sprinting pushes the entity along its look direction. Starting adds a
 * 600-long effect and ending removes it, sets a 720 cooldown and resets the sprint tracker. The
 * prevSprintValue field carries state from one tick to the next so the sound and vanish effect
 * fire only at the start of each sprint.
 */
package net.lormefen.warcars_fruits.abilities.saikin;

import java.util.UUID;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.lormefen.warcars_fruits.helpers.RegistryHelper;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityAttributeModifier;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ChangeStatsComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ContinuousComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.RequireAbilityComponent;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.init.ModAttributes;
import xyz.pixelatedw.mineminenomi.init.ModEffects;
import xyz.pixelatedw.mineminenomi.init.ModSounds;

public class SeibutsuKaihatsuAbility extends Ability {
    private static final ITextComponent[] DESCRIPTION = RegistryHelper.registerDescriptionText("seibutsu_kaihatsu",
            ImmutablePair.of("A technique that enables the user to produce specialized bacteria within their own body", null),
            ImmutablePair.of("These bacteria generate hormone-like compounds, enhancing physical capabilities", null)
    );

    public static final AbilityCore<SeibutsuKaihatsuAbility> INSTANCE = new AbilityCore.Builder<>("Seibutsu Kaihatsu", AbilityCategory.DEVIL_FRUITS, SeibutsuKaihatsuAbility::new)
            .addDescriptionLine(DESCRIPTION)
            .build();

    /**
     * Holds one CheckData per point ability, each built with IS_ACTIVE, so the requirement
     * concerns whether those abilities are active.
     */
    private final RequireAbilityComponent abilityComponent =
            new RequireAbilityComponent(this, getCheckData(SaikinHybridPointAbility.INSTANCE), getCheckData(SaikinMicroPointAbility.INSTANCE));

    private final ChangeStatsComponent statsComponent;
    private final ContinuousComponent continuousComponent;


    /**
     * Remembers whether the last tick was dashing. It is false when a sprint begins, and that edge
     * triggers the one-time sound and vanish effect.
     */
    private boolean prevSprintValue;

    private static RequireAbilityComponent.CheckData<?> getCheckData(AbilityCore<?> core) {
        return new RequireAbilityComponent.CheckData(core, RequireAbilityComponent.IS_ACTIVE);
    }

    public SeibutsuKaihatsuAbility(AbilityCore<SeibutsuKaihatsuAbility> core) {
        super(core);
        this.isNew = true;

        this.statsComponent = new ChangeStatsComponent(this);
        this.continuousComponent = new ContinuousComponent(this, true)
                .addStartEvent(this::startContinuous)
                .addTickEvent(this::duringContinuityEvent)
                .addEndEvent(this::endContinuous);

        // Each modifier has a fixed UUID so the game treats it as the same modifier on every apply
        // and removal. Each applies only while isContinuous returns true, and all four use
        // ADDITION: +5 jump height, +4 punch damage, +4 on the attack-speed-named modifier and +1
        // step height.
        statsComponent.addAttributeModifier(ModAttributes.JUMP_HEIGHT, new AbilityAttributeModifier(UUID.fromString("a44a9344-369a-4e18-88d9-323727d3d85b"), INSTANCE, "Overdrive Jump Modifier", 5.0D, AttributeModifier.Operation.ADDITION), (entity) -> isContinuous());
        statsComponent.addAttributeModifier(ModAttributes.PUNCH_DAMAGE, new AbilityAttributeModifier(UUID.fromString("a2337b58-7d6d-4361-a8ca-943feee4f906"), INSTANCE, "Overdrive Attack Damage Modifier", 4.0D, AttributeModifier.Operation.ADDITION), (entity) -> isContinuous());
        statsComponent.addAttributeModifier(Attributes.field_233825_h_, new AbilityAttributeModifier(UUID.fromString("c495cf01-f3ff-4e33-9805-5bb1ed9d27b0"), INSTANCE, "Overdrive Attack Speed Modifier", 4.0D, AttributeModifier.Operation.ADDITION), (entity) -> isContinuous());
        statsComponent.addAttributeModifier(ModAttributes.STEP_HEIGHT, new AbilityAttributeModifier(UUID.fromString("eab680ad-a6dc-438a-99d8-46f9eb53a950"), INSTANCE, "Overdrive Step Height Modifier", 1.0D, AttributeModifier.Operation.ADDITION), (entity) -> isContinuous());

        this.addComponents(abilityComponent, statsComponent, continuousComponent);
        this.addUseEvent(this::onUse);
    }

    private void onUse(LivingEntity entity, IAbility ability) {
        // The 600 duration matches the effect length in startContinuous, so the effect and the
        // boost run for the same time.
        this.continuousComponent.triggerContinuity(entity, 600);
    }

    /**
     * Resetting prevSprintValue lets the next activation play the sprint-start sound again even if
     * the entity was sprinting when this one ended.
     */
    private void endContinuous(LivingEntity entity, IAbility ability) {
        this.cooldownComponent.startCooldown(entity, 720f);
        entity.func_195063_d(Effects.field_76439_r);
        this.prevSprintValue = false;
    }

    // While sprinting, dashes the entity in its look direction
    private void duringContinuityEvent(LivingEntity entity, IAbility ability) {
        // Returns before touching prevSprintValue, so a blocked tick keeps the previous sprint
        // state.
        if (!AbilityHelper.canUseMomentumAbilities(entity))
            return;
        if (entity.func_70051_ag()) {
            // Runs only on the first sprinting tick after not sprinting, so the sound and the
            // 5-long vanish effect do not repeat each tick.
            if (!this.prevSprintValue) {
                entity.field_70170_p.func_184133_a(null, entity.func_233580_cy_(), ModSounds.TELEPORT_SFX.get(), SoundCategory.PLAYERS, 2, 1);

                entity.func_195064_c(new EffectInstance(ModEffects.VANISH.get(), 5, 0, false, false));
            }

            // Horizontal motion is the look vector times 1.75 in the first branch and half that in
            // the other; the middle component is passed through unchanged. For a look x of 0.6
            // that gives 1.05 or 0.525.
            float maxSpeed = 1.75f;
            Vector3d vec = entity.func_70040_Z();
            if (entity.func_233570_aj_()) {
                double motionX = vec.field_72450_a * maxSpeed;
                double motionZ = vec.field_72449_c * maxSpeed;
                AbilityHelper.setDeltaMovement(entity, motionX, entity.func_213322_ci().field_72448_b, motionZ);
            } else {
                double motionX = vec.field_72450_a * maxSpeed * 0.5;
                double motionZ = vec.field_72449_c * maxSpeed * 0.5;
                AbilityHelper.setDeltaMovement(entity, motionX, entity.func_213322_ci().field_72448_b, motionZ);
            }
            // Records the sprint state after the dash, so the following sprinting tick skips the
            // start effects.
            this.prevSprintValue = entity.func_70051_ag();
        } else {
            this.prevSprintValue = false;
        }
    }

    private void startContinuous(LivingEntity entity, IAbility ability) {
        // Uses the same effect that endContinuous removes, lasting 600 to match the continuity
        // length.
        entity.func_195064_c(new EffectInstance(Effects.field_76439_r, 600, 0, false, false));
    }

}
