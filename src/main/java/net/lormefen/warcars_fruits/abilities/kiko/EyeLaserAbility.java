/*
 * Gives the awakened Kiko fruit user a charged attack along a line. Using it starts a short
 * charge. When the charge ends, the cooldown begins and one ray trace along the user's view picks
 * the target. The builder's tooltip numbers are only display text: the cooldown of 200, damage of
 * 15 and range of 40 that take effect are the literals in endCharging, so both places must be
 * changed together.
 */
package net.lormefen.warcars_fruits.abilities.kiko;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.text.ITextComponent;
import net.lormefen.warcars_fruits.helpers.RegistryHelper;
import net.lormefen.warcars_fruits.init.ModFruits;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ChargeComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.CooldownComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.DealDamageComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.RangeComponent;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceElement;
import xyz.pixelatedw.mineminenomi.data.entity.devilfruit.DevilFruitCapability;
import xyz.pixelatedw.mineminenomi.data.entity.devilfruit.IDevilFruit;
import xyz.pixelatedw.mineminenomi.wypi.WyHelper;

public class EyeLaserAbility extends Ability {

    /**
     * Registered under the key eye_laser, and the returned text is added to the builder below as
     * the ability's plain description line.
     */
    private static final ITextComponent[] DESCRIPTION = RegistryHelper.registerDescriptionText("eye_laser",
            ImmutablePair.of("User quickly charges red laser in their eye that hits target that they are looking at", null));

    public static final AbilityCore<EyeLaserAbility> INSTANCE =
            new AbilityCore.Builder<>("Eye Laser", AbilityCategory.DEVIL_FRUITS, EyeLaserAbility::new)
                    .addDescriptionLine(DESCRIPTION)
                    .setUnlockCheck(EyeLaserAbility::canUnlock)
                    .setSourceElement(SourceElement.LIGHT)
                    .addAdvancedDescriptionLine(
                            CooldownComponent.getTooltip(200),
                            AbilityDescriptionLine.NEW_LINE,
                            DealDamageComponent.getTooltip(15),
                            AbilityDescriptionLine.NEW_LINE,
                            RangeComponent.getTooltip(40, RangeComponent.RangeType.LINE)
                    )
                    .build();

    private final ChargeComponent chargeComponent = new ChargeComponent(this)
            .addEndEvent(this::endCharging);
    private final DealDamageComponent damageComponent = new DealDamageComponent(this);

    /**
     * Unlocks only when the entity both holds the Kiko fruit and has that fruit awakened; either
     * condition alone fails.
     */
    private static boolean canUnlock(LivingEntity entity)
    {
        IDevilFruit fruit = DevilFruitCapability.get(entity);
        return fruit.hasDevilFruit(ModFruits.KIKO_KIKO_NO_MI) && fruit.hasAwakenedFruit();
    }

    public EyeLaserAbility(AbilityCore<EyeLaserAbility> core) {
        super(core);

        this.isNew = true;
        this.addComponents(
                this.chargeComponent, this.damageComponent
        );

        this.addUseEvent(this::onUse);
    }

    private void onUse(LivingEntity entity, IAbility iAbility)
    {
        // Using the ability does nothing but start a charge of 7. The ray trace and damage happen
        // in endCharging, which is registered on the charge component as its end event.
        this.chargeComponent.startCharging(entity, 7);
    }

    private void endCharging(LivingEntity entity, IAbility iAbility)
    {
        // The cooldown starts before the trace, so it applies whether or not anything is hit.
        this.cooldownComponent.startCooldown(entity, 200);

        Entity hit = WyHelper.rayTraceEntities(entity, 40).func_216348_a();
        // Nothing is damaged when the trace reports no entity or an entity that is not living;
        // instanceof is false for null, so a miss falls through quietly.
        if (hit instanceof LivingEntity)
        {
            this.damageComponent.hurtTarget(entity, (LivingEntity) hit, 15);
        }
    }
}
