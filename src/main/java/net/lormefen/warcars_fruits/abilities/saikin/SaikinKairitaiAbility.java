/*
 * A morph ability that turns the user into ModTransformations.SAIKIN_KAIRITAI and spends the
 * SAIKIN_POINTS pool that the other Saikin forms share. It also spawns a SAIKIN_SMOKE particle
 * effect each time its continuous phase starts.
 */
package net.lormefen.warcars_fruits.abilities.saikin;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.text.ITextComponent;
import net.lormefen.warcars_fruits.helpers.RegistryHelper;
import net.lormefen.warcars_fruits.init.ModParticles;
import net.lormefen.warcars_fruits.init.ModPools;
import net.lormefen.warcars_fruits.init.ModTransformations;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.MorphAbility2;
import xyz.pixelatedw.mineminenomi.api.abilities.components.PoolComponent;
import xyz.pixelatedw.mineminenomi.api.morph.MorphInfo;
import xyz.pixelatedw.mineminenomi.wypi.WyHelper;

/**
 * The boiling bacteria form. Smoke rises from the user as it transforms.
 */
public class SaikinKairitaiAbility extends MorphAbility2 {
    private static final ITextComponent[] DESCRIPTION = RegistryHelper.registerDescriptionText("saikin_kairitai",
            ImmutablePair.of("The user turns into a boiling mass of bacteria", null));

    public static final AbilityCore<SaikinKairitaiAbility> INSTANCE = new AbilityCore.Builder<>("Saikin Kairitai", AbilityCategory.DEVIL_FRUITS, SaikinKairitaiAbility::new)
            .addDescriptionLine(DESCRIPTION)
            .build();

    /**
     * This is the same pool used by the hybrid point form, so both are tied to one set of points.
     */
    private final PoolComponent poolComponent = new PoolComponent(this, ModPools.SAIKIN_POINTS);

    public SaikinKairitaiAbility(AbilityCore<SaikinKairitaiAbility> core) {
        super(core);

        this.addComponents(poolComponent);
        // continuousComponent is inherited from MorphAbility2. Hooking the start event makes the
        // smoke appear once per transformation rather than on every tick.
        this.continuousComponent.addStartEvent(this::onTransform);
    }

    @Override
    public MorphInfo getTransformation() {
        return ModTransformations.SAIKIN_KAIRITAI;
    }

    private void onTransform(LivingEntity entity, IAbility ability) {
        // The effect is spawned at the user's own coordinates, and the entity is passed along with
        // them.
        WyHelper.spawnParticleEffect(ModParticles.SAIKIN_SMOKE.get(), entity, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_());
    }
}
