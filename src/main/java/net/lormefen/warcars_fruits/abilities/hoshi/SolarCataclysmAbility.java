/*
 * Charges a sun and then throws it. While continuity runs, it keeps a SolarCataclismProjectile
 * above the user, growing each tick, and when continuity ends it launches the sun with damage and
 * cooldown scaled by its size. Use goes through a ComboAbilityComponent linked to
 * UrsusShockAbility. A solo use toggles continuity, while a combo call records the entity of the
 * first called ability and starts continuity of 300, during which no sun grows. proj is the handle
 * shared by the tick and end events, and nikyuOwner picks which path the start and tick events
 * take.
 */
package net.lormefen.warcars_fruits.abilities.hoshi;

import java.util.List;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.text.ITextComponent;
import net.lormefen.warcars_fruits.abilities.components.ComboAbilityComponent;
import net.lormefen.warcars_fruits.entities.projectiles.hoshi.SolarCataclismProjectile;
import net.lormefen.warcars_fruits.helpers.HoshiHelper;
import net.lormefen.warcars_fruits.helpers.RegistryHelper;
import net.lormefen.warcars_fruits.init.ModPools;

import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.commons.lang3.tuple.Pair;

import xyz.pixelatedw.mineminenomi.abilities.nikyu.UrsusShockAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.AnimationComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ContinuousComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.PoolComponent;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceElement;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.init.ModAnimations;

public class SolarCataclysmAbility extends Ability {

    private static final ITextComponent[] DESCRIPTION = RegistryHelper.registerDescriptionText("solar_cataclysm",
            ImmutablePair.of("Creates a miniature sun in your hands, that fills up with plasma over time", null),
            ImmutablePair.of("Sucks all your power when used so logia powers turn off", null),
            ImmutablePair.of("\"If only there was way to compress it even further...\"", null)
    );
    public static final AbilityCore<SolarCataclysmAbility> INSTANCE = new AbilityCore.Builder<>("Solar Cataclysm", AbilityCategory.DEVIL_FRUITS, SolarCataclysmAbility::new)
            .addDescriptionLine(DESCRIPTION)
            .setSourceHakiNature(SourceHakiNature.IMBUING)
            .setSourceElement(SourceElement.FIRE)
            .build();

    /**
     * The current sun is null before the first charging tick and after launch, and it is replaced
     * if it is no longer alive.
     */
    private SolarCataclismProjectile proj = null;
    /**
     * Set only in use, this is null for a solo cast and otherwise holds the first called ability's
     * entity. While it is set, both charging and the arms animation are skipped.
     */
    private LivingEntity nikyuOwner = null;

    private final AnimationComponent animationComponent = new AnimationComponent(this);
    private final ContinuousComponent continuousComponent = new ContinuousComponent(this)
            .addEndEvent(this::onEndChargingEvent)
            .addTickEvent(this::duringChargingEvent)
            .addStartEvent(this::startContinuous);

    /**
     * The combo's canUse and use callbacks are the private methods below, so the ability's own use
     * event only forwards to the combo.
     */
    private final ComboAbilityComponent comboComponent = new ComboAbilityComponent(this, new ComboAbilityComponent.ComboCore(true, UrsusShockAbility.INSTANCE))
            .addCanUseEvent(this::canUse)
            .addUseEvent(this::use);

    private final PoolComponent poolComponent = new PoolComponent(this, ModPools.PLASMA_OVERUSE);

    public SolarCataclysmAbility(AbilityCore<SolarCataclysmAbility> core) {
        super(core);

        this.isNew = true;
        this.addComponents(animationComponent, continuousComponent, comboComponent, poolComponent);
        this.addUseEvent(this::startWithCombo);
    }

    protected void duringChargingEvent(LivingEntity player, IAbility ability) {
        if (nikyuOwner == null) {
            // While the sun is alive, its life is reset to the maximum each tick so it does not
            // run out during the charge, and it grows by one increaseSize step. It is then moved
            // above the user by their height plus a quarter of its size, so size 8 adds 2.
            if (proj != null && proj.func_70089_S()) {
                proj.setLife(proj.getMaxLife());
                proj.increaseSize();
                proj.func_70107_b(player.func_226277_ct_(), player.func_226278_cu_()+player.func_213302_cg() + proj.getSize()/4, player.func_226281_cx_());
            } else {
                // The first tick, or any tick after the sun died, spawns a new projectile at size
                // 0, so growth starts on the next tick.
                proj = new SolarCataclismProjectile(player.field_70170_p, player, this);
                player.field_70170_p.func_217376_c(proj);
                proj.setSize(0);
            }
        }
    }

    private void onEndChargingEvent(LivingEntity player, IAbility ability) {
        if (proj != null && proj.func_70089_S()) {
            // The sun is fired along the user's pitch and yaw with velocity 3 and inaccuracy 1.
            proj.func_234612_a_(player, player.field_70125_A, player.field_70177_z, 0, 3, 1);
            // The cooldown is size * 20 and the damage is star power / 400 * size. For example,
            // size 10 and star power 20000 give a cooldown of 200 and 500 damage.
            cooldownComponent.startCooldown(player, proj.getSize() * 20);

            proj.setDamage(((float) HoshiHelper.starPower(player) / 400.0F) * proj.getSize());
            proj = null;
            animationComponent.stop(player);
        }
        // Combo acceptance is cleared on every end, even when no sun existed.
        comboComponent.clearAccepted();
    }

    private void onUse(LivingEntity entity, IAbility ability) {
        continuousComponent.triggerContinuity(entity);
    }

    private void startContinuous(LivingEntity entity, IAbility ability) {
        if (nikyuOwner == null) {
            animationComponent.start(entity, ModAnimations.RAISE_ARMS);
        }
    }

    /**
     * Returns 0 while nothing is charging, which includes the time after launch because proj is
     * then null.
     */
    public float sunSize(){
        if(proj == null) return 0;
        return proj.getSize();
    }

    private void use(LivingEntity user, LivingEntity target, boolean main, List<Pair<Ability, LivingEntity>> calledAbilities) {
        if (calledAbilities.isEmpty()) {
            // The solo path clears nikyuOwner before toggling, so the start and tick events take
            // the charging path.
            nikyuOwner = null;
            this.onUse(user, this);
        } else {
            // nikyuOwner is set before continuity starts, so startContinuous skips the animation
            // and the ticks skip growing the sun.
            nikyuOwner = calledAbilities.get(0).getRight();
            continuousComponent.startContinuity(user, 300);
        }
    }

    private void startWithCombo(LivingEntity entity, IAbility iAbility) {
        comboComponent.use(entity);

    }

    private boolean canUse(LivingEntity entity, IAbility ability) {
        // Use is allowed when func_226271_bk_ returns true for the entity, or when every combo
        // partner has accepted.
        return entity.func_226271_bk_() || comboComponent.isAllAccepted();
    }
}
