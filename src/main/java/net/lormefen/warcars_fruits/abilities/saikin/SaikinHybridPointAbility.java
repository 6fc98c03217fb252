/*
 * A morph ability that spends the shared SAIKIN_POINTS pool but gives the user no transformation.
 * The constructor registers the pool component, and getTransformation returns null.
 */
package net.lormefen.warcars_fruits.abilities.saikin;

import net.minecraft.util.text.ITextComponent;
import net.lormefen.warcars_fruits.helpers.RegistryHelper;
import net.lormefen.warcars_fruits.init.ModPools;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.MorphAbility2;
import xyz.pixelatedw.mineminenomi.api.abilities.components.PoolComponent;
import xyz.pixelatedw.mineminenomi.api.morph.MorphInfo;

/**
 * Half bacteria, half human form. The Saikin fruit has no morph of its own for it, so the user
 * keeps its shape while it lasts.
 */
public class SaikinHybridPointAbility extends MorphAbility2 {
    private static final ITextComponent[] DESCRIPTION = RegistryHelper.registerDescriptionText("saikin_hybrid_point",
            ImmutablePair.of("The user becomes half bacteria, half human", null));

    public static final AbilityCore<SaikinHybridPointAbility> INSTANCE = new AbilityCore.Builder<>("Saikin Hybrid Point", AbilityCategory.DEVIL_FRUITS, SaikinHybridPointAbility::new)
            .addDescriptionLine(DESCRIPTION)
            .build();

    /**
     * SaikinKairitaiAbility also uses SAIKIN_POINTS. SaikinMicroPointAbility uses it together with
     * SAIKIN_ADAPT.
     */
    private final PoolComponent poolComponent = new PoolComponent(this, ModPools.SAIKIN_POINTS);

    public SaikinHybridPointAbility(AbilityCore<SaikinHybridPointAbility> core) {
        super(core);

        // The field is set before this line runs, so the registered component is never null.
        this.addComponents(poolComponent);
    }

    @Override
    public MorphInfo getTransformation() {
        return null;
    }
}
