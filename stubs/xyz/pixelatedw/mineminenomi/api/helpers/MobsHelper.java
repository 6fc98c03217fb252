// Stand-in for Mine Mine no Mi MobsHelper: common mob set-up: target goals and abilities
package xyz.pixelatedw.mineminenomi.api.helpers;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.player.PlayerEntity;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.data.entity.ability.AbilityDataCapability;

public class MobsHelper {
    /** Fights back when hurt and goes after the nearest player it can see. */
    public static void addBasicNPCGoals(CreatureEntity entity) {
        entity.targetSelector.func_75776_a(1, new HurtByTargetGoal(entity));
        entity.targetSelector.func_75776_a(2, new NearestAttackableTargetGoal<>(entity, PlayerEntity.class, true));
    }

    /** Unlocks the ability for the entity and equips it, returning the equipped instance. */
    public static <T extends IAbility> T unlockAndEquipAbility(LivingEntity entity, AbilityCore<T> core) {
        return AbilityDataCapability.get(entity).unlockAndEquip(core);
    }
}
