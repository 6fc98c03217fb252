/*
 * Fires a charged haki beam, the Hao Ray. Using the ability starts a 60-length charge through its
 * ChargeComponent. When charging starts, an EnergyBallProjectile is spawned. Each charge tick
 * moves that ball in front of the player. When the charge ends, the ball is dropped and a
 * LightningEntity beam is spawned in its place, then the cooldown starts. The ball field is the
 * only state shared across these three callbacks.
 */
package net.lormefen.warcars_fruits.abilities.bosses;

import java.awt.Color;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.lormefen.warcars_fruits.entities.projectiles.EnergyBallProjectile;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ChargeComponent;
import xyz.pixelatedw.mineminenomi.api.helpers.HakiHelper;
import xyz.pixelatedw.mineminenomi.api.math.VectorHelper;
import xyz.pixelatedw.mineminenomi.entities.projectiles.goro.LightningEntity;
import xyz.pixelatedw.mineminenomi.wypi.WyHelper;

public class HaoRayAbility extends Ability {
    public static final AbilityCore<HaoRayAbility> INSTANCE= new AbilityCore.Builder<>("Hao Ray", AbilityCategory.HAKI, HaoRayAbility::new).build();
    /**
     * The start, tick and end events run in that order, so the ball exists before it is moved and
     * before the beam clears it.
     */
    private final ChargeComponent chargeComponent = new ChargeComponent(this)
        .addStartEvent(this::startCharging)
        .addTickEvent(this::duringCharging)
        .addEndEvent(this::spawnRay);
    /**
     * Holds the charging ball only between charge start and charge end; it is null otherwise.
     */
    private EnergyBallProjectile ball;
    public HaoRayAbility(AbilityCore<HaoRayAbility> core){
        super(core);
        this.isNew = true;
        addUseEvent(this::onUse);
        addComponents(chargeComponent);
    }

    private void onUse(LivingEntity player, IAbility ability){
        chargeComponent.startCharging(player, 60);
    }

    public void spawnRay(LivingEntity player, IAbility ability){
        // The null check covers a charge end that arrives without a ball from startCharging.
        if(ball!= null)ball.func_70106_y();
        ball = null;
        RayTraceResult mop = WyHelper.rayTraceBlocks(player, 64);
        // Turns the value at the hit point of the 64-block trace into a distance; a hit 20 blocks
        // away gives 20, so the bolt below gets length 70.
        double beamDistance = Math.sqrt(player.func_70092_e(mop.func_216347_e().field_72450_a, mop.func_216347_e().field_72448_b, mop.func_216347_e().field_72449_c));
        float damage = 170;
        float size = 0.1f;
        float length = 50f;

        // The beam starts 1.15 above the player's position, rotated by field_70761_aq.
        Vector3d pos = VectorHelper.calculateRotationBasedOffsetPosition(player.func_213303_ch(), player.field_70761_aq, 0, 1.15, 0);

        // The bolt reaches past the targeted block by the base length
        LightningEntity bolt = new LightningEntity(player, pos.field_72450_a, pos.field_72448_b, pos.field_72449_c, player.field_70177_z, player.field_70125_A, length + (float)beamDistance, 7, this.getCore());

        bolt.setBlocksAffectedLimit(1508);
        bolt.setMaxLife(7);
        bolt.setArmorPiercing(1.f);
        bolt.setDamage(damage);
        bolt.setExplosion(3, true);
        bolt.setSize(size);
        bolt.setBoxSizeDivision(1.0);
        bolt.setColor(new Color(HakiHelper.getHaoshokuColour(player)));
        bolt.setAngle(100);
        bolt.setTargetTimeToReset(6000);
        bolt.setBranches(1);
        bolt.setSegments(1);
        bolt.setLightningMimic(false);
        player.field_70170_p.func_217376_c(bolt);

        // The 600 cooldown starts only when the beam fires, not when the ability is used.
        this.cooldownComponent.startCooldown(player, 600);
    }

    private void startCharging(LivingEntity player, IAbility ability){
        ball = new EnergyBallProjectile(player.field_70170_p, player);
        // With entity collision off, the ball cannot hit anything while it charges.
        ball.setCollideWithEntities(false);
        player.field_70170_p.func_217376_c(ball);
    }

    private void duringCharging(LivingEntity player, IAbility ability){
        if(ball != null) {
            // Keeps the ball at the player's position plus the look vector, raised by
            // func_70047_e.
            ball.func_233576_c_(player.func_213303_ch().func_178787_e(player.func_70040_Z()).func_72441_c(0, player.func_70047_e(), 0));
        }

    }
}
