// Stand-in for Mine Mine no Mi ModIndirectEntityDamageSource: a mod damage source with a direct entity and a separate owner
package xyz.pixelatedw.mineminenomi.api.damagesource;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;

public class ModIndirectEntityDamageSource extends ModEntityDamageSource {
    @Nullable
    private final Entity owner;

    public ModIndirectEntityDamageSource(String damageType, Entity direct, @Nullable Entity owner) {
        super(damageType, direct);
        this.owner = owner;
    }

    @Nullable
    @Override
    public Entity func_76346_g() {
        return owner;
    }
}
