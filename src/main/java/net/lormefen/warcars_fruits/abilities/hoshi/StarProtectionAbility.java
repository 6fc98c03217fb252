/*
 * Defines a plasma body coating that works as a continuous punch ability. While it is active, the
 * stats component adds 10 armor, a body overlay tinted with the user's star colour is shown, and
 * the user's block is lit at level 15 on every tick. The client lights its own world directly,
 * while the server sends a packet to the tracking clients. Punches deal star power divided by 200
 * and set the target on fire. The start event stores the user in a field that getPunchDamage
 * reads, so damage stays 0 until the ability has been started once. The end event hides the
 * overlay and recomputes the light.
 */
package net.lormefen.warcars_fruits.abilities.hoshi;

import java.util.UUID;
import java.util.function.Predicate;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.lighting.WorldLightManager;
import net.lormefen.warcars_fruits.helpers.HoshiHelper;
import net.lormefen.warcars_fruits.helpers.RegistryHelper;
import net.lormefen.warcars_fruits.network.ModNetwork;
import net.lormefen.warcars_fruits.network.server.LightUpPacket;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityAttributeModifier;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityOverlay;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.PunchAbility2;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ChangeStatsComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.SkinOverlayComponent;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceElement;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.init.ModDamageSource;
import xyz.pixelatedw.mineminenomi.wypi.WyHelper;

public class StarProtectionAbility extends PunchAbility2 {


    private final static ITextComponent[] DESCRIPTION = RegistryHelper.registerDescriptionText("star_protection", ImmutablePair.of("Coating all Body in plasma provides damage boost, damages anyone who attacks you and glows in the dark", null));
    public static final AbilityCore<StarProtectionAbility> INSTANCE = new AbilityCore.Builder<>("Star Protection", AbilityCategory.DEVIL_FRUITS, StarProtectionAbility::new)
            .addDescriptionLine(DESCRIPTION)
            .setSourceHakiNature(SourceHakiNature.HARDENING)
            .setSourceElement(SourceElement.FIRE)
            .addAdvancedDescriptionLine(ChangeStatsComponent.getTooltip())
            .build();

    /**
     * The fixed UUID gives the modifier the same identity each time it is applied. The modifier
     * adds a flat 10 to armor.
     */
    private static final AbilityAttributeModifier ARMOR_MODIFIER = new AbilityAttributeModifier(
            UUID.fromString("0b3912cb-6cfa-450a-b287-b63ae6b4c190"), INSTANCE, "Star Protection Armor Modifier",
            10.0, AttributeModifier.Operation.ADDITION);

    /**
     * Built empty here; the tinted overlay is created and added in onUse, because its colour
     * depends on the entity.
     */
    private final SkinOverlayComponent overlayComponent = new SkinOverlayComponent(this, new AbilityOverlay.Builder().build());

    /**
     * Set only in onUse and never cleared, so it keeps the last user after continuity ends.
     */
    private LivingEntity user;

    public StarProtectionAbility(AbilityCore<StarProtectionAbility> core) {
        super(core);

        this.addComponents(this.overlayComponent);
        this.continuousComponent.addStartEvent(this::onUse);
        this.continuousComponent.addTickEvent(this::duringContinuous);
        this.continuousComponent.addEndEvent(this::endContinuous);
        // The predicate ties the armor bonus to the continuous state, so the bonus applies only
        // while the ability runs.
        this.statsComponent.addAttributeModifier(Attributes.field_233826_i_, ARMOR_MODIFIER, (entity) -> isContinuous());
    }

    private void duringContinuous(LivingEntity entity, IAbility iAbility) {
        // The client lights its own copy of the world; the server tells the tracking clients to do the same
        if (entity.field_70170_p.func_201670_d()) {
            WorldLightManager lightEngine = entity.field_70170_p.func_225524_e_();
            // Recomputing the light at the position from the previous tick comes before lighting
            // the current block. Without it, a moving user would leave a trail of lit blocks
            // behind.
            checkLight(entity, lightEngine);
            lightEngine.func_215573_a(entity.func_233580_cy_(), 15);
        } else {
            // Position, level 15 and 1.0F are sent so that every tracking client, the user
            // included, repeats the client-side lighting.
            ModNetwork.sendToAllTrackingAndSelf(new LightUpPacket(entity.func_233580_cy_(), 15, 1.0F), entity);
        }
    }

    private static void checkLight(LivingEntity entity, WorldLightManager lightEngine) {
        // Works on the previous-tick coordinates, not the current block position, so it targets
        // the block lit one tick earlier.
        lightEngine.func_215568_a(new BlockPos(entity.field_70169_q, entity.field_70167_r, entity.field_70166_s));
    }

    public AbilityOverlay getBodyOverlay(LivingEntity entity) {
        // The star colour is converted with alpha 100 and drawn as an energy render over the body
        // part.
        return new AbilityOverlay.Builder().setColor(WyHelper.intToRGB(HoshiHelper.getStarColor(entity).getRGB(), 100)).setOverlayPart(AbilityOverlay.OverlayPart.BODY).setRenderType(AbilityOverlay.RenderType.ENERGY).build();
    }

    @Override
    public float getPunchCooldown() {
        // The punch cooldown equals the time continuity has run so far. For example, a punch 100
        // into the phase gets a cooldown of 100.
        return this.continuousComponent.getContinueTime();
    }

    @Override
    public float getPunchHoldTime() {
        return 400;
    }

    public boolean onHitEffect(LivingEntity player, LivingEntity target, ModDamageSource modDamageSource) {
        // Integer division follows the cast. For example, star power 5000 gives pow 25, (int) 25 /
        // 10 gives 2, so the target burns for 2 seconds. Any power under 2000 gives 0.
        float pow = ((float) HoshiHelper.starPower(player) / 200);
        target.func_70015_d((int) pow / 10);
        return true;
    }

    public float getPunchDamage() {
        // Guards against the ability being used before onUse has ever stored a user.
        if (user == null) {
            return 0;
        }
        // For example, star power 5000 yields 25 damage, the same pow that onHitEffect computes.
        return ((float) HoshiHelper.starPower(user) / 200);
    }

    @Override
    public Predicate<LivingEntity> canActivate() {
        // Punch activation is allowed only while continuity is running.
        return (entity) -> this.isContinuous();
    }

    @Override
    public int getUseLimit() {
        return -1;
    }

    private void onUse(LivingEntity entity, IAbility ability) {
        // A fresh overlay is built on each start, so a star colour that has changed since the last
        // use takes effect.
        AbilityOverlay overlay = getBodyOverlay(entity);
        this.overlayComponent.addOverlay(overlay);
        this.overlayComponent.show(entity, overlay);
        this.user = entity;
    }

    private void endContinuous(LivingEntity entity, IAbility iAbility) {
        this.overlayComponent.hideAll(entity);
        // Recomputes the light at the previous-tick position so the last block lit by
        // duringContinuous is not left glowing.
        checkLight(entity, entity.field_70170_p.func_225524_e_());
    }
}
