// Stand-in for Mine Mine no Mi GrabEntityComponent: holds one grabbed entity; grab events may refuse a grab, release events run when it is let go
package xyz.pixelatedw.mineminenomi.api.abilities.components;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.vector.Vector3d;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.util.PriorityEventPool;
import xyz.pixelatedw.mineminenomi.init.ModAbilityKeys;

public class GrabEntityComponent extends AbilityComponent {
    @FunctionalInterface
    public interface IGrabEvent {
        boolean grab(LivingEntity entity, LivingEntity target, IAbility ability);
    }

    @FunctionalInterface
    public interface IReleaseEvent {
        void release(LivingEntity entity, LivingEntity target, IAbility ability);
    }

    private final PriorityEventPool<IGrabEvent> grabEvents = new PriorityEventPool<>();
    private final PriorityEventPool<IReleaseEvent> releaseEvents = new PriorityEventPool<>();
    private final boolean holdInFront, releaseOnDeath, allowAirborne;
    private final float grabRange;
    @Nullable
    private LivingEntity grabbed;

    /** holdInFront keeps the target one grab range ahead of the user each tick; grabRange is how far grabNearest reaches. */
    public GrabEntityComponent(IAbility ability, boolean holdInFront, boolean allowAirborne, boolean releaseOnDeath, float grabRange) {
        super(ModAbilityKeys.GRAB_ENTITY, ability);
        this.holdInFront = holdInFront;
        this.allowAirborne = allowAirborne;
        this.releaseOnDeath = releaseOnDeath;
        this.grabRange = grabRange;
    }

    public GrabEntityComponent addGrabEvent(IGrabEvent event) {
        grabEvents.addEvent(event);
        return this;
    }

    public GrabEntityComponent addReleaseEvent(IReleaseEvent event) {
        releaseEvents.addEvent(event);
        return this;
    }

    /** Grabs the nearest living entity touching the user's box grown by the grab range (in front only if frontOnly). */
    public boolean grabNearest(LivingEntity entity, boolean frontOnly) {
        if (grabbed != null) return false;
        LivingEntity nearest = null;
        Vector3d look = entity.func_70040_Z();
        for (Entity e : entity.field_70170_p.func_175674_a(entity, entity.func_174813_aQ().func_186662_g(grabRange), e -> e instanceof LivingEntity && e.func_70089_S())) {
            if (!allowAirborne && !e.func_233570_aj_() && entity.func_233570_aj_()) continue;
            if (frontOnly && e.func_213303_ch().func_178788_d(entity.func_213303_ch()).func_72430_b(look) <= 0) continue;
            if (nearest == null || e.func_70068_e(entity) < nearest.func_70068_e(entity)) nearest = (LivingEntity) e;
        }
        return nearest != null && grabManually(entity, nearest);
    }

    public boolean grabManually(LivingEntity entity, LivingEntity target) {
        if (grabbed != null || target == null) return false;
        for (IGrabEvent e : grabEvents.getEvents())
            if (!e.grab(entity, target, getAbility())) return false;
        grabbed = target;
        return true;
    }

    public void release(LivingEntity entity) {
        if (grabbed == null) return;
        LivingEntity target = grabbed;
        grabbed = null;
        releaseEvents.dispatch(e -> e.release(entity, target, getAbility()));
    }

    public boolean hasGrabbedEntity() {
        return grabbed != null;
    }

    @Override
    public void tick(LivingEntity entity) {
        if (grabbed == null) return;
        if (!grabbed.func_70089_S() && releaseOnDeath) {
            release(entity);
            return;
        }
        if (holdInFront) {
            Vector3d pos = entity.func_213303_ch().func_178787_e(entity.func_70040_Z().func_186678_a(grabRange + 1));
            grabbed.func_70107_b(pos.field_72450_a, entity.func_226278_cu_(), pos.field_72449_c);
            grabbed.func_213293_j(0, 0, 0);
        }
    }
}
