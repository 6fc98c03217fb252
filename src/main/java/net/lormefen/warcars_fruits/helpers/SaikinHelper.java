/*
 * Gathers every body tied to one user: the entity itself, blobs from SaibutsuSoukaiAbility, clones
 * from BunshiDotaiAbility and the original bodies of active out-of-body abilities. A
 * PhysicalBodyEntity is first swapped for its owner, so passing a left-behind body yields the
 * owner's set.
 */
package net.lormefen.warcars_fruits.helpers;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.LivingEntity;
import net.lormefen.warcars_fruits.abilities.saikin.BunshiDotaiAbility;
import net.lormefen.warcars_fruits.abilities.saikin.SaibutsuSoukaiAbility;

import xyz.pixelatedw.mineminenomi.api.abilities.OutOfBodyAbility;
import xyz.pixelatedw.mineminenomi.data.entity.ability.AbilityDataCapability;
import xyz.pixelatedw.mineminenomi.data.entity.ability.IAbilityData;
import xyz.pixelatedw.mineminenomi.entities.PhysicalBodyEntity;

public final class SaikinHelper
{

    private SaikinHelper()
    {

    }

    /** gets the entity together with its blobs, clones and the original bodies of active out-of-body abilities
     * physical bodies are redirected to their owner */
    public static List<LivingEntity> getAllBlobs(LivingEntity entity)
    {
        // Recurses once on the owner, so the list is always built from the owner's ability data.
        if (entity instanceof PhysicalBodyEntity)
            return getAllBlobs(((PhysicalBodyEntity)entity).getOwner());
        IAbilityData data = AbilityDataCapability.get(entity);
        List<LivingEntity> output = new ArrayList<>();
        // The starting entity is always first; nothing removes duplicates from the list.
        output.add(entity);
        SaibutsuSoukaiAbility blobAbility = data.getEquippedAbility(SaibutsuSoukaiAbility.INSTANCE);
        if (blobAbility != null)
            output.addAll(blobAbility.getBlobs());
        BunshiDotaiAbility cloneAbility = data.getEquippedAbility(BunshiDotaiAbility.INSTANCE);
        if (cloneAbility != null)
            output.addAll(cloneAbility.getClones());
        // Only out-of-body abilities, equipped or passive, whose isActive is true add their
        // original body.
        data.getEquippedAndPassiveAbilities((ability -> ability instanceof OutOfBodyAbility))
                .stream()
                .map(ability -> (OutOfBodyAbility) ability)
                .filter(OutOfBodyAbility::isActive)
                .forEach(abl -> output.add(abl.getOriginalBody()));
        return output;
    }
}
