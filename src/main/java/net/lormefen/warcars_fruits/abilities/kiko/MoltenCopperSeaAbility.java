/*
 * Fills a sphere around the user with molten copper after a charge of up to 100 ticks. Using the
 * ability starts the charge. When the charge ends, the guarded branch sizes both the sphere and
 * the cooldown from how far the charge got, then places ModFluids.MOLTEN_COOPER_BLOCK under
 * GRIEF_RULE. Only awakened Kiko users unlock it, through MekaDissolvePassiveAbility.canUnlock.
 */
package net.lormefen.warcars_fruits.abilities.kiko;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.text.ITextComponent;
import net.lormefen.warcars_fruits.helpers.RegistryHelper;
import net.lormefen.warcars_fruits.init.ModFluids;

import org.apache.commons.lang3.tuple.Pair;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ChargeComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.CooldownComponent;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceElement;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.api.protection.BlockProtectionRule;
import xyz.pixelatedw.mineminenomi.api.protection.DefaultProtectionRules;
import xyz.pixelatedw.mineminenomi.api.protection.block.LavaImmuneProtectionRule;

public class MoltenCopperSeaAbility extends Ability {
    
    // <editor-fold defaultstate="collapsed" desc="Fields">
    private static final ITextComponent[] DESCRIPTION = RegistryHelper.registerDescriptionText("molten_copper_sea", Pair.of("Creates a lake of molten copper", null));
    public static final AbilityCore<MoltenCopperSeaAbility> INSTANCE = new AbilityCore.Builder<MoltenCopperSeaAbility>("Molten copper sea", AbilityCategory.DEVIL_FRUITS, MoltenCopperSeaAbility::new)
        .addDescriptionLine(DESCRIPTION)
        .addAdvancedDescriptionLine(
            AbilityDescriptionLine.NEW_LINE,
            CooldownComponent.getTooltip(100, 600))
        .setSourceElement(SourceElement.MAGMA)
        .setUnlockCheck(MekaDissolvePassiveAbility::canUnlock)
        .build();

    /**
     * The condition given to the component compares getChargePercentage with 0.3, that is 30
     * percent of the charge.
     */
    private final ChargeComponent chargeComponent = new ChargeComponent(this, f -> f.getChargePercentage() >= 0.3).addEndEvent(this::onChargeEnd);

    private static final BlockProtectionRule GRIEF_RULE = new BlockProtectionRule.Builder(
        DefaultProtectionRules.CORE_FOLIAGE_ORE, LavaImmuneProtectionRule.INSTANCE
    ).build();
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Methods">

    public MoltenCopperSeaAbility(AbilityCore<MoltenCopperSeaAbility> core) {
        super(core);
        super.isNew = true;
        super.addComponents(chargeComponent);
        super.addUseEvent(this::onUse);
    }

    private void onUse(LivingEntity entity, IAbility ability){
        chargeComponent.startCharging(entity, 100);
    }

    private void onChargeEnd(LivingEntity entity, IAbility ability){
        if(!entity.field_70170_p.field_72995_K){
            // The radius scales with the charge and is truncated: full charge gives 8, half gives
            // 4, and 30 percent gives 2, since 2.4 is cut down.
            int range = (int)(chargeComponent.getChargePercentage() * 8);
            // The center coordinates are cast to int before the sphere is built. GRIEF_RULE is the
            // rule handed to createFilledSphere for the blocks it fills.
            AbilityHelper.createFilledSphere(entity.field_70170_p, (int)entity.func_226277_ct_(), (int)entity.func_226278_cu_(), (int)entity.func_226281_cx_(), range, ModFluids.MOLTEN_COOPER_BLOCK, GRIEF_RULE);
            // The cooldown is 100 ticks plus 5 per charged tick, so 40 charged ticks give 300.
            float cooldown = 100 + (chargeComponent.getChargeTime() * 5);
            super.cooldownComponent.startCooldown(entity, cooldown);
        }
    }
    // </editor-fold>
}
