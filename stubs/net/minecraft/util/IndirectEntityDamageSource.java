// Stand-in for Minecraft IndirectEntityDamageSource: a hit dealt by one entity on behalf of another (e.g. a projectile's owner)
package net.minecraft.util;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;

public class IndirectEntityDamageSource extends EntityDamageSource {
    @Nullable
    private final Entity indirectEntity;

    public IndirectEntityDamageSource(String damageType, Entity direct, @Nullable Entity indirect) {
        super(damageType, direct);
        this.indirectEntity = indirect;
    }

    @Nullable
    @Override
    public Entity func_76346_g() { return indirectEntity; }
}
