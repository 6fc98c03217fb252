// Stand-in for Minecraft MobEntity: a living entity with goal and target selectors, navigation and an attack target
package net.minecraft.entity;

import javax.annotation.Nullable;

import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class MobEntity extends LivingEntity {
    public final GoalSelector field_70714_bg = new GoalSelector();
    public final GoalSelector targetSelector = new GoalSelector();
    protected final PathNavigator navigation;
    @Nullable
    private LivingEntity target;

    protected MobEntity(EntityType<? extends MobEntity> type, World world) {
        super(type, world);
        this.navigation = new PathNavigator(this);
        if (world != null && !world.field_72995_K)
            registerGoals();
    }

    public static AttributeModifierMap.MutableAttribute createMobAttributes() {
        return LivingEntity.func_233639_cI_().func_233815_a_(Attributes.field_233819_b_, 16.0D);
    }

    protected void registerGoals() {
    }

    @Nullable
    public LivingEntity func_70638_az() { return target; }

    public void func_70624_b(@Nullable LivingEntity target) { this.target = target; }

    public PathNavigator getNavigation() { return navigation; }

    /**
     * Deals only the attack damage attribute, unlike Minecraft, which adds enchantment bonus,
     * knockback and fire aspect to the hit.
     */
    public boolean doHurtTarget(Entity target) {
        float damage = (float) getAttributeValue(Attributes.field_233823_f_);
        return target.func_70097_a(DamageSource.mobAttack(this), damage);
    }

    @Override
    protected void aiStep() {
        super.aiStep();
        if (target != null && (!target.func_70089_S() || target.removed))
            target = null;
        targetSelector.tick();
        field_70714_bg.tick();
        navigation.tick();
    }
}
