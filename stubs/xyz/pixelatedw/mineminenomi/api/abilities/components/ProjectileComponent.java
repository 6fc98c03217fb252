// Stand-in for Mine Mine no Mi ProjectileComponent: builds a fresh projectile from the ability's factory and fires it along the user's look
package xyz.pixelatedw.mineminenomi.api.abilities.components;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.text.StringTextComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.entities.projectiles.AbilityProjectileEntity;
import xyz.pixelatedw.mineminenomi.init.ModAbilityKeys;

public class ProjectileComponent extends AbilityComponent {
    @FunctionalInterface
    public interface IProjectileFactory {
        AbilityProjectileEntity createProjectile(LivingEntity entity);
    }

    private final IProjectileFactory factory;

    public ProjectileComponent(IAbility ability, IProjectileFactory factory) {
        super(ModAbilityKeys.PROJECTILE, ability);
        this.factory = factory;
    }

    public AbilityProjectileEntity getNewProjectile(LivingEntity entity) {
        return factory.createProjectile(entity);
    }

    public void shoot(LivingEntity entity) {
        shoot(entity, 2.0F, 1.0F);
    }

    public void shoot(LivingEntity entity, float speed, float inaccuracy) {
        shoot(getNewProjectile(entity), entity, speed, inaccuracy);
    }

    /** Aims the projectile along the user's pitch and yaw, then adds it to the user's world. */
    public void shoot(AbilityProjectileEntity projectile, LivingEntity entity, float speed, float inaccuracy) {
        if (projectile == null) return;
        projectile.func_234612_a_(entity, entity.field_70125_A, entity.field_70177_z, 0.0F, speed, inaccuracy);
        entity.field_70170_p.func_217376_c(projectile);
    }

    public static AbilityDescriptionLine.IDescriptionLine<IAbility>[] getProjectileTooltips() {
        @SuppressWarnings("unchecked")
        AbilityDescriptionLine.IDescriptionLine<IAbility>[] lines = new AbilityDescriptionLine.IDescriptionLine[] {
                AbilityDescriptionLine.IDescriptionLine.of(new StringTextComponent("Fires a projectile"))};
        return lines;
    }
}
