/*
 * Shoots a DangerousSpitProjectile from the user and then starts a 240-tick cooldown. The core
 * builds instances through the constructor, which attaches the projectile component and hooks
 * onUse as the use event. The component calls createProjectile to build the entity for each shot.
 */
package net.lormefen.warcars_fruits.abilities.saikin;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.text.ITextComponent;
import net.lormefen.warcars_fruits.entities.projectiles.saikin.DangerousSpitProjectile;
import net.lormefen.warcars_fruits.helpers.RegistryHelper;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ProjectileComponent;
import xyz.pixelatedw.mineminenomi.entities.projectiles.AbilityProjectileEntity;

/**
 * Spits a cloud of flesh eating bacteria at the target, then goes on cooldown.
 */
public class SaibutsuDensenAbility extends Ability {
    /**
     * Two description lines are registered under the "saibutsu_densen" key, and the core shows
     * them in order.
     */
    private static final ITextComponent[] DESCRIPTION = RegistryHelper.registerDescriptionText("saibutsu_densen",
            ImmutablePair.of("The user spits out a cloud of dangerous bacteria", null),
            ImmutablePair.of("Whoever it touches is eaten by flesh eating bacteria", null)
    );

    public static final AbilityCore<SaibutsuDensenAbility> INSTANCE = new AbilityCore.Builder<>("Saibutsu Densen", AbilityCategory.DEVIL_FRUITS, SaibutsuDensenAbility::new)
            .addDescriptionLine(DESCRIPTION)
            .build();

    /**
     * Field initializers run after super(core) but before the rest of the constructor body, so
     * this component already exists when addComponents is called.
     */
    private final ProjectileComponent projectileComponent = new ProjectileComponent(this, this::createProjectile);

    public SaibutsuDensenAbility(AbilityCore<SaibutsuDensenAbility> core) {
        super(core);

        this.addComponents(projectileComponent);
        this.addUseEvent(this::onUse);
    }

    private AbilityProjectileEntity createProjectile(LivingEntity entity) {
        // Each call builds a fresh projectile owned by the shooting entity.
        return new DangerousSpitProjectile(entity.field_70170_p, entity);
    }

    private void onUse(LivingEntity entity, IAbility ability) {
        this.projectileComponent.shoot(entity, 2f, 1f);
        // The cooldown starts only after the shot is fired. At 20 ticks per second, 240 ticks is
        // 12 seconds.
        this.cooldownComponent.startCooldown(entity, 240);
    }
}
