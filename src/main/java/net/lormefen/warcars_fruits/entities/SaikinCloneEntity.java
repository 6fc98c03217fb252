/*
 * A clone entity that copies a living owner's faction, race, shared attribute values and current
 * health. A player owner is stored as a UUID in the synced OWNER parameter and found again in the
 * world. Any other owner is kept in overriddenOwner, which getOwner checks first. On the server,
 * each tick ends the clone through func_70106_y if water affects it or if the owner no longer has
 * BunshiDotaiAbility equipped and enabled. Damage from the owner goes straight to the death path.
 */
package net.lormefen.warcars_fruits.entities;

import java.util.Optional;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;
import net.lormefen.warcars_fruits.abilities.saikin.BunshiDotaiAbility;
import net.lormefen.warcars_fruits.init.ModEntities;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.data.entity.ability.AbilityDataCapability;
import xyz.pixelatedw.mineminenomi.data.entity.ability.IAbilityData;
import xyz.pixelatedw.mineminenomi.data.entity.entitystats.EntityStatsCapability;
import xyz.pixelatedw.mineminenomi.data.entity.entitystats.IEntityStats;
import xyz.pixelatedw.mineminenomi.entities.mobs.OPEntity;

public class SaikinCloneEntity extends OPEntity {
    /**
     * Registered with an empty Optional in func_70088_a, so getOwnerUUID returns null until a
     * player owner has been set.
     */
    private static final DataParameter<Optional<UUID>> OWNER = EntityDataManager.func_187226_a(SaikinCloneEntity.class, DataSerializers.field_187203_m);
    /**
     * Held only in this field, outside the entity data manager, so only the object on which
     * setOwner ran with a non-player owner has it set.
     */
    private LivingEntity overriddenOwner;

    public SaikinCloneEntity(EntityType<?> type, World world) {
        super((EntityType) type, world);
    }

    public SaikinCloneEntity(World world) {
        super(ModEntities.SAIKIN_CLONE, world);
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        this.field_70180_af.func_187214_a(OWNER, Optional.empty());
    }

    /**
     * owner must not be null, because its stats, attributes and health are read unconditionally.
     * Setting a non-player leaves OWNER unchanged. Setting a player leaves any earlier
     * overriddenOwner in place, and getOwner still returns that first.
     */
    public void setOwner(LivingEntity owner) {
        if (owner instanceof PlayerEntity) {
            this.field_70180_af.func_187227_b(OWNER, Optional.of(owner.func_110124_au()));
        } else {
            this.overriddenOwner = owner;
        }

        IEntityStats entityStats = EntityStatsCapability.get(this);
        IEntityStats ownerStats = EntityStatsCapability.get(owner);

        entityStats.setFaction(ownerStats.getFaction());
        entityStats.setRace(ownerStats.getRace());
        // Goes through every registered attribute and copies the owner's func_111125_b value into
        // func_111128_a, but only where both entities have that attribute instance. An attribute
        // the clone lacks is skipped.
        ForgeRegistries.ATTRIBUTES.forEach(attr -> {
            if (owner.func_110148_a(attr) != null && this.func_110148_a(attr) != null) {
                double val = owner.func_110148_a(attr).func_111125_b();
                this.func_110148_a(attr).func_111128_a(val);
            }
        });

        // Runs after the attribute loop, so the owner's health is applied once the copied
        // attribute values are in place.
        this.func_70606_j(owner.func_110143_aJ());
    }

    @Nullable
    public UUID getOwnerUUID() {
        return this.field_70180_af.func_187225_a(OWNER).orElse(null);
    }

    /**
     * overriddenOwner takes precedence over the UUID. The UUID branch asks the clone's own world
     * through func_217371_b and yields null if no entity there matches.
     */
    @Nullable
    public LivingEntity getOwner() {
        if (this.overriddenOwner != null)
            return this.overriddenOwner;

        UUID uuid = this.getOwnerUUID();
        return uuid != null ? this.field_70170_p.func_217371_b(uuid) : null;
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        // Compares by reference with getOwner(). When they match, normal damage handling is
        // skipped, the death path runs at once and the method returns true.
        if (source.func_76346_g() == this.getOwner()) {
            this.func_70645_a(source);
            return true;
        }
        return super.func_70097_a(source, amount);
    }

    @Override
    public void func_70645_a(DamageSource cause) {
        // Super's handling runs first, then func_70106_y, so both owner damage and ordinary death
        // end the same way.
        super.func_70645_a(cause);
        this.func_70106_y();
    }

    @Override
    public void func_70071_h_() {
        // The checks run only when field_72995_K is false. Otherwise only super's tick runs.
        if (!this.field_70170_p.field_72995_K) {
            if (AbilityHelper.isAffectedByWater(this)) {
                this.func_70106_y();
                return;
            }
            LivingEntity owner = this.getOwner();
            // Stays false when the owner cannot be resolved, so a clone with no owner is ended on
            // this check.
            boolean hasParentAbilityActive = false;
            if (owner != null) {
                IAbilityData abilityProps = AbilityDataCapability.get(owner);
                Ability parentAbilityInstance = abilityProps.getEquippedAbility(BunshiDotaiAbility.INSTANCE);
                // The clone survives only while the owner has BunshiDotaiAbility equipped and not
                // disabled. Unequipping or disabling it ends the clone on its next server tick.
                if (parentAbilityInstance != null && !parentAbilityInstance.isDisabled()) {
                    hasParentAbilityActive = true;
                }
            }
            if (!hasParentAbilityActive) {
                this.func_70106_y();
                return;
            }
        }
        super.func_70071_h_();
    }
}
