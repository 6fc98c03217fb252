/*
 * Defines a devil-fruit ability that fires a single plasma projectile and then locks itself behind
 * a cooldown. Using it triggers a continuous phase of 60. The start event builds the projectile
 * through createProjectile, shoots it once and plays the right-arm pointing animation. The end
 * event starts a 600 cooldown and stops the animation. The advanced tooltip picks one of three
 * wall-hit lines from the user's star power.
 */
package net.lormefen.warcars_fruits.abilities.hoshi;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.text.ITextComponent;
import net.lormefen.warcars_fruits.entities.projectiles.hoshi.SolarSerpentProjectile;
import net.lormefen.warcars_fruits.helpers.HoshiHelper;
import net.lormefen.warcars_fruits.helpers.RegistryHelper;
import net.lormefen.warcars_fruits.init.ModPools;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.AnimationComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ContinuousComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.PoolComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ProjectileComponent;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceElement;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceType;
import xyz.pixelatedw.mineminenomi.init.ModAnimations;

public class SolarSerpentAbility extends Ability {

	private final static ITextComponent[] DESCRIPTION = RegistryHelper.registerDescriptionText("solar_serpent", ImmutablePair.of("The user turns their hand into plasma and then shoots snake like projectile.", null), ImmutablePair.of("The projectile will consume all available power, disabling logia abilities.", null));
	private final static ITextComponent POWER0 = RegistryHelper.registerLine("ability.description.solar_serpent.power_level.0", "When hitting the wall projectile will stop");
	private final static ITextComponent POWER1 = RegistryHelper.registerLine("ability.description.solar_serpent.power_level.1", "When hitting the wall projectile will bounce");
	private final static ITextComponent POWER2 = RegistryHelper.registerLine("ability.description.solar_serpent.power_level.2", "When hitting the wall projectile will split");
	/**
	 * Thresholds are strict, checked from the top down. For example, 8000 is not above 12000 but
	 * is above 5000, so the user sees POWER1. Exactly 12000 also gives POWER1, and exactly 5000
	 * gives POWER0.
	 */
	private final static AbilityDescriptionLine.IDescriptionLine<SolarSerpentAbility> PLAYER_DESC = (player, ability) -> {
		double power = HoshiHelper.starPower(player);
		if (power > 12000) {
			return POWER2;
		} else if (power > 5000) {
			return POWER1;
		} else {
			return POWER0;
		}
	};

	/**
	 * The shared core: it builds every instance through the constructor and tags the damage as
	 * imbuing-haki, fire and projectile.
	 */
	public static final AbilityCore<SolarSerpentAbility> INSTANCE = new AbilityCore.Builder<>("Solar Serpent", AbilityCategory.DEVIL_FRUITS, SolarSerpentAbility::new)
			.addDescriptionLine(DESCRIPTION)
			.addAdvancedDescriptionLine(PLAYER_DESC)
			.setSourceHakiNature(SourceHakiNature.IMBUING)
			.setSourceElement(SourceElement.FIRE)
			.setSourceType(SourceType.PROJECTILE)
			.build();

	/**
	 * The continuity start and end events carry the whole shot-and-cooldown sequence, so onUse
	 * only has to trigger continuity.
	 */
	private final ContinuousComponent continuousComponent = new ContinuousComponent(this).addStartEvent(this::startContinuous).addEndEvent(this::endContinuous);
	/**
	 * The projectile component calls createProjectile each time getNewProjectile is asked for a
	 * projectile.
	 */
	private final ProjectileComponent projectileComponent = new ProjectileComponent(this, this::createProjectile);
	private final AnimationComponent animationComponent = new AnimationComponent(this);
	/**
	 * Ties this ability to the PLASMA_OVERUSE pool.
	 */
	private final PoolComponent poolComponent = new PoolComponent(this, ModPools.PLASMA_OVERUSE);

	public SolarSerpentAbility(AbilityCore<SolarSerpentAbility> core) {
		super(core);
		this.isNew = true;

		// The components are registered with the ability before the use event that drives them is
		// added.
		this.addComponents(this.continuousComponent, this.projectileComponent, this.animationComponent, this.poolComponent);
		this.addUseEvent(this::onUse);
	}

	private void startContinuous(LivingEntity entity, IAbility iAbility) {
		// The cast holds because createProjectile, the only factory given to the component, always
		// returns a SolarSerpentProjectile.
		SolarSerpentProjectile projectile = (SolarSerpentProjectile) this.projectileComponent.getNewProjectile(entity);
		// The projectile is shot here, at the start of continuity, so each use fires exactly one
		// projectile however long the phase runs.
		this.projectileComponent.shoot(projectile, entity, 4F, .1F);
		this.animationComponent.start(entity, ModAnimations.POINT_RIGHT_ARM);
	}

	private void onUse(LivingEntity entity, IAbility ability) {
		this.continuousComponent.triggerContinuity(entity, 60);
	}

	public SolarSerpentProjectile createProjectile(LivingEntity entity) {
		// The projectile is created in the shooter's own world, with the shooter as owner and this
		// ability attached.
		return new SolarSerpentProjectile(entity.field_70170_p, entity, this);
	}

	private void endContinuous(LivingEntity entity, IAbility iAbility) {
		// The cooldown begins only when continuity ends, so it follows the 60-long phase rather
		// than overlapping it.
		this.cooldownComponent.startCooldown(entity, 600);
		this.animationComponent.stop(entity);
	}
}
