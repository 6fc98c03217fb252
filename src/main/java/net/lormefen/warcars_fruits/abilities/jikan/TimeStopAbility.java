/*
 * Defines a time-stop ability: using it triggers a continuous phase of 180, and the end of that
 * phase starts a 400 cooldown.
 */
package net.lormefen.warcars_fruits.abilities.jikan;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.text.ITextComponent;
import net.lormefen.warcars_fruits.helpers.RegistryHelper;

import org.apache.commons.lang3.tuple.Pair;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ContinuousComponent;

public class TimeStopAbility extends Ability {
    /**
     * Registered under the key time_stop and attached to the core's description.
     */
    public final static ITextComponent[] DESCRIPTION = RegistryHelper.registerDescriptionText("time_stop", Pair.of("A truly bizarre power",null));


    public static final AbilityCore<TimeStopAbility> INSTANCE = new AbilityCore.Builder<>("Time Stop", AbilityCategory.DEVIL_FRUITS, TimeStopAbility::new)
            .addDescriptionLine(DESCRIPTION)
            .build();


    /**
     * The only component here; its end event is the sole place the cooldown starts.
     */
    private final ContinuousComponent continuousComponent = new ContinuousComponent(this, true).addEndEvent(this::endContinuous);

    public TimeStopAbility(AbilityCore<TimeStopAbility> core) {
        super(core);
        this.isNew=true;
        this.addComponents(this.continuousComponent);
        this.addUseEvent(this::onUse);
    }

    private void onUse(LivingEntity entity, IAbility iAbility) {
        // The length of 180 is passed on each use; triggerContinuity decides what a repeated use
        // does while a phase is still running.
        this.continuousComponent.triggerContinuity(entity, 180);
    }

    private void endContinuous(LivingEntity entity, IAbility iAbility) {
        // The cooldown begins only after continuity ends, so it never overlaps the active phase.
        this.cooldownComponent.startCooldown(entity, 400);
    }
}
