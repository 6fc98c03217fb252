// Stand-in for Minecraft EntityDamageSource: a hit dealt directly by an entity
package net.minecraft.util;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;

public class EntityDamageSource extends DamageSource {
    @Nullable
    protected final Entity damageSourceEntity;

    public EntityDamageSource(String damageType, @Nullable Entity entity) {
        super(damageType);
        this.damageSourceEntity = entity;
    }

    @Nullable
    @Override
    public Entity func_76364_f() { return damageSourceEntity; }

    @Nullable
    @Override
    public Entity func_76346_g() { return damageSourceEntity; }
}
