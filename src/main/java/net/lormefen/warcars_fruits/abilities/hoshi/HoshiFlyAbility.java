/*
 * Provides passive flight built on the library's FlyAbility, overriding its particle effect,
 * height difference, speed and use check. Speed grows while FinalFormNikaAbility is running, and
 * flight is refused whenever HoshiHelper reports the entity as overloaded.
 */
package net.lormefen.warcars_fruits.abilities.hoshi;

import java.util.function.Supplier;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.ITextComponent;
import net.lormefen.warcars_fruits.helpers.HoshiHelper;
import net.lormefen.warcars_fruits.helpers.RegistryHelper;
import net.lormefen.warcars_fruits.init.ModParticles;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.abilities.FlyAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityType;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityUseResult;
import xyz.pixelatedw.mineminenomi.data.entity.ability.AbilityDataCapability;
import xyz.pixelatedw.mineminenomi.particles.effects.ParticleEffect;

public class HoshiFlyAbility extends FlyAbility {

    private static final ITextComponent[] DESCRIPTION = RegistryHelper.registerDescriptionText("hoshi_special_fly",
            ImmutablePair.of("Allows the user to fly", null)
    );
    public static final AbilityCore<HoshiFlyAbility> INSTANCE = new AbilityCore.Builder<HoshiFlyAbility>("Hoshi Special Fly", AbilityCategory.DEVIL_FRUITS, AbilityType.PASSIVE, HoshiFlyAbility::new)
            .addDescriptionLine(DESCRIPTION)
            .build();

    public HoshiFlyAbility(AbilityCore core) {
        super(core);
    }

    @Override
    public Supplier<ParticleEffect<?>> getParticleEffects() {
        return ModParticles.HOSHI_FLY_EFFECT;
    }

    @Override
    public int getHeightDifference(PlayerEntity player) {
        // The height difference is a fixed 60 for every player.
        return 60;
    }

    @Override
    public float getSpeedMultiplier(PlayerEntity player) {
        // This is null when the Nika ability is not equipped, and then the speed stays at the 0.7
        // base.
        FinalFormNikaAbility abl = AbilityDataCapability.get(player).getEquippedAbility(FinalFormNikaAbility.INSTANCE);
        float multiplier = 0;
        if(abl!= null && abl.isContinuous())
            multiplier+=(float) abl.getContinueTime()/4000.0f;
        return .7f+multiplier;
    }

    @Override
    public AbilityUseResult canUse(LivingEntity entity) {
        // Overloaded entities fail with a null message before the parent's checks run.
        if(HoshiHelper.isOverloaded(entity)) return AbilityUseResult.fail(null);
        return super.canUse(entity);
    }
}
