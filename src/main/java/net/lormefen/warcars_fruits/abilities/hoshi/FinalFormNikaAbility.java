/*
 * Implements a timed power-up whose strength grows with how long it has been active, and which
 * ends in a blast that hurts the user if it runs to the full limit of 1800. Using the ability
 * starts continuity with a threshold of 1800. Other code reads getMultiplier or getContinueTime to
 * scale effects, and calls addTime to raise the threshold. Each tick past 1400 spawns an overheat
 * particle, and while the time lies between 1400 and 1800 the user cannot switch it off. When
 * continuity ends, a run that reached 1800 triggers supernova, and every end starts a 2800
 * cooldown.
 */
package net.lormefen.warcars_fruits.abilities.hoshi;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.lormefen.warcars_fruits.entities.bosses.ICustomBaseStarPower;
import net.lormefen.warcars_fruits.entities.projectiles.hoshi.BlackHoleProjectile;
import net.lormefen.warcars_fruits.helpers.HoshiHelper;
import net.lormefen.warcars_fruits.helpers.RegistryHelper;
import net.lormefen.warcars_fruits.init.ModAttackSources;
import net.lormefen.warcars_fruits.init.ModParticles;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.ExplosionAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ContinuousComponent;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceElement;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.particles.effects.CommonExplosionParticleEffect;
import xyz.pixelatedw.mineminenomi.wypi.WyHelper;

public class FinalFormNikaAbility extends Ability {

    private static final ITextComponent[] DESCRIPTION = RegistryHelper.registerDescriptionText("final_form_nika",
            ImmutablePair.of("By forcing nuclear synthesis reaction user is able to bypass any reasonable limits.", null),
            ImmutablePair.of("When reaction reaches iron it becomes uncontrollable and leads to " +
                    TextFormatting.DARK_RED + "imminent death" + TextFormatting.RESET + ".", null),
            ImmutablePair.of(TextFormatting.GREEN+"The most powerful users will leave a massive crater not only in matter but in space-time fabric itself!", null)
    );

    public static final AbilityCore<FinalFormNikaAbility> INSTANCE = new AbilityCore.Builder<FinalFormNikaAbility>("Final Form: Nika", AbilityCategory.DEVIL_FRUITS, FinalFormNikaAbility::new)
            .addDescriptionLine(DESCRIPTION)
            .setSourceElement(SourceElement.FIRE)
            .build();
    /**
     * The tick event drives the overheat particles, and the end event chooses between supernova
     * and a plain stop before the cooldown.
     */
    private final ContinuousComponent continuousComponent = new ContinuousComponent(this, true)
            .addTickEvent(this::duringContinuous)
            .addEndEvent(this::beforeContinuityStopEvent);

    public FinalFormNikaAbility(AbilityCore<FinalFormNikaAbility> core) {
        super(core);
        this.isNew = true;
        this.addComponents(continuousComponent);
        this.addUseEvent(this::onUse);
    }

    /**
     * Returns 0 while inactive, otherwise elapsed time divided by 100, so 900 gives 9.0 and the
     * 1800 limit gives 18.0.
     */
    public double getMultiplier(){
        if(!isContinuous()) return 0;
        return continuousComponent.getContinueTime()/100.0;
    }

    private void beforeContinuityStopEvent(LivingEntity player, IAbility ability) {
        // Only a run whose elapsed time reached 1800 explodes, and stopping earlier only cools
        // down. The black-hole flag needs star power / 18 of at least 14000, which is star power
        // of 252000 or more.
        if(continuousComponent.getContinueTime() >= 1800){
            supernova(player, (HoshiHelper.starPower(player)/18.0 >= 14000));
        }
        // The cooldown is 1400+1400 = 2800, and it applies on every end whether or not supernova
        // fired.
        cooldownComponent.startCooldown(player, 1400+1400);
    }

    public void supernova(LivingEntity player, boolean blackHole) {
        // The blast has size 35 and is centred on the user's position, with static damage of star
        // power / 40, so 200000 gives 5000.
        ExplosionAbility explosion = AbilityHelper.newExplosion(player, player.field_70170_p, player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), 35);
        explosion.setStaticDamage((float) HoshiHelper.starPower(player) / 40);
        explosion.setStaticBlockResistance(0.1f);
        explosion.setFireAfterExplosion(true);
        explosion.setDamageOwner(true);
        explosion.setDamageOwner(true);
        explosion.setSmokeParticles(new CommonExplosionParticleEffect(150));
        explosion.doExplosion();
        // After the blast, the user takes Float.MAX_VALUE damage from BURNED_ITSELF.
        player.func_70097_a(ModAttackSources.BURNED_ITSELF, Float.MAX_VALUE);

        if(blackHole){
            // The black hole is spawned first and sized afterwards, then fired along the user's
            // pitch and yaw.
            BlackHoleProjectile projectile = new BlackHoleProjectile(player.field_70170_p, player, this);
            player.field_70170_p.func_217376_c(projectile);
            // Entities implementing ICustomBaseStarPower use their own star power as the size.
            // Others get (starPower/18 - 14000) * 10, so 270000 gives (15000 - 14000) * 10 =
            // 10000, and the collision size is that excess / 100, which is 10. When reached
            // through the end event, the flag guarantees the excess is not negative.
            if(player instanceof ICustomBaseStarPower) projectile.setSize((float) ((ICustomBaseStarPower) player).getStarPower());
            else projectile.setSize(((float)HoshiHelper.starPower(player)/18f - 14000)*10);
            projectile.setEntityCollisionSize(((float)HoshiHelper.starPower(player)/18f - 14000)/100);
            projectile.func_234612_a_(player, player.field_70125_A, player.field_70177_z, 0.0F, 0, 1.0F);
        }
    }

    public double getContinueTime() {
        return continuousComponent.getContinueTime();
    }

    private void onUse(LivingEntity entity, IAbility ability) {
        // The first use starts continuity with a threshold of 1800. A later use stops it unless
        // the elapsed time lies strictly between 1400 and 1800, so the overheat window cannot be
        // cancelled. Stopping fires the end event and so the cooldown.
        if(!isContinuous()) continuousComponent.startContinuity(entity, 1800);
        else {
            if(!(continuousComponent.getContinueTime() > 1400 && continuousComponent.getContinueTime() < 1800)) {
                continuousComponent.stopContinuity(entity);
            }
        }
    }

    private void duringContinuous(LivingEntity entity, IAbility ability) {
        if(continuousComponent.getContinueTime() > 1400)
            WyHelper.spawnParticleEffect(ModParticles.CORE_OVERHEAT.get(), entity, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_());
    }

    /**
     * Adds sec to the current threshold, which pushes back the point at which continuity ends.
     */
    public void addTime(LivingEntity entity, float sec) {
        continuousComponent.setThresholdTime(entity, continuousComponent.getThresholdTime()+sec);
    }

    public void makeInfinite(LivingEntity entity) {
        continuousComponent.setThresholdTime(entity, -1);
    }

}
