/*
 * Marks a target point by ray trace, charges for a time scaled by the range bonus, and drops one
 * large lightning bolt on that point when the charge ends. During the charge, light-up packets
 * with a growing radius are sent around the same point. onUse sets center, and the charge events
 * and save read it, so onUse has to run before charging begins.
 */
package net.lormefen.warcars_fruits.abilities.uranus;

import net.minecraft.entity.LivingEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.lormefen.warcars_fruits.helpers.HoshiHelper;
import net.lormefen.warcars_fruits.network.ModNetwork;
import net.lormefen.warcars_fruits.network.server.LightUpPacket;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ChargeComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.RangeComponent;
import xyz.pixelatedw.mineminenomi.entities.projectiles.goro.LightningEntity;
import xyz.pixelatedw.mineminenomi.wypi.WyHelper;

public class TrueFormSolarIncinerationAbility extends Ability {
    public static final AbilityCore<TrueFormSolarIncinerationAbility> INSTANCE = new AbilityCore.Builder<>("True Form: Solar Incineration", AbilityCategory.DEVIL_FRUITS, TrueFormSolarIncinerationAbility::new)
            .setUnlockCheck(HoshiHelper::isUranus)
            .build();

    /**
     * Both events read center, which onUse fills in before it starts the charge.
     */
    private final ChargeComponent chargeComponent = new ChargeComponent(this)
            .addTickEvent(this::duringCharging)
            .addEndEvent(this::endCharging);
    private final RangeComponent rangeComponent = new RangeComponent(this);

    private BlockPos center;

    public TrueFormSolarIncinerationAbility(AbilityCore<TrueFormSolarIncinerationAbility> core) {
        super(core);
        isNew = true;
        addComponents(chargeComponent, rangeComponent);
        addUseEvent(this::onUse);
    }

    private void endCharging(LivingEntity entity, IAbility ability) {
        // The cooldown starts at the same moment the strike is spawned.
        cooldownComponent.startCooldown(entity, 1800f);

        // The bolt starts at height 255 straight above the target's x and z; the remaining floats
        // go to the constructor as given.
        LightningEntity bolt = new LightningEntity(
                entity,
                center.func_177958_n(), 255, center.func_177952_p(),
                0f, 90f, 255f, 15f,
                null
        );
        bolt.setAngle(1);
        bolt.setBranches(1);
        // With the block limit at Integer.MAX_VALUE and the destruction limit turned off, the
        // bolt's block damage is not capped by a count.
        bolt.setBlocksAffectedLimit(Integer.MAX_VALUE);
        bolt.setHasBlockDestructionLimit(false);
        bolt.setSize(1f);
        bolt.setLightningMovement(false);
        bolt.setExplosion(8, true);
        bolt.setMaxLife(25);
        bolt.setDamage(200f);
        bolt.setTargetTimeToReset(9999);
        entity.field_70170_p.func_217376_c(bolt);
    }

    private void duringCharging(LivingEntity entity, IAbility ability) {
        // Only every fourth charge tick emits light, and the radius grows by one each time, e.g.
        // charge time 40 gives dist 10. In a client world the handler is called directly;
        // otherwise the packet goes to everyone tracking the user and to the user.
        if(chargeComponent.getChargeTime() % 4 == 0) {
            final float dist = chargeComponent.getChargeTime() / 4f;
            if(entity.field_70170_p.func_201670_d())
                LightUpPacket.ClientHandler.handle(new LightUpPacket(center, 15, dist));
            else ModNetwork.sendToAllTrackingAndSelf(
                    new LightUpPacket(center, 15, dist)
                    ,entity);
        }
    }

    private void onUse(LivingEntity entity, IAbility ability) {
        final RayTraceResult mop = WyHelper.rayTraceBlocksAndEntities(entity);
        // On a miss the target is 300 blocks along the user's look vector from their position;
        // otherwise it is the hit location.
        if (mop.func_216346_c() == RayTraceResult.Type.MISS)
            center = new BlockPos(entity.func_213303_ch().func_178787_e(entity.func_70040_Z().func_186678_a(300)));
        else center = new BlockPos(mop.func_216347_e());

        // The charge time is four times the bonused range, matching the one-step-per-four-ticks
        // radius in duringCharging, so the light reaches the range itself, e.g. a range of 50
        // charges for 200 and ends at dist 50.
        chargeComponent.startCharging(entity, rangeComponent.getBonusManager().applyBonus(50f) * 4f);
    }

    @Override
    public CompoundNBT save(CompoundNBT nbt) {
        // The coordinates are written only once a target exists.
        if (center != null) {
            nbt.func_74768_a("posX", center.func_177958_n());
            nbt.func_74768_a("posY", center.func_177956_o());
            nbt.func_74768_a("posZ", center.func_177952_p());
        }
        return super.save(nbt);
    }

    @Override
    public void load(CompoundNBT nbt) {
        super.load(nbt);
        center = new BlockPos(
            nbt.func_74762_e("posX"),
            nbt.func_74762_e("posY"),
            nbt.func_74762_e("posZ")
        );
    }
}
