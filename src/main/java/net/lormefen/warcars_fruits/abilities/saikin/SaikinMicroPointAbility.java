/*
 * A morph ability that turns the user into ModTransformations.SAIKIN. Its single pool component
 * holds two pools, SAIKIN_POINTS and SAIKIN_ADAPT.
 */
package net.lormefen.warcars_fruits.abilities.saikin;

import net.minecraft.util.text.ITextComponent;
import net.lormefen.warcars_fruits.helpers.RegistryHelper;
import net.lormefen.warcars_fruits.init.ModPools;
import net.lormefen.warcars_fruits.init.ModTransformations;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.MorphAbility2;
import xyz.pixelatedw.mineminenomi.api.abilities.components.PoolComponent;
import xyz.pixelatedw.mineminenomi.api.morph.MorphInfo;

/**
 * Shrinks the user into a swarm of bacteria. Tekio adapts only while this is continuous.
 */
public class SaikinMicroPointAbility extends MorphAbility2 {
    private static final ITextComponent[] DESCRIPTION = RegistryHelper.registerDescriptionText("saikin_micro_point",
            ImmutablePair.of("The user turns into a swarm of bacteria", null));

    public static final AbilityCore<SaikinMicroPointAbility> INSTANCE = new AbilityCore.Builder<>("Saikin Micro Point", AbilityCategory.DEVIL_FRUITS, SaikinMicroPointAbility::new)
            .addDescriptionLine(DESCRIPTION)
            .build();

    /**
     * This is the only Saikin form shown whose component lists SAIKIN_ADAPT as well as
     * SAIKIN_POINTS.
     */
    private final PoolComponent poolComponent = new PoolComponent(this, ModPools.SAIKIN_POINTS, ModPools.SAIKIN_ADAPT);

    public SaikinMicroPointAbility(AbilityCore<SaikinMicroPointAbility> core) {
        super(core);

        this.addComponents(poolComponent);
    }

    @Override
    public MorphInfo getTransformation() {
        // It reuses the SAIKIN transformation constant rather than a separately named micro one.
        return ModTransformations.SAIKIN;
    }
}
