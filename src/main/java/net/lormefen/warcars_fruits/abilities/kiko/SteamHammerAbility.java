/*
 * Defines a punch ability that, while its continuous phase runs, plays a steam-press animation and
 * deals a 50-damage punch. On each hit it may harden the damage source, spawns particles around
 * the attacker, builds a push vector from both entities' positions and ray-traces blocks from the
 * target along that push. When the traced distance falls short of 5, it blows up blocks at the
 * target with an explosion sized by the shortfall. It then sets the target's movement to the push
 * vector. Start and end events hooked onto the inherited continuous component tie the animation to
 * that phase.
 */
package net.lormefen.warcars_fruits.abilities.kiko;

import java.util.function.Predicate;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.lormefen.warcars_fruits.helpers.RegistryHelper;
import net.lormefen.warcars_fruits.init.ModAnims;
import net.lormefen.warcars_fruits.init.ModFruits;

import org.apache.commons.lang3.tuple.Pair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.ExplosionAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.PunchAbility2;
import xyz.pixelatedw.mineminenomi.api.abilities.components.AnimationComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.DealDamageComponent;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceElement;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceType;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.data.entity.devilfruit.DevilFruitCapability;
import xyz.pixelatedw.mineminenomi.init.ModDamageSource;
import xyz.pixelatedw.mineminenomi.init.ModParticleEffects;
import xyz.pixelatedw.mineminenomi.wypi.WyHelper;

public class SteamHammerAbility extends PunchAbility2
{
    private static final ITextComponent[] DESCRIPTION = RegistryHelper.registerDescriptionText("steam_hammer",
                    Pair.of("Builds a powerful industrial duty steam press to punch enemy with extreme force", null),
                    Pair.of("If enemy is pushed into a wall the attack force would destroy it as well", null));
    /**
     * The 50 in the advanced tooltip is a literal separate from getPunchDamage, so both must be
     * changed together to keep the displayed damage correct.
     */
    public static final AbilityCore<SteamHammerAbility> INSTANCE = new AbilityCore.Builder(
            "Steam Hammer", AbilityCategory.DEVIL_FRUITS, SteamHammerAbility::new)
            .setSourceType(SourceType.FIST)
            .setSourceHakiNature(SourceHakiNature.HARDENING)
            .setSourceElement(SourceElement.METAL)
            .addDescriptionLine(DESCRIPTION)
            .addAdvancedDescriptionLine(AbilityDescriptionLine.NEW_LINE, DealDamageComponent.getTooltip(50))
            .build();

    private final AnimationComponent animationComponent;
    public SteamHammerAbility(AbilityCore<SteamHammerAbility> core)
    {
        super(core);
        // Created before registration because startContinuous and endContinuous both reach it
        // through this field.
        this.animationComponent = new AnimationComponent(this);
        this.addComponents(
                this.animationComponent
        );
        // continuousComponent is not declared here, so it comes from PunchAbility2; the hooks
        // start the animation when the phase begins and stop it when it ends.
        this.continuousComponent
                .addStartEvent(this::startContinuous)
                .addEndEvent(this::endContinuous);
    }

    @Override
    public float getPunchCooldown()
    {
        return 250;
    }
    @Override
    public boolean onHitEffect(final LivingEntity entityLiving, final LivingEntity targetEntity, final ModDamageSource damageSource) {

        // Only targets holding KIKO_KIKO_NO_MI get an unavoidable, logia-bypassing source; any
        // other target receives the damage source unchanged.
        if(DevilFruitCapability.get(targetEntity).hasDevilFruit(ModFruits.KIKO_KIKO_NO_MI))
        {
            damageSource.setUnavoidable();
            damageSource.bypassLogia();
        }

        // Five spawn calls, each passing the attacker and three values read from the attacker, so
        // the effect is anchored on the puncher rather than the target.
        for(int i = 0; i < 5; i++)
            WyHelper.spawnParticleEffect(ModParticleEffects.GEAR_SECOND.get(), entityLiving, entityLiving.func_226277_ct_(), entityLiving.func_226278_cu_(), entityLiving.func_226281_cx_());

        // The chain ends with a factor of 5, the same 5 that the room check and explosion size
        // below are measured against.
        final Vector3d push = entityLiving.func_213303_ch().func_72444_a(targetEntity.func_213303_ch()).func_72432_b().func_186678_a(5);
        // Tracing from the target to the target plus push finds the first block inside the path
        // the target would be knocked along.
        final BlockRayTraceResult rayTraceResult = WyHelper.rayTraceBlocks(entityLiving.field_70170_p, targetEntity.func_213303_ch(), push.func_178787_e(targetEntity.func_213303_ch()));

        // if there is not enough room to push the enemy, smash the blocks behind it
        if(Math.sqrt(rayTraceResult.func_237486_a_(targetEntity)) < 5)
        {
            targetEntity.func_230245_c_(false);
            // Explosion size is 5 minus the root of the traced value: a root of 2 gives 5 - 2 = 3,
            // a root of 4.5 gives 0.5, so closer walls give bigger blasts.
            final ExplosionAbility explosion = AbilityHelper.newExplosion(entityLiving, entityLiving.field_70170_p, targetEntity.func_226277_ct_(), targetEntity.func_226278_cu_(), targetEntity.func_226281_cx_(), 5- (float) Math.sqrt(rayTraceResult.func_237486_a_(targetEntity)));
            // The blast breaks blocks but damages no entities, starts no fire and is given null
            // for smoke particles.
            explosion.setDamageEntities(false);
            explosion.setDestroyBlocks(true);
            explosion.setFireAfterExplosion(false);
            explosion.setSmokeParticles(null);
            explosion.doExplosion();
        }
        // Applied after the explosion and on every hit, whether or not the wall check fired.
        AbilityHelper.setDeltaMovement(targetEntity, push);
        return true;
    }

    @Override
    public Predicate<LivingEntity> canActivate()
    {
        // Activation requires isContinuous() together with a check on the entity, so the punch
        // cannot be used outside the continuous phase.
        return entity -> entity.func_184614_ca().func_190926_b() && this.isContinuous();
    }
    @Override
    public int getUseLimit()
    {
        return 1;
    }
    @Override
    public float getPunchDamage()
    {
        return 50;
    }
    private void startContinuous(LivingEntity entity, IAbility ability) {
        this.animationComponent.start(entity, ModAnims.STEAM_PRESS);
    }

    private void endContinuous(LivingEntity entity, IAbility ability) {
        this.animationComponent.stop(entity);
    }

    @Override
    public boolean isParallel()
    {
        return true;
    }

}
