// Stand-in for Mine Mine no Mi ModEntityDamageSource: a mod damage source dealt directly by an entity
package xyz.pixelatedw.mineminenomi.api.damagesource;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import xyz.pixelatedw.mineminenomi.init.ModDamageSource;

public class ModEntityDamageSource extends ModDamageSource {
    @Nullable
    protected final Entity source;

    public ModEntityDamageSource(String damageType, @Nullable Entity source) {
        super(damageType);
        this.source = source;
    }

    @Nullable
    @Override
    public Entity func_76364_f() {
        return source;
    }

    @Nullable
    @Override
    public Entity func_76346_g() {
        return source;
    }
}
