// Stand-in for Mine Mine no Mi FlyAbility: a toggled passive flight: the player hovers instead of falling, flies along its look while sprinting, up to a height above where it took off
package xyz.pixelatedw.mineminenomi.abilities;

import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.vector.Vector3d;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.PassiveAbility2;
import xyz.pixelatedw.mineminenomi.particles.effects.ParticleEffect;
import xyz.pixelatedw.mineminenomi.wypi.WyHelper;

public class FlyAbility extends PassiveAbility2 {
    private double groundY = Double.NaN;

    public FlyAbility(AbilityCore<? extends IAbility> core) {
        super(core);
        setPause(true);
        addDuringPassiveEvent(this::fly);
    }

    @Nullable
    public Supplier<ParticleEffect<?>> getParticleEffects() {
        return null;
    }

    /** How high above the take-off height the player may fly. */
    public int getHeightDifference(PlayerEntity player) {
        return 20;
    }

    public float getSpeedMultiplier(PlayerEntity player) {
        return 0.5F;
    }

    private void fly(LivingEntity entity) {
        if (!(entity instanceof PlayerEntity)) return;
        PlayerEntity player = (PlayerEntity) entity;
        if (player.func_233570_aj_() || Double.isNaN(groundY)) groundY = player.func_226278_cu_();
        if (player.func_233570_aj_()) return;
        Vector3d motion = player.func_213322_ci();
        double y = Math.max(motion.field_72448_b, 0);
        if (player.func_226278_cu_() >= groundY + getHeightDifference(player)) y = Math.min(y, 0);
        if (player.func_70051_ag()) {
            Vector3d look = player.func_70040_Z().func_186678_a(getSpeedMultiplier(player));
            player.func_213293_j(look.field_72450_a, player.func_226278_cu_() >= groundY + getHeightDifference(player) ? Math.min(look.field_72448_b, 0) : look.field_72448_b, look.field_72449_c);
        } else player.func_213293_j(motion.field_72450_a, y, motion.field_72449_c);
        Supplier<ParticleEffect<?>> particles = getParticleEffects();
        if (particles != null && player.field_70173_aa % 5 == 0)
            WyHelper.spawnParticleEffect(particles.get(), player, player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_());
    }
}
