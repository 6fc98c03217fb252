/*
 * Gives awakened Kiko fruit users a passive form of Meka Dissolve, built on
 * LogiaInvulnerabilityAbility with null and the MEKA_DISSOLVE particles passed to that base. It
 * borrows the active ability's icon but shows its own localized name, so both look alike in menus
 * while keeping separate names.
 */
package net.lormefen.warcars_fruits.abilities.kiko;

import net.minecraft.entity.LivingEntity;
import net.lormefen.warcars_fruits.init.ModFruits;
import net.lormefen.warcars_fruits.init.ModParticles;

import xyz.pixelatedw.mineminenomi.abilities.LogiaInvulnerabilityAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityType;
import xyz.pixelatedw.mineminenomi.data.entity.devilfruit.DevilFruitCapability;
import xyz.pixelatedw.mineminenomi.data.entity.devilfruit.IDevilFruit;

public class MekaDissolvePassiveAbility extends LogiaInvulnerabilityAbility {

    // <editor-fold defaultstate="collapsed" desc="Fields">
    public static final AbilityCore<MekaDissolvePassiveAbility> INSTANCE = new AbilityCore.Builder<>("Meka Dissolve Passive", AbilityCategory.DEVIL_FRUITS, AbilityType.PASSIVE, MekaDissolvePassiveAbility::new)
        .addDescriptionLine(LogiaInvulnerabilityAbility.DESCRIPTION)
        .setUnlockCheck(MekaDissolvePassiveAbility::canUnlock)
        .build();
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Methods">
    public MekaDissolvePassiveAbility(AbilityCore<MekaDissolvePassiveAbility> core) {
        super(core, null, ModParticles.MEKA_DISSOLVE);
        this.setDisplayIcon(MekaDissolveAbility.INSTANCE.getIcon());
        this.setDisplayName(INSTANCE.getLocalizedName());
    }

    /**
     * This is public because MoltenCopperSeaAbility reuses it as its unlock check. It mirrors
     * MekaDissolveAbility.canUnlock with the awakened condition inverted.
     */
    public static boolean canUnlock(LivingEntity entity) {
        IDevilFruit iDevilFruit = DevilFruitCapability.get(entity);
        return iDevilFruit.hasDevilFruit(ModFruits.KIKO_KIKO_NO_MI) && iDevilFruit.hasAwakenedFruit();
    }
    // </editor-fold>
}
