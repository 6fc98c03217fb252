/*
 * Implements a timed transformation: using it starts a continuous phase of 1200 during which five
 * attribute modifiers and a skin overlay are applied, and arm swings fire steel slash projectiles.
 * The start event applies the modifiers and shows the overlay; the end event removes them, hides
 * the overlay and starts a cooldown. Each swing goes through shootBlade, which fires only when the
 * spamPrevention counter is zero and the phase is active, then sets the counter to 10. The tick
 * event lowers the counter by one per call, so at most one slash fires per ten tick events.
 */
package net.lormefen.warcars_fruits.abilities.kiko;

import java.util.UUID;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.lormefen.warcars_fruits.entities.projectiles.kiko.SteelSlashProjectile;
import net.lormefen.warcars_fruits.helpers.RegistryHelper;

import org.apache.commons.lang3.tuple.Pair;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityOverlay;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ChangeStatsComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ContinuousComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ProjectileComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.SkinOverlayComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.SwingTriggerComponent;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceElement;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceType;
import xyz.pixelatedw.mineminenomi.entities.projectiles.AbilityProjectileEntity;
import xyz.pixelatedw.mineminenomi.init.ModAttributes;

public class SteelBodyOfDeterminationAbility extends Ability
{
    private static final ITextComponent[] DESCRIPTION = RegistryHelper.registerDescriptionText(
            "steel_body_of_determination",
            Pair.of("Creates a tough body of steel for user with built in swords", null),
            Pair.of("Throws slashes at arm swings", null)
    );
    private static final ResourceLocation OVERLAY = new ResourceLocation("warcars_fruits", "textures/models/exoskeleton.png");
    /**
     * The 1200 values in the tooltip restate the duration passed in onUse; they are separate
     * literals and must be changed together.
     */
    public static final AbilityCore<SteelBodyOfDeterminationAbility> INSTANCE = new AbilityCore.Builder(
            "Steel Body of Determination",
            AbilityCategory.DEVIL_FRUITS,
            SteelBodyOfDeterminationAbility::new)
            .setSourceElement(SourceElement.METAL)
            .setSourceType(SourceType.SLASH)
            .addDescriptionLine(DESCRIPTION)
            .addAdvancedDescriptionLine(
                    AbilityDescriptionLine.NEW_LINE,
                    ContinuousComponent.getTooltip(1200),
                    RegistryHelper.createShortLongCooldownStat(10, 1200),
                    ChangeStatsComponent.getTooltip()
            )
            .addAdvancedDescriptionLine(ProjectileComponent.getProjectileTooltips())
            .build();

    /**
     * Minecraft attribute modifiers are identified by UUID, so each of these fixed UUIDs must stay
     * unique and unchanged for removal to find the same modifier that was applied.
     */
    private static final AttributeModifier ARMOR_MODIFIER = new AttributeModifier(
            UUID.fromString("846e572b-3368-4988-9492-c2c5eea0c17a"),
            "Steel Body Armor Modifier",
            10,
            AttributeModifier.Operation.ADDITION
    );
    private static final AttributeModifier ARMOR_TOUGHNESS_MODIFIER = new AttributeModifier(
            UUID.fromString("75154b16-49d8-11f0-b80d-325096b39f47"),
            "Steel Body Armor Toughness Modifier",
            3,
            AttributeModifier.Operation.ADDITION
    );
    private static final AttributeModifier TOUGHNESS_MODIFIER = new AttributeModifier(
            UUID.fromString("75154d00-49d8-11f0-864c-325096b39f47"),
            "Steel Body Toughness Modifier",
            5,
            AttributeModifier.Operation.ADDITION
    );
    /**
     * MULTIPLY_BASE adds base times amount, so 2 triples the base: a base of 0.1 becomes 0.1 + 0.1
     * * 2 = 0.3.
     */
    private static final AttributeModifier SPEED_MODIFIER = new AttributeModifier(
            UUID.fromString("75154d6e-49d8-11f0-b42f-325096b39f47"),
            "Steel Body Speed Modifier",
            2,
            AttributeModifier.Operation.MULTIPLY_BASE
    );
    private static final AttributeModifier PUNCH_DAMAGE_MODIFIER = new AttributeModifier(
            UUID.fromString("75154dbe-49d8-11f0-af06-325096b39f47"),
            "Steel Body Punch Damage Modifier",
            7,
            AttributeModifier.Operation.ADDITION
    );

    private final ContinuousComponent continuousComponent;
    private final ChangeStatsComponent statsComponent;
    private final SkinOverlayComponent skinOverlayComponent;
    private final ProjectileComponent projectileComponent;
    private final SwingTriggerComponent swingTriggerComponent;

    /**
     * Tick events left before the next slash may fire; 0 means ready, 10 right after a shot, and
     * it is reset to 0 when the phase starts and when it ends.
     */
    private int spamPrevention;
    public SteelBodyOfDeterminationAbility(AbilityCore<SteelBodyOfDeterminationAbility> core)
    {
        super(core);
        this.isNew = true;
        this.continuousComponent = new ContinuousComponent(this, true)
                .addStartEvent(this::startContinuous)
                .addEndEvent(this::endContinuous);
        this.statsComponent = new ChangeStatsComponent(this);
        this.skinOverlayComponent = new SkinOverlayComponent(this,
                new AbilityOverlay.Builder()
                        .setTexture(OVERLAY)
                        .build()
        );
        // ProjectileComponent calls createProjectile to build a new SteelSlashProjectile each time
        // shoot runs.
        this.projectileComponent = new ProjectileComponent(this, this::createProjectile);
        this.swingTriggerComponent = new SwingTriggerComponent(this)
                .addSwingEvent(this::swing);
        this.addComponents(
                this.continuousComponent,
                this.statsComponent,
                this.skinOverlayComponent,
                this.projectileComponent,
                this.swingTriggerComponent
        );
        // Registration only; none of these modifiers affect the entity until startContinuous calls
        // applyModifiers.
        this.statsComponent.addAttributeModifier(Attributes.field_233826_i_, ARMOR_MODIFIER);
        this.statsComponent.addAttributeModifier(Attributes.field_233827_j_, ARMOR_TOUGHNESS_MODIFIER);
        this.statsComponent.addAttributeModifier(ModAttributes.TOUGHNESS, TOUGHNESS_MODIFIER);
        this.statsComponent.addAttributeModifier(Attributes.field_233821_d_, SPEED_MODIFIER);
        this.statsComponent.addAttributeModifier(ModAttributes.PUNCH_DAMAGE, PUNCH_DAMAGE_MODIFIER);

        this.addUseEvent(this::onUse);
        // The tick callback casts to Ability only to match tick's parameter, which the method does
        // not use.
        this.addTickEvent((entity, ability) -> this.tick(entity, (Ability) ability));
    }

    private AbilityProjectileEntity createProjectile(LivingEntity entity)
    {
        return new SteelSlashProjectile(entity.field_70170_p, entity);
    }

    private void onUse(LivingEntity entity, IAbility iAbility) {
        // Every use triggers continuity with the same 1200 duration shown in the tooltip.
        this.continuousComponent.triggerContinuity(entity, 1200);
    }

    private void startContinuous(LivingEntity entity, IAbility iAbility) {
        this.statsComponent.applyModifiers(entity);
        this.skinOverlayComponent.showAll(entity);
        // Clearing the counter lets the first swing after activation fire at once.
        this.spamPrevention = 0;
    }
    private void endContinuous(LivingEntity entity, IAbility iAbility) {
        this.statsComponent.removeModifiers(entity);
        // The cooldown length is whatever getContinueTime() returns when the phase ends, not a
        // fixed value.
        this.cooldownComponent.startCooldown(entity, this.continuousComponent.getContinueTime());
        this.skinOverlayComponent.hideAll(entity);
        // Cleared again so leftover countdown from this phase cannot block the first slash of the
        // next one.
        this.spamPrevention = 0;
    }

    private void swing(LivingEntity entity, IAbility iAbility) {
        this.shootBlade(entity);
    }

    /**
     * Public, so callers other than the swing event go through the same canShoot gate.
     */
    public void shootBlade(LivingEntity entity)
    {
        if(this.canShoot())
        {
            this.projectileComponent.shoot(entity);
            // With one decrement per tick event, a shot at count 10 blocks further swings until
            // ten tick events have passed.
            this.spamPrevention = 10;
        }
    }
    public boolean canShoot()
    {
        // Both conditions are needed: a ready counter alone would let swings fire slashes after
        // the phase has ended.
        return this.spamPrevention == 0 && this.continuousComponent.isContinuous();
    }

    private void tick(LivingEntity entity, Ability ability)
    {
        // Decrements stop at zero, so the counter never goes negative and the == 0 check in
        // canShoot stays reachable.
        if(this.spamPrevention > 0)
            this.spamPrevention--;
    }
}
