/*
 * Tracks how often the user has been hit by each kind of damage while SaikinMicroPointAbility is
 * equipped and continuous, and reduces later hits of that kind in stages. The damage component
 * sends each reported hit to damageCheck with counting on. damageCheck looks up a key from
 * getSourceKey, returns the reduced damage, stores the new count and broadcasts the ability data.
 * The counts are saved and loaded as an NBT compound and listed in the advanced description
 * through getAdaptState and toCase.
 */
package net.lormefen.warcars_fruits.abilities.saikin;

import java.util.HashMap;

import net.minecraft.entity.LivingEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.DamageSource;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.lormefen.warcars_fruits.helpers.RegistryHelper;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityType;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.PassiveAbility2;
import xyz.pixelatedw.mineminenomi.api.abilities.components.DamageTakenComponent;
import xyz.pixelatedw.mineminenomi.api.damagesource.AbilityDamageSource;
import xyz.pixelatedw.mineminenomi.data.entity.ability.AbilityDataCapability;
import xyz.pixelatedw.mineminenomi.init.ModDamageSource;
import xyz.pixelatedw.mineminenomi.packets.server.ability.SUpdatePassiveAbilityDataPacket;
import xyz.pixelatedw.mineminenomi.wypi.WyNetwork;

//adaptation stages by previous encounters: weakly above 10 (half damage), partially above 25 (quarter damage), fully above 50 (no damage)
public class TekioAbility extends PassiveAbility2 {
    /**
     * These translation lines are registered when the class loads; getAdaptState and
     * createAdaptDescription read their strings.
     */
    public static final ITextComponent ADAPTED_TO = RegistryHelper.registerLine("ability.description.tekio.adapted", "Currently adapted to: ");
    public static final ITextComponent FULLY_ADAPTED = RegistryHelper.registerLine("adapt_stage.3", "Fully");
    public static final ITextComponent PARTIALLY_ADAPTED = RegistryHelper.registerLine("adapt_stage.2", "Partially");
    public static final ITextComponent WEAKLY_ADAPTED = RegistryHelper.registerLine("adapt_stage.1", "Weakly");
    public static final ITextComponent NON_ADAPTED = RegistryHelper.registerLine("adapt_stage.0", "Not adapted");
    /**
     * The core creates instances through the constructor reference and adds createAdaptDescription
     * as the advanced description line, so the description is built from the live instance's map.
     */
    public static final AbilityCore<TekioAbility> INSTANCE = new AbilityCore.Builder<>("Tekio", AbilityCategory.DEVIL_FRUITS, AbilityType.PASSIVE, TekioAbility::new)
            .addAdvancedDescriptionLine(TekioAbility::createAdaptDescription).build();
    /**
     * The lambda returns damageCheck's result with count set to true, so every hit this component
     * reports both updates the stored counts and receives the staged reduction.
     */
    private final DamageTakenComponent damageComponent = new DamageTakenComponent(this).addOnDamageEvent((user, abl, source, damage) -> damageCheck(user, source, damage, true));
    /**
     * Encounter counts keyed by getSourceKey of the damage source. They are saved under "encounters"
     * and shown in the description.
     */
    private final HashMap<String, Integer> encounteredDamageSources = new HashMap<>();

    public TekioAbility(AbilityCore<TekioAbility> core) {
        super(core);
        addDuringPassiveEvent(this::duringPassive);
        addComponents(damageComponent);
    }

    private void duringPassive(LivingEntity entity) {
        final SaikinMicroPointAbility ability = AbilityDataCapability.get(entity).getEquippedAbility(SaikinMicroPointAbility.INSTANCE);
        if (
                ability != null
                        && !ability.isContinuous()
        ) {
        }
    }

    @Override
    public CompoundNBT save(CompoundNBT nbt) {
        // Each map entry becomes an int tag named by its source key, and the compound is put under
        // "encounters" before super.save writes the rest into the same nbt.
        final CompoundNBT encountersNbt = new CompoundNBT();
        encounteredDamageSources.forEach(encountersNbt::func_74768_a);
        nbt.func_218657_a("encounters", encountersNbt);
        return super.save(nbt);
    }

    @Override
    public void load(CompoundNBT nbt) {
        super.load(nbt);
        // Each key in the "encounters" compound is copied into the map with its int value; keys
        // already in the map are overwritten and other entries stay.
        final CompoundNBT encountersNbt = nbt.func_74775_l("encounters");
        encountersNbt.func_150296_c().forEach(s -> encounteredDamageSources.put(s, encountersNbt.func_74762_e(s)));
    }

    /**
     * Damage is reduced, and counted when count is set, only while SaikinMicroPointAbility is
     * equipped and continuous. Otherwise it passes through and nothing is counted.
     */
    public float damageCheck(LivingEntity user, DamageSource damageSource, float damage, boolean count) {
        final SaikinMicroPointAbility ability = AbilityDataCapability.get(user).getEquippedAbility(SaikinMicroPointAbility.INSTANCE);
        if (
                ability != null
                        && ability.isContinuous()
        ) {
            //unavoidable damage can't be adapted to
            if (damageSource instanceof ModDamageSource && ((ModDamageSource) damageSource).isUnavoidable()) return damage;

            // prevEnc is the count before this hit, so the hit that crosses a threshold still takes
            // the old stage. With prevEnc = 10 the damage is full and the count becomes 11; the next
            // hit is halved.
            final int prevEnc = encounteredDamageSources.get(getSourceKey(damageSource)) == null ? 0 : encounteredDamageSources.get(getSourceKey(damageSource));
            // enc is only stored when count is true; when it is false the reduction is computed
            // without touching the map or clients.
            int enc = prevEnc + 1;

            // A hit above 70 damage counts twice, e.g. prevEnc = 10 with 80 damage stores 12.
            if (damage > 70) enc++;
            if (count) {
                encounteredDamageSources.put(getSourceKey(damageSource), enc);
                // The packet is sent after the map is changed, so clients receive the updated
                // count.
                WyNetwork.sendToAll(new SUpdatePassiveAbilityDataPacket(user, this));
            }
            // Stages are checked from the highest down on the count before this hit, e.g. prevEnc
            // = 30 with 40 damage returns 10.
            if (prevEnc > 50) return 0f;
            if (prevEnc > 25) return damage / 4f;
            if (prevEnc > 10) return damage / 2f;
            return damage;
        }
        return damage;
    }

    /**
     * Ability damage is keyed by the ability's localization id, so two abilities of the same
     * element count separately; other mod sources share one key per element; any other source uses
     * its own damage type string. The ability check comes first, so a source matching both takes
     * the ability key.
     */
    public static String getSourceKey(DamageSource damageSource) {
        if (damageSource instanceof AbilityDamageSource)
            return ((AbilityDamageSource) damageSource).getAbilitySource().getLocalizationId();
        if (damageSource instanceof ModDamageSource) {
            return ((ModDamageSource) damageSource).getElement().toString();
        }
        return damageSource.func_76355_l();
    }

    /**
     * Uses the same thresholds as damageCheck on the stored count, so a count of 11 shows the weak
     * stage, matching the halved damage the next hit receives.
     */
    private static String getAdaptState(int enc) {
        if (enc > 50) return FULLY_ADAPTED.getString();
        if (enc > 25) return PARTIALLY_ADAPTED.getString();
        if (enc > 10) return WEAKLY_ADAPTED.getString();
        else return NON_ADAPTED.getString();
    }

    /**
     * The ability is cast to TekioAbility; one line is added per map entry, in the HashMap's
     * unspecified iteration order.
     */
    private static ITextComponent createAdaptDescription(LivingEntity entity, IAbility ability) {
        StringBuilder s = new StringBuilder(ADAPTED_TO.getString());
        ((TekioAbility) ability).encounteredDamageSources.forEach((name, enc) -> {
            s.append('\n');
            s.append(toCase(name));
            s.append(": ");
            s.append(getAdaptState(enc));
        });
        return new StringTextComponent(s.toString());
    }

    /**
     * Upper-cases the first character and lower-cases the rest, e.g. "FIRE" becomes "Fire".
     */
    private static String toCase(String string) {
        String first = string.substring(0,1).toUpperCase();
        String rest = string.substring(1).toLowerCase();
        return first + rest;
    }

}
