/*
 * Implements a long charged dash that tunnels through terrain, damages everything in a line and
 * moves the user to the end of that line. Use starts a charge of 200. When the charge ends,
 * endCharging starts the cooldown and carves air spheres at points along the look direction until
 * a block ray trace hits. It then shortens the travel distance to that hit, damages living targets
 * along the shortened line, and finally dismounts and teleports the user. The require-ability
 * component allows the ability only while the giant mech morph is active.
 */
package net.lormefen.warcars_fruits.abilities.kiko;

import net.minecraft.block.Blocks;
import net.minecraft.entity.LivingEntity;
import net.minecraft.network.play.server.SAnimateHandPacket;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.server.ServerWorld;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ChargeComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.CooldownComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.DealDamageComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.HitTrackerComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.RangeComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.RequireAbilityComponent;
import xyz.pixelatedw.mineminenomi.api.damagesource.AbilityDamageSource;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceElement;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.api.protection.DefaultProtectionRules;
import xyz.pixelatedw.mineminenomi.wypi.WyHelper;

public class GigaDrillBreakerAbility extends Ability {
    /**
     * Charge 200, cooldown 3000, damage 12000 and range 100 are repeated in onUse, endCharging,
     * hurtTarget and actualTeleportDistance and must be kept equal.
     */
    public static final AbilityCore<GigaDrillBreakerAbility> INSTANCE =
            new AbilityCore.Builder<>("Giga Drill Breaker", AbilityCategory.DEVIL_FRUITS, GigaDrillBreakerAbility::new)
            .setSourceElement(SourceElement.METAL)
            .setSourceHakiNature(SourceHakiNature.IMBUING)
            .setUnlockCheck(MekaDissolvePassiveAbility::canUnlock)
            .addAdvancedDescriptionLine(
                    AbilityDescriptionLine.NEW_LINE,
                    ChargeComponent.getTooltip(200),
                    CooldownComponent.getTooltip(3000),
                    DealDamageComponent.getTooltip(12000),
                    RangeComponent.getTooltip(100, RangeComponent.RangeType.CONE))
            .build();

    private final ChargeComponent chargeComponent = new ChargeComponent(this)
            .addEndEvent(this::endCharging);
    private final DealDamageComponent dealDamageComponent = new DealDamageComponent(this);
    private final RangeComponent rangeComponent = new RangeComponent(this);
    private final HitTrackerComponent hitTrackerComponent = new HitTrackerComponent(this);
    private final RequireAbilityComponent requireAbilityComponent = new RequireAbilityComponent(
            this, new RequireAbilityComponent.CheckData(GiantMechAbility.INSTANCE, RequireAbilityComponent.IS_ACTIVE)
    );

    public GigaDrillBreakerAbility(AbilityCore<GigaDrillBreakerAbility> core) {
        super(core);

        this.isNew = true;
        this.addComponents(
                this.chargeComponent, this.dealDamageComponent, this.rangeComponent,
                this.hitTrackerComponent, this.requireAbilityComponent
        );

        this.addUseEvent(this::onUse);
    }

    private void endCharging(LivingEntity entity, IAbility ability)
    {
        this.cooldownComponent.startCooldown(entity, 3000);
        // Starts at the full range of 100 and can only be lowered, to the distance of the first
        // block hit found by the loop below.
        float actualTeleportDistance = 100;
        Vector3d startingPos = entity.func_213303_ch();
        AbilityDamageSource source = this.dealDamageComponent.getDamageSource(entity);

        // Carve a path forward in steps, stopping early where the block ray trace reports a hit
        Vector3d previousPos = startingPos;
        // Steps of 0.05 over [0, 1) give about 20 sample points at 0, 5, 10 and so on up to about
        // 95 blocks along the look vector. Each point gets a sphere with size arguments 10
        // replaced by air, subject to the CORE_FOLIAGE_ORE_LIQUID protection rules.
        for (float i = 0; i < 1; i += 0.05f) {
            Vector3d pos = startingPos.func_178787_e(entity.func_70040_Z().func_186678_a(i * actualTeleportDistance));
            AbilityHelper.createSphere(entity.field_70170_p, new BlockPos(pos), 10, 10, false, Blocks.field_150350_a, 3, DefaultProtectionRules.CORE_FOLIAGE_ORE_LIQUID);
            // Each trace runs only from the previous sample point to the current one, so a hit is
            // looked for within that 5-block segment, after this point's sphere has already been
            // carved.
            BlockRayTraceResult result = WyHelper.rayTraceBlocks(entity.field_70170_p, previousPos, pos);
            if (result.func_216346_c() == RayTraceResult.Type.BLOCK)
            {
                // The hit result's distance is squared, hence the square root: a value of 900
                // gives a travel distance of 30.
                actualTeleportDistance = (float) Math.sqrt(result.func_237486_a_(entity));
                break;
            }
            previousPos = pos;
        }

        // Targets are gathered along the possibly shortened line with a width of 10. Each target
        // that passes the hit tracker takes 12000 damage, and all hits share the damage source
        // built before the carving loop.
        for (LivingEntity target : this.rangeComponent.getTargetsInLine(entity, actualTeleportDistance, 10)) {
            if (this.hitTrackerComponent.canHit(target)) {
                this.dealDamageComponent.hurtTarget(entity, target, 12000, source);
            }
        }
        // Dismounting first lets the teleport move the user alone instead of leaving it tied to
        // whatever it rides.
        entity.func_184210_p();
        // The end point uses the current look vector from the position captured at the start of
        // endCharging, so with no block hit the user lands 100 blocks ahead.
        Vector3d pos = startingPos.func_178787_e(entity.func_70040_Z().func_186678_a(actualTeleportDistance));
        entity.func_223102_j(pos.func_82615_a(), pos.func_82617_b(), pos.func_82616_c());

        // Only the server sends the animation packet for this entity. On the client the world is
        // not a ServerWorld, so the cast would fail.
        if (!entity.field_70170_p.field_72995_K)
            ((ServerWorld) entity.field_70170_p).func_72863_F().func_217216_a(entity,
                    new SAnimateHandPacket(entity, 0));
    }

    private void onUse(LivingEntity entity, IAbility ability)
    {
        // Nothing else happens on use; the cooldown, damage and movement all wait until the charge
        // of 200 ends.
        this.chargeComponent.startCharging(entity, 200);
    }
}
