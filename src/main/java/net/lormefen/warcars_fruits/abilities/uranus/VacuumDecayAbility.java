/*
 * Toggles a world-wide "vacuum decayed" flag once the user's Final Form Nika ability has been
 * continuous for more than 1400. canUse gates the ability, onUse starts a 500-long charge, and
 * decayWorld runs when it ends. On the server it flips the stored flag, deals Float.MAX_VALUE
 * damage to every loaded entity and sends the new flag to all clients.
 */
package net.lormefen.warcars_fruits.abilities.uranus;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.server.ServerWorld;
import net.lormefen.warcars_fruits.abilities.hoshi.FinalFormNikaAbility;
import net.lormefen.warcars_fruits.data.world.NonCanonWorldData;
import net.lormefen.warcars_fruits.helpers.HoshiHelper;
import net.lormefen.warcars_fruits.init.ModAttackSources;
import net.lormefen.warcars_fruits.init.ModTranslations;
import net.lormefen.warcars_fruits.network.ModNetwork;
import net.lormefen.warcars_fruits.network.server.DecayWorldPacket;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityUseResult;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ChargeComponent;
import xyz.pixelatedw.mineminenomi.data.entity.ability.AbilityDataCapability;

public class VacuumDecayAbility extends Ability {
    public static final AbilityCore<VacuumDecayAbility> INSTANCE = new AbilityCore.Builder<>("Vacuum Decay", AbilityCategory.DEVIL_FRUITS, VacuumDecayAbility::new)
            .setUnlockCheck(HoshiHelper::isUranus).build();

    /**
     * Only the charge end is handled; nothing happens during the charge itself.
     */
    private final ChargeComponent chargeComponent = new ChargeComponent(this).addEndEvent(this::decayWorld);

    public VacuumDecayAbility(AbilityCore<VacuumDecayAbility> core) {
        super(core);
        addCanUseCheck(this::canUse);
        addUseEvent(this::onUse);
        isNew = true;
        addComponents(chargeComponent);
    }

    private void decayWorld(LivingEntity entity, IAbility iAbility) {
        // The world data is changed, damage dealt and the packet sent only when this is not a
        // client world.
        if(!entity.field_70170_p.func_201670_d()) {
            final MinecraftServer server = entity.func_184102_h();
            // decayed is the negation of the stored flag, so each completed charge toggles it:
            // false becomes true and true becomes false.
            final boolean decayed = !NonCanonWorldData.isVacuumDecayed(server);
            NonCanonWorldData.setVacuumDecayed(server, decayed);

            for(Entity ent : ((ServerWorld)entity.field_70170_p).func_241136_z_()) {
                if(ent == null) continue;
                // The user is hit by a source with a null attacker, and every other entity by one
                // naming the user.
                if(ent == entity) ent.func_70097_a(ModAttackSources.vacuumDecayed(null), Float.MAX_VALUE);
                else ent.func_70097_a(ModAttackSources.vacuumDecayed(entity), Float.MAX_VALUE);
            }

            // Clients receive the value just stored, so their state follows the toggle.
            ModNetwork.sendToAll(new DecayWorldPacket(
                decayed));
        }
    }

    /**
     * There are two failure messages: MORE_POWER when the Nika form is missing or not continuous,
     * and EVEN_MORE_POWER when it is continuous but its continue time is 1400 or less.
     */
    private AbilityUseResult canUse(LivingEntity entity, IAbility abl) {
        final FinalFormNikaAbility ability = AbilityDataCapability.get(entity).getEquippedAbility(FinalFormNikaAbility.INSTANCE);
        if(ability == null || !ability.isContinuous())
            return AbilityUseResult.fail(ModTranslations.MORE_POWER);
        else if(ability.getContinueTime() > 1400)
            return AbilityUseResult.success();
        else return
            AbilityUseResult.fail(ModTranslations.EVEN_MORE_POWER);
    }

    private void onUse(LivingEntity entity, IAbility ability) {
        // The charge length is 20 × 25 = 500.
        chargeComponent.startCharging(entity, 20f * 25f);
    }
}
