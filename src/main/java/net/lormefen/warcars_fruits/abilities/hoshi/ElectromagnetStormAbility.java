/*
 * Defines an ability that, when used, fires one ElectromagnetStormProjectile from the user and
 * then starts the ability's cooldown. The static AbilityCore holds the name, description text and
 * damage-source attributes (imbuing haki, slash type, fire element), and builds instances through
 * the constructor. The constructor wires a ProjectileComponent whose factory is getProjectile, so
 * each shot builds a fresh projectile tied to the shooter and to this ability.
 */
package net.lormefen.warcars_fruits.abilities.hoshi;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.text.ITextComponent;
import net.lormefen.warcars_fruits.entities.projectiles.hoshi.ElectromagnetStormProjectile;
import net.lormefen.warcars_fruits.helpers.RegistryHelper;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ProjectileComponent;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceElement;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceType;

public class ElectromagnetStormAbility extends Ability {

    private static final ITextComponent[] DESCRIPTION = RegistryHelper.registerDescriptionText("electromagnet_storm",
            ImmutablePair.of("Launches plasma slash to opponent", null)
    );

    public static final AbilityCore<ElectromagnetStormAbility> INSTANCE = new AbilityCore.Builder<ElectromagnetStormAbility>("Electromagnet Storm", AbilityCategory.DEVIL_FRUITS, ElectromagnetStormAbility::new)
            .addDescriptionLine(DESCRIPTION)
            .setSourceHakiNature(SourceHakiNature.IMBUING)
            .setSourceType(SourceType.SLASH)
            .setSourceElement(SourceElement.FIRE)
            .build();
    private final ProjectileComponent projectileComponent;

    public ElectromagnetStormAbility(AbilityCore<ElectromagnetStormAbility> core) {
        super(core);
        this.isNew = true;
        // The component must exist before the use event can fire, because onUseEvent calls shoot
        // on it; getProjectile is handed over as the factory that the component calls for each
        // shot.
        this.projectileComponent = new ProjectileComponent(this, this::getProjectile);
        this.addComponents(projectileComponent);
        this.addUseEvent(this::onUseEvent);
    }

    protected void onUseEvent(LivingEntity player, IAbility ability) {
        this.projectileComponent.shoot(player, 3.0f, 1f);
        // The cooldown of 100 starts right after the shot on every use, in the cooldown
        // component's time units.
        this.cooldownComponent.startCooldown(player, 100);
    }

    private ElectromagnetStormProjectile getProjectile(LivingEntity player) {
        return new ElectromagnetStormProjectile(player.field_70170_p, player, this);
    }

}
