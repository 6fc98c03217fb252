// Stand-in for Mine Mine no Mi CooldownGoal: a one-shot action at the target, repeated after a cooldown
package xyz.pixelatedw.mineminenomi.entities.mobs.goals;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.vector.Vector3d;
import xyz.pixelatedw.mineminenomi.api.entities.GoalUtil;
import xyz.pixelatedw.mineminenomi.api.entities.ai.TickedGoal;

public abstract class CooldownGoal extends TickedGoal<MobEntity> {
    private final int cooldown;
    private final double range;
    private final float strength;
    private int readyAt;

    public CooldownGoal(MobEntity entity, int cooldown, double range) {
        this(entity, cooldown, range, 0);
    }

    /** A goal whose action is a hit for the mob's attack damage times strength. */
    public CooldownGoal(MobEntity entity, int cooldown, double range, float strength) {
        super(entity);
        this.cooldown = cooldown;
        this.range = range;
        this.strength = strength;
    }

    protected void act(LivingEntity target) {
        target.func_70097_a(DamageSource.mobAttack(this.entity), (float) this.entity.getAttributeValue(Attributes.field_233823_f_) * this.strength);
    }

    @Override
    public boolean canUse() {
        return this.entity.field_70173_aa >= this.readyAt && GoalUtil.hasAliveTarget(this.entity) && GoalUtil.isWithinDistance(this.entity, this.entity.func_70638_az(), this.range);
    }

    @Override
    public boolean canContinueToUse() {
        return false;
    }

    @Override
    public void start() {
        LivingEntity target = this.entity.func_70638_az();
        GoalUtil.lookAtEntity(this.entity, target);
        this.act(target);
        this.readyAt = this.entity.field_70173_aa + this.cooldown;
    }

    /** Jumps toward the target. */
    protected void leap(LivingEntity target, double up) {
        Vector3d dir = target.func_213303_ch().func_178788_d(this.entity.func_213303_ch()).func_72432_b();
        this.entity.func_213293_j(dir.field_72450_a * 1.2, up, dir.field_72449_c * 1.2);
    }

    protected void buff(Effect effect, int duration) {
        this.entity.func_195064_c(new EffectInstance(effect, duration, 1));
    }
}
