package net.lormefen.warcars_fruits.abilities.kiko;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.ProjectileEntity;
import net.minecraft.util.math.vector.Vector3d;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityType;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityUseResult;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.PassiveAbility2;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.data.entity.ability.AbilityDataCapability;
import xyz.pixelatedw.mineminenomi.init.ModEntityPredicates;
import xyz.pixelatedw.mineminenomi.init.ModParticleEffects;
import xyz.pixelatedw.mineminenomi.wypi.WyHelper;

/**
 * Passive shield around the user that can only be used while the Giant mech morph is active.
 */
public class ATFieldAbility extends PassiveAbility2 {

    public static final AbilityCore<ATFieldAbility> INSTANCE =
            new AbilityCore.Builder<>("AT Field", AbilityCategory.DEVIL_FRUITS, AbilityType.PASSIVE, ATFieldAbility::new)
                    .build();

    public ATFieldAbility(AbilityCore<ATFieldAbility> core) {
        super(core);

        addCanUseCheck(this::canUse);
        addDuringPassiveEvent(this::duringPassive);
    }

    // Nearby projectiles are destroyed, other enemies are pushed away from the user
    private void duringPassive(LivingEntity entity)
    {
        // Collects enemies and every non-living entity, projectiles included, inside the user's
        // box grown by 2 on each side. The user is excluded.
        List<Entity> entities = entity.field_70170_p.func_175674_a(entity, entity.func_174813_aQ().func_186662_g(2), ModEntityPredicates.getEnemyFactions(entity).or(e -> !(e instanceof LivingEntity)));

        for (Entity e : entities)
        {
            // Horizontal offset from the user to the entity. Height is ignored, so entities above
            // or below count as close.
            Vector3d offset = new Vector3d(e.func_226277_ct_() - entity.func_226277_ct_(), 0, e.func_226281_cx_() - entity.func_226281_cx_());
            // Squared distance is compared with the box's width times its depth. A 2 by 2 box
            // admits entities up to 2 blocks away horizontally.
            if (offset.func_189985_c() > entity.func_174813_aQ().func_216364_b() * entity.func_174813_aQ().func_216362_d())
            {
                continue;
            }
            
            if (e instanceof ProjectileEntity) {
                e.func_70106_y();
            }
            else {
                // Velocity toward the user is reversed in proportion to how directly it points at
                // them, and velocity away from the user is zeroed. An outward push of length 1/|offset|
                // is then added, so 0.5 blocks away pushes by 2 and 2 blocks away pushes by 0.5. An
                // entity at no horizontal distance has no outward direction and gets no push.
                Vector3d movement = e.func_213322_ci().func_186678_a(
                        Math.min(e.func_213322_ci().func_72432_b().func_72430_b(offset.func_72432_b()), 0)
                ).func_178787_e(offset.func_189985_c() == 0 ? Vector3d.field_186680_a : offset.func_186678_a(1 / offset.func_189985_c()));
                AbilityHelper.setDeltaMovement(e, movement);
            }

            WyHelper.spawnParticleEffect(
                    ModParticleEffects.EMISSION_BURST.get(),
                    entity,
                    e.func_226277_ct_(),
                    e.func_226278_cu_() + e.func_70047_e(),
                    e.func_226281_cx_());
        }
    }

    /**
     * Succeeds only while a GiantMechAbility is equipped and continuous. Otherwise the passive
     * stays off.
     */
    private AbilityUseResult canUse(LivingEntity entity, IAbility ability)
    {
        GiantMechAbility giantMech = AbilityDataCapability.get(entity).getEquippedAbility(GiantMechAbility.INSTANCE);

        if (giantMech != null && giantMech.isContinuous())
        {
            return AbilityUseResult.success();
        }

        return AbilityUseResult.fail(null);
    }
}
