// Stand-in for Mine Mine no Mi HakiHelper: haki colour and which haki techniques an entity has running
package xyz.pixelatedw.mineminenomi.api.helpers;

import net.minecraft.entity.LivingEntity;
import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.data.entity.ability.AbilityDataCapability;
import xyz.pixelatedw.mineminenomi.data.entity.haki.HakiDataCapability;
import xyz.pixelatedw.mineminenomi.entities.projectiles.AbilityProjectileEntity;

public class HakiHelper {
    public static int getHaoshokuColour(LivingEntity entity) {
        return HakiDataCapability.get(entity).getHaoshokuHakiColour();
    }

    /** True while a haki ability whose id holds every given word is running. */
    public static boolean hasActiveHakiAbility(LivingEntity entity, String... words) {
        if (entity == null) return false;
        for (IAbility a : AbilityDataCapability.get(entity).getEquippedAndPassiveAbilities(a -> a instanceof Ability && a.getCore().getCategory() == AbilityCategory.HAKI)) {
            String id = a.getCore().getId();
            boolean match = ((Ability) a).isContinuous();
            for (String w : words) match &= id.contains(w);
            if (match) return true;
        }
        return false;
    }

    public static boolean hasHardeningActive(LivingEntity entity) {
        return hasActiveHakiAbility(entity, "busoshoku", "hardening");
    }

    public static boolean hasBusoEmissionActive(LivingEntity entity) {
        return hasActiveHakiAbility(entity, "busoshoku", "emission");
    }

    public static boolean hasBusoInternalDestructionActive(LivingEntity entity) {
        return hasActiveHakiAbility(entity, "internal_destruction");
    }

    public static boolean hasInfusionActive(LivingEntity entity) {
        return hasActiveHakiAbility(entity, "infusion");
    }

    /** A projectile thrown while its thrower's haoshoku infusion runs. */
    public static boolean isProjectileHaoshokuInfused(AbilityProjectileEntity projectile) {
        return hasActiveHakiAbility(projectile.getThrower(), "haoshoku", "infusion");
    }
}
