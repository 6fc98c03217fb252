/*
 * Charges for 120 and then keeps the ability continuous, with a hand overlay, until a swing or a
 * second use ends it. A swing sets queuedForRemoval, and the tick handler stops continuity when
 * that flag is set. endContinuous shoots a discharge arc only if the flag is still set, then
 * starts the 300 cooldown and hides the overlay. A landed punch paralyses the target and clears
 * the flag, and a second use clears it before stopping, so neither path fires the arc on its own.
 */
package net.lormefen.warcars_fruits.abilities.kiko;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.lormefen.warcars_fruits.entities.projectiles.kiko.DischargeArcProjectile;
import net.lormefen.warcars_fruits.helpers.RegistryHelper;
import net.lormefen.warcars_fruits.mixin.IAbilityMixin;

import org.apache.commons.lang3.tuple.Pair;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityOverlay;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.PunchAbility2;
import xyz.pixelatedw.mineminenomi.api.abilities.components.AbilityComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ChargeComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.CooldownComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.DealDamageComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ProjectileComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.SkinOverlayComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.SwingTriggerComponent;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceElement;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceType;
import xyz.pixelatedw.mineminenomi.api.util.PriorityEventPool;
import xyz.pixelatedw.mineminenomi.init.ModDamageSource;
import xyz.pixelatedw.mineminenomi.init.ModEffects;
import xyz.pixelatedw.mineminenomi.init.ModParticleEffects;
import xyz.pixelatedw.mineminenomi.wypi.WyHelper;

public class ShortCircuitArcAbility extends PunchAbility2 {
    private static final ITextComponent[] DESCRIPTION = RegistryHelper.registerDescriptionText(
            "short_circuit_arc",
            Pair.of("Charges an immense potential difference at user's hands awaiting to be discharged at any moment", null),
            Pair.of("If all charge is released straight into enemy deals extreme damage",null),
            Pair.of("If discharged into air shoots an arc of pure electricity",null)
    );

    /**
     * The tooltip values of 120 charge, 300 cooldown and 120 damage mirror the literals in onUse,
     * endContinuous, getPunchCooldown and getPunchDamage, so edits must touch both places.
     */
    public static final AbilityCore<ShortCircuitArcAbility> INSTANCE = new AbilityCore.Builder<ShortCircuitArcAbility>("Short Circuit Arc", AbilityCategory.DEVIL_FRUITS, ShortCircuitArcAbility::new)
            .setSourceType(SourceType.INTERNAL)
            .setSourceElement(SourceElement.LIGHTNING)
            .setSourceHakiNature(SourceHakiNature.IMBUING)
            .addDescriptionLine(DESCRIPTION)
            .addAdvancedDescriptionLine(
                    AbilityDescriptionLine.NEW_LINE,
                    ChargeComponent.getTooltip(120),
                    CooldownComponent.getTooltip(300),
                    DealDamageComponent.getTooltip(120)
            )
            .addAdvancedDescriptionLine(ProjectileComponent.getProjectileTooltips())
            .build();

    private final ChargeComponent chargeComponent;
    private final SwingTriggerComponent swingTriggerComponent;
    private final ProjectileComponent projectileComponent;
    private final SkinOverlayComponent overlayComponent;

    /**
     * Set by a swing during continuity and read by the tick and end handlers; true means the next
     * end of continuity shoots the arc.
     */
    private boolean queuedForRemoval = false;

    public ShortCircuitArcAbility (AbilityCore<ShortCircuitArcAbility> core) {
        super(core);
        this.isNew = true;

        this.chargeComponent = new ChargeComponent(this).addEndEvent(this::endCharging);
        this.swingTriggerComponent = new SwingTriggerComponent(this).addSwingEvent(this::swing);
        this.projectileComponent = new ProjectileComponent(this, this::getProjectile);
        // Shown when charging ends and hidden when continuity ends, so the overlay marks the
        // window in which the punch is armed.
        this.overlayComponent = new SkinOverlayComponent(this, new AbilityOverlay.Builder()
                .setTexture(new ResourceLocation("warcars_fruits", "textures/models/two_hands.png"))
                .setColor("#ff70ff50")
                .setRenderType(AbilityOverlay.RenderType.ENERGY)
                .build()
        );

        this.addComponents(
          chargeComponent,
          swingTriggerComponent,
          projectileComponent,
          overlayComponent
        );

        // continuousComponent comes from the base class, so its tick and end handlers are attached
        // here rather than adding it as a new component.
        this.continuousComponent.addTickEvent(this::duringContinuous)
                .addEndEvent(this::endContinuous);

        // replace the default use events with this ability's own
        final List<Ability.IOnUse2Event> events = new ArrayList<>();
        final PriorityEventPool<Ability.IOnUse2Event> useEvents = ((IAbilityMixin)this).getOnUseEvents();
        // Collects every registered use event first and removes them afterwards, so the pool is
        // not changed while it is being dispatched; after construction onUse is the only use
        // event.
        useEvents.dispatch(events::add);
        events.forEach(useEvents::removeEvent);
        this.addUseEvent(this::onUse);

    }

    public void swing(LivingEntity entity, IAbility ability) {
        // Only swings made while continuous arm the arc; swings during charging or cooldown are
        // ignored.
        if(continuousComponent.isContinuous()) {
            this.queuedForRemoval = true;
        }
    }

    private void onUse(LivingEntity entity, IAbility ability) {
        // Clearing the flag first means a manual stop does not fire the arc: stopContinuity leads
        // to endContinuous, which finds the flag false and only starts the cooldown and hides the
        // overlay.
        this.queuedForRemoval = false;
        if(continuousComponent.isContinuous()) continuousComponent.stopContinuity(entity);
        else if(!cooldownComponent.isOnCooldown() && !chargeComponent.isCharging()) {
            this.chargeComponent.startCharging(entity, 120);
        }
    }

    private void endCharging(LivingEntity entity, IAbility ability) {
        this.continuousComponent.startContinuity(entity);
        overlayComponent.showAll(entity);
    }

    private void endContinuous(LivingEntity entity, IAbility ability) {
        if(this.queuedForRemoval) {
            // Shoots only when a swing queued it and no hit or new use cleared it afterwards; the
            // reset keeps a later end from shooting again.
            projectileComponent.shoot(entity, 3f, 0);
            this.queuedForRemoval = false;
        }

        // The cooldown and overlay removal happen on every end of continuity, whether or not the
        // arc was fired.
        cooldownComponent.startCooldown(entity, 300);
        overlayComponent.hideAll(entity);
    }

    private DischargeArcProjectile getProjectile(LivingEntity entity) {
        return new DischargeArcProjectile(entity, entity.field_70170_p);
    }

    private void duringContinuous(LivingEntity entity, IAbility ability) {
        // Stopping here rather than inside swing defers the end, and the arc, to a tick after the
        // swing, leaving room for onHitEffect to clear the flag first.
        if(this.queuedForRemoval) continuousComponent.stopContinuity(entity);
    }

    @Override
    public float getPunchCooldown() {
        return 300;
    }

    @Override
    public boolean onHitEffect(LivingEntity user, LivingEntity target, ModDamageSource damageSource) {
        // Applies paralysis for 60 at amplifier 0 and spawns the counter-shock particles at the
        // target's position.
        target.func_195064_c(new EffectInstance(ModEffects.PARALYSIS.get(), 60, 0, false, false, true));
        WyHelper.spawnParticleEffect(ModParticleEffects.COUNTER_SHOCK.get(), user, target.func_226277_ct_(), target.func_226278_cu_(), target.func_226281_cx_());
        damageSource.setPiercing(1);
        // Clears any queued flag, so endContinuous won't shoot the arc for this attack unless a
        // later swing sets it again.
        this.queuedForRemoval = false;
        return true;
    }

    @Override
    public Predicate<LivingEntity> canActivate(){
        // A punch can apply only while the item check on the entity passes and continuity is
        // active, so before charging ends no punch effect is possible.
        return entity -> entity.func_184614_ca().func_190926_b() && continuousComponent.isContinuous();
    }

    @Override
    public int getUseLimit(){
        return 1;
    }

    @Override
    public float getPunchDamage() {
        return 120;
    }
}
