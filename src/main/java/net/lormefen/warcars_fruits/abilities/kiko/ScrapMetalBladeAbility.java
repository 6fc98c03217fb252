/*
 * Fires a scrap-metal sword projectile when used and then puts the ability on a 1200 cooldown. The
 * projectile component calls createProjectile to build each shot. onUse shoots through that
 * component and then starts the inherited cooldown, with no charge or other check in between.
 */
package net.lormefen.warcars_fruits.abilities.kiko;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.text.ITextComponent;
import net.lormefen.warcars_fruits.entities.projectiles.kiko.ScrapMetalSwordProjectile;
import net.lormefen.warcars_fruits.helpers.RegistryHelper;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.AbilityComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.CooldownComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ProjectileComponent;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceElement;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceType;
import xyz.pixelatedw.mineminenomi.entities.projectiles.AbilityProjectileEntity;

public class ScrapMetalBladeAbility extends Ability {
    private static final ITextComponent[] DESCRIPTION = RegistryHelper.registerDescriptionText(
            "scrap_metal_blade",
            ImmutablePair.of("Creates something resembling slash from various metallic details and sends it straight at enemy", null),
            ImmutablePair.of("The projectile goes at supersonic speeds making it virtually impossible to dodge", null)
            );


    /**
     * The tooltip cooldown of 1200 is written separately from the literal in onUse; both must
     * change together for the description to stay accurate.
     */
    public static final AbilityCore<ScrapMetalBladeAbility> INSTANCE = new AbilityCore.Builder<ScrapMetalBladeAbility>("Scrap metal blade", AbilityCategory.DEVIL_FRUITS, ScrapMetalBladeAbility::new)
            .setSourceElement(SourceElement.METAL)
            .setSourceHakiNature(SourceHakiNature.IMBUING)
            .setSourceType(SourceType.PROJECTILE)
            .addDescriptionLine(DESCRIPTION)
            .addAdvancedDescriptionLine(ProjectileComponent.getProjectileTooltips())
            .addAdvancedDescriptionLine(AbilityDescriptionLine.NEW_LINE, CooldownComponent.getTooltip(1200))
            .build();

    /**
     * Builds shots through createProjectile. The cooldownComponent used in onUse is inherited, so
     * this is the only component the constructor adds.
     */
    private final ProjectileComponent projectileComponent;

    public ScrapMetalBladeAbility(AbilityCore<ScrapMetalBladeAbility> core) {
        super(core);
        this.isNew = true;

        this.projectileComponent = new ProjectileComponent(this, this::createProjectile);

        this.addComponents(
                projectileComponent
        );
        this.addUseEvent(this::onUse);
    }

    private AbilityProjectileEntity createProjectile(LivingEntity entity) {
        // Each call makes a new projectile in the user's world, with the using entity passed as
        // its owner.
        return new ScrapMetalSwordProjectile(entity.field_70170_p, entity);
    }

    private void onUse(LivingEntity entity, IAbility ability) {
        // Shoots before starting the cooldown, so the projectile is launched in the same call that
        // makes the ability unavailable.
        this.projectileComponent.shoot(entity, 4f, 1f);
        this.cooldownComponent.startCooldown(entity, 1200);
    }
}
