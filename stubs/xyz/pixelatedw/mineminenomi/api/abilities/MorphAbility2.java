// Stand-in for Mine Mine no Mi MorphAbility2: use toggles a transformation: its morph is set and its stat modifiers put on while it runs
package xyz.pixelatedw.mineminenomi.api.abilities;

import net.minecraft.entity.LivingEntity;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ChangeStatsComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ContinuousComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.MorphComponent;
import xyz.pixelatedw.mineminenomi.api.morph.MorphInfo;

public abstract class MorphAbility2 extends Ability {
    protected final ContinuousComponent continuousComponent;
    protected final ChangeStatsComponent statsComponent;
    protected final MorphComponent morphComponent;

    public MorphAbility2(AbilityCore<? extends IAbility> core) {
        super(core);
        this.continuousComponent = new ContinuousComponent(this, true).addStartEvent(this::startMorph).addEndEvent(this::endMorph);
        this.statsComponent = new ChangeStatsComponent(this);
        this.morphComponent = new MorphComponent(this, this::getTransformation);
        addComponents(continuousComponent, statsComponent, morphComponent);
        addUseEvent(this::onMorphUse);
    }

    public abstract MorphInfo getTransformation();

    private void onMorphUse(LivingEntity entity, IAbility ability) {
        continuousComponent.triggerContinuity(entity);
    }

    private void startMorph(LivingEntity entity, IAbility ability) {
        morphComponent.startMorph(entity);
        statsComponent.applyModifiers(entity);
    }

    private void endMorph(LivingEntity entity, IAbility ability) {
        morphComponent.stopMorph(entity);
        statsComponent.removeModifiers(entity);
    }
}
