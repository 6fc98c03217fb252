/*
 * Static checks for a seasonal vacuum-decay state and for time-stop immunity. isVacuumDecayed
 * returns false unless isAprilFirst holds; that answer is worked out once and kept in foolsCached.
 * After that, world.func_201670_d() decides whether the static vacuumDecay flag or the saved
 * NonCanonWorldData is read. immuneToTS checks two player conditions first and otherwise defers to
 * hasTSActive.
 */
package net.lormefen.warcars_fruits.helpers;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;
import net.lormefen.warcars_fruits.abilities.bosses.HaoRayAbility;
import net.lormefen.warcars_fruits.abilities.jikan.TimeStopAbility;
import net.lormefen.warcars_fruits.data.world.NonCanonWorldData;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.data.entity.ability.AbilityDataCapability;
import xyz.pixelatedw.mineminenomi.wypi.WyHelper;

public final class FunStuffHelper
{
    /**
     * Read by isVacuumDecayed only when world.func_201670_d() is true; the other side reads the
     * saved world data.
     */
    public static boolean vacuumDecay = false;
    /**
     * Null until the first isAprilFirst call, then holds that first answer for the rest of the
     * run, so the date is not re-checked.
     */
    private static Boolean foolsCached = null;

    private FunStuffHelper()
    {

    }

    public static boolean isVacuumDecayed(World world)
    {
        if (!isAprilFirst())
            return false;
        if (!world.func_201670_d())
            return NonCanonWorldData.isVacuumDecayed(world.func_73046_m());
        return vacuumDecay;
    }

    /** checks if entity has TimeStopAbility equipped and active - needed for immunity */
    public static boolean hasTSActive(Entity entity)
    {
        if (!(entity instanceof LivingEntity))
            return false;
        TimeStopAbility timeStop = AbilityDataCapability.get((LivingEntity) entity).getEquippedAbility(TimeStopAbility.INSTANCE);
        // Equipped alone is not enough; the ability must also be continuous.
        return timeStop != null && timeStop.isContinuous();
    }

    public static boolean immuneToTS(Entity entity)
    {
        // A player for whom either func_184812_l_() or func_175149_v() is true is immune without
        // any ability lookup.
        if (entity instanceof PlayerEntity && (((PlayerEntity)entity).func_184812_l_() || entity.func_175149_v()))
            return true;
        return hasTSActive(entity);
    }

    public static boolean isAprilFirst()
    {
        if (foolsCached == null)
            foolsCached = WyHelper.isAprilFirst();
        return foolsCached;
    }
    
    public static final AbilityCore[] hiddenCores =
    {
    	HaoRayAbility.INSTANCE
    };
    
}
