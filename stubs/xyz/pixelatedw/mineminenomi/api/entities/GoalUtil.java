// Stand-in for Mine Mine no Mi GoalUtil: target, sight, distance and facing checks for mob goals
package xyz.pixelatedw.mineminenomi.api.entities;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import xyz.pixelatedw.mineminenomi.init.ModEntityPredicates;
import xyz.pixelatedw.mineminenomi.wypi.WyHelper;

public class GoalUtil {
    public static boolean hasAliveTarget(MobEntity entity) {
        return entity.func_70638_az() != null && entity.func_70638_az().func_70089_S();
    }

    /** No solid block between the two entities' eyes. */
    public static boolean canSee(MobEntity entity, LivingEntity target) {
        if (target == null) return false;
        Vector3d from = entity.func_213303_ch().func_72441_c(0, entity.func_70047_e(), 0);
        Vector3d to = target.func_213303_ch().func_72441_c(0, target.func_70047_e(), 0);
        return WyHelper.rayTraceBlocks(entity.field_70170_p, from, to).func_216346_c() == RayTraceResult.Type.MISS;
    }

    public static boolean isOutsideDistance(MobEntity entity, LivingEntity target, double distance) {
        return target == null || entity.func_70068_e(target) > distance * distance;
    }

    public static boolean isWithinDistance(MobEntity entity, LivingEntity target, double distance) {
        return target != null && entity.func_70068_e(target) <= distance * distance;
    }

    public static void lookAtEntity(MobEntity entity, LivingEntity target) {
        if (target == null) return;
        double dx = target.func_226277_ct_() - entity.func_226277_ct_();
        double dy = target.func_226280_cw_() - entity.func_226280_cw_();
        double dz = target.func_226281_cx_() - entity.func_226281_cx_();
        entity.field_70177_z = (float) (Math.toDegrees(Math.atan2(dz, dx)) - 90);
        entity.field_70125_A = (float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)));
        entity.field_70761_aq = entity.field_70177_z;
    }

    public static boolean hasEnoughTargetsAround(MobEntity entity, int count, int radius) {
        return WyHelper.getNearbyLiving(entity.func_213303_ch(), entity.field_70170_p, radius, ModEntityPredicates.getEnemyFactions(entity)).size() >= count;
    }
}
