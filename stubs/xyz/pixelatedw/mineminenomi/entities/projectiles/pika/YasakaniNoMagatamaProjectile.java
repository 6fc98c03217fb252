// Stand-in for Mine Mine no Mi YasakaniNoMagatamaProjectile: a fast bead of light
package xyz.pixelatedw.mineminenomi.entities.projectiles.pika;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.ThrowableEntity;
import net.minecraft.world.World;
import net.minecraftforge.fml.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.entities.projectiles.AbilityProjectileEntity;
import xyz.pixelatedw.mineminenomi.wypi.WyRegistry;

public class YasakaniNoMagatamaProjectile extends AbilityProjectileEntity {
    public static final RegistryObject<EntityType<YasakaniNoMagatamaProjectile>> TYPE = WyRegistry.registerEntityType("Yasakani no Magatama", () -> WyRegistry.createEntityType(YasakaniNoMagatamaProjectile::new).func_220321_a(0.5F, 0.5F).func_206830_a("yasakani_no_magatama"));

    public YasakaniNoMagatamaProjectile(EntityType<? extends ThrowableEntity> type, World world) {
        super(type, world);
    }

    public YasakaniNoMagatamaProjectile(World world, LivingEntity thrower, Ability ability) {
        super(TYPE.get(), world, thrower, ability);
        this.setDamage(5);
        this.setMaxLife(40);
    }
}
