/*
 * Runs a mob's morph ability from its AI. The goal may start only while the mob has a living
 * target and the ability's morph component finds room for the morph's standing size around the
 * mob. The same test is re-run to decide whether to keep going. Starting and stopping both send
 * the entity's ability data to the entity itself and to every tracking client, so the synced state
 * is refreshed at both ends of the goal's run.
 */
package net.lormefen.warcars_fruits.entities.goals;

import net.minecraft.entity.EntitySize;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.Pose;
import net.minecraft.util.math.BlockPos;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.entities.GoalUtil;
import xyz.pixelatedw.mineminenomi.api.entities.ai.AbilityWrapperGoal;
import xyz.pixelatedw.mineminenomi.api.morph.MorphInfo;
import xyz.pixelatedw.mineminenomi.data.entity.ability.AbilityDataCapability;
import xyz.pixelatedw.mineminenomi.init.ModAbilityKeys;
import xyz.pixelatedw.mineminenomi.packets.server.SSyncAbilityDataPacket;
import xyz.pixelatedw.mineminenomi.wypi.WyNetwork;

public class TransformationGoal<A extends Ability> extends AbilityWrapperGoal<MobEntity, A> {

    public TransformationGoal(MobEntity entity, AbilityCore<A> abilityCore) {
        super(entity, abilityCore);
    }

    @Override
    public boolean canUseWrapper() {
        if(!GoalUtil.hasAliveTarget(this.entity)) {
            return false;
        }

        // An ability without a MORPH component maps to false, so the goal never starts for it.
        return this.getAbility().getComponent(ModAbilityKeys.MORPH).map(mc -> this.checkZoanTransformation(this.entity, mc.getMorphInfo())).orElse(false);
    }

    @Override
    public boolean canContinueToUseWrapper() {
        // Because this re-runs the full start test, the goal ends as soon as the target dies or
        // the morph stops fitting.
        return this.canUseWrapper();
    }

    @Override
    public void startWrapper() {
        // This builds a fresh packet from the entity's current ability capability. It is sent
        // again in stopWrapper, so clients get the state both on entering and on leaving the goal.
        WyNetwork.sendToAllTrackingAndSelf(new SSyncAbilityDataPacket(this.entity.func_145782_y(), AbilityDataCapability.get(this.entity)), this.entity);
    }

    @Override
    public void tickWrapper() {

    }

    @Override
    public void stopWrapper() {
        WyNetwork.sendToAllTrackingAndSelf(new SSyncAbilityDataPacket(this.entity.func_145782_y(), AbilityDataCapability.get(this.entity)), this.entity);
    }

    // Checks on the server whether the standing morph size has room around the entity
    private boolean checkZoanTransformation(LivingEntity entity, MorphInfo info) {
        // When this flag on field_70170_p is set, no space check is made and the method reports
        // room.
        if (!entity.field_70170_p.field_72995_K) {
            double transformationHeight = 0;
            double transformationWidth = 0;
            boolean hasEmptySpace = true;


            // With null info or a null size map, both dimensions stay 0. Both loops are then
            // skipped and the method returns true.
            if (info != null && info.getSizes() != null) {
                EntitySize size = info.getSizes().get(Pose.STANDING);

                transformationHeight = size.field_220316_b;
                transformationWidth = size.field_220315_a;
            }

            if (transformationHeight > 0) {
                // This checks one block per step upward from the entity's block position, and a
                // fractional height rounds up. For example, height 2.5 checks offsets 0, 1 and 2.
                // The first hit from func_217400_a marks the space as blocked.
                for (int i = 0; i < transformationHeight; i++) {
                    BlockPos pos = entity.func_233580_cy_().func_177982_a(0, i, 0);

                    if (entity.field_70170_p.func_217400_a(pos, entity)) {
                        hasEmptySpace = false;
                        break;
                    }
                }
            }
            if (hasEmptySpace && transformationWidth > 0) {
                for (int i = 0; i < transformationWidth; i++) {
                    // This probes diagonal pairs on opposite sides. Width 1.5 checks offset 0 (the
                    // same block twice) and then (1,0,1) with (-1,0,-1). Room is lost only when
                    // both blocks of a pair pass the func_76220_a test.
                    BlockPos pos1 = entity.func_233580_cy_().func_177982_a(i, 0, i);
                    BlockPos pos2 = entity.func_233580_cy_().func_177982_a(-i, 0, -i);

                    if (entity.field_70170_p.func_180495_p(pos1).func_185904_a().func_76220_a() && entity.field_70170_p.func_180495_p(pos2).func_185904_a().func_76220_a()) {
                        hasEmptySpace = false;
                        break;
                    }
                }
            }
            return hasEmptySpace;
        }
        return true;
    }

}
