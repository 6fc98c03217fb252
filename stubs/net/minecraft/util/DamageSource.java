// Stand-in for Minecraft DamageSource: the kind and cause of a hit, with its damage flags
package net.minecraft.util;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;

/**
 * func_76348_h, func_82726_p and setExplosion return the source unchanged here, unlike Minecraft,
 * where each sets a flag on it.
 */
public class DamageSource {
    public static final DamageSource field_180137_b = new DamageSource("lightningBolt");
    public static final DamageSource field_76371_c = new DamageSource("lava").setFireDamage();
    public static final DamageSource field_76368_d = new DamageSource("inWall").func_76359_i();
    public static final DamageSource ON_FIRE = new DamageSource("onFire").func_76359_i().setFireDamage();
    public static final DamageSource OUT_OF_WORLD = new DamageSource("outOfWorld").func_76359_i().func_151518_m();

    public final String field_76373_n;
    private boolean bypassArmor;
    private boolean allowedInCreative;
    private boolean fire;
    private boolean projectile;

    public DamageSource(String damageType) {
        this.field_76373_n = damageType;
    }

    public static DamageSource mobAttack(LivingEntity mob) { return new EntityDamageSource("mob", mob); }

    public static DamageSource playerAttack(PlayerEntity player) { return new EntityDamageSource("player", player); }

    @Nullable
    public Entity func_76364_f() { return null; }

    @Nullable
    public Entity func_76346_g() { return null; }

    public String func_76355_l() { return field_76373_n; }

    public DamageSource func_76359_i() { bypassArmor = true; return this; }

    public DamageSource func_76348_h() { return this; }

    public DamageSource func_151518_m() { allowedInCreative = true; return this; }

    public DamageSource func_82726_p() { return this; }

    public DamageSource setFireDamage() { fire = true; return this; }

    public DamageSource setProjectile() { projectile = true; return this; }

    public DamageSource setExplosion() { return this; }

    public boolean isBypassArmor() { return bypassArmor; }

    public boolean canHarmInCreative() { return allowedInCreative; }

    public boolean isFire() { return fire; }

    public boolean func_76352_a() { return projectile; }

    @Override
    public String toString() { return "DamageSource(" + field_76373_n + ")"; }
}
