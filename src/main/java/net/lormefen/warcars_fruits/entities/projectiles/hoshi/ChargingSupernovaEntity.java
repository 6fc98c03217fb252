/*
 * Defines a plain entity that follows its owner while a charge builds, rising higher as the charge
 * grows. Charge, owner and plasma owner live in synced entity data. The two owners are stored as
 * entity ids and resolved back through the world on every read. On the side where field_72995_K is
 * false, ticking removes the entity when the owner cannot be resolved or once field_70173_aa
 * passes 600, and otherwise moves it over the owner.
 */
package net.lormefen.warcars_fruits.entities.projectiles.hoshi;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

public class ChargingSupernovaEntity extends Entity {
    protected static final DataParameter<Float> CHARGE = EntityDataManager.func_187226_a(ChargingSupernovaEntity.class, DataSerializers.field_187193_c);
    /**
     * Ids start at 0 and are looked up in the world on each read, so an owner must still exist
     * there for the getter to return it.
     */
    protected static final DataParameter<Integer> OWNER_ID = EntityDataManager.func_187226_a(ChargingSupernovaEntity.class, DataSerializers.field_187192_b);
    protected static final DataParameter<Integer> PLASMA_OWNER_ID = EntityDataManager.func_187226_a(ChargingSupernovaEntity.class, DataSerializers.field_187192_b);

    public ChargingSupernovaEntity(World worldIn) {
        super(HoshiProjectiles.CHARGING_SUPERNOVA.get(), worldIn);
    }

    public ChargingSupernovaEntity(EntityType<?> entityTypeIn, World worldIn) {
        super(entityTypeIn, worldIn);
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        // The removal checks and the repositioning run only when field_72995_K is false.
        if(!field_70170_p.field_72995_K) {
            if(getOwner() == null) {
                this.func_70106_y();
                return;
            }
            if(field_70173_aa > 600) {
                this.func_70106_y();
                return;
            }
            // The middle coordinate is raised by 0.2 per unit of charge, so a charge of 5 lifts
            // the entity by 1.0. The rotation copies the owner's field_70177_z and uses 0 for the
            // second angle.
            this.func_70012_b(getOwner().func_226277_ct_(), getOwner().func_226280_cw_() + 0.2f * getCharge(), getOwner().func_226281_cx_(), getOwner().field_70177_z, 0);
        }
    }

    @Override
    protected void func_70088_a() {
        this.field_70180_af.func_187214_a(CHARGE, 0f);
        this.field_70180_af.func_187214_a(OWNER_ID, 0);
        this.field_70180_af.func_187214_a(PLASMA_OWNER_ID, 0);
    }

    public void setCharge(float value) {
        this.field_70180_af.func_187227_b(CHARGE, value);
    }

    public float getCharge() {
        return this.field_70180_af.func_187225_a(CHARGE);
    }

    public void setOwner(LivingEntity owner) {
        this.field_70180_af.func_187227_b(OWNER_ID, owner.func_145782_y());
    }
    public LivingEntity getOwner() {
        Entity entity = this.field_70170_p.func_73045_a(this.field_70180_af.func_187225_a(OWNER_ID));
        // Returns null both when no entity has the stored id and when that entity is not a
        // LivingEntity.
        return !(entity instanceof LivingEntity) ? null : (LivingEntity)entity;
    }

    /**
     * Nothing is read from or written to the compound, so charge and owner ids are not kept in
     * saved data.
     */
    @Override
    protected void func_70037_a(CompoundNBT compound) {

    }

    @Override
    protected void func_213281_b(CompoundNBT compound) {

    }

    @Override
    public IPacket<?> func_213297_N() {
        // Uses Forge's entity spawning packet so clients can construct this custom entity type.
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    public LivingEntity getPlasmaOwner() {
        Entity entity = this.field_70170_p.func_73045_a(this.field_70180_af.func_187225_a(PLASMA_OWNER_ID));
        return !(entity instanceof LivingEntity) ? null : (LivingEntity)entity;
    }
    public void setPlasmaOwner(LivingEntity plasmaOwner) {
        this.field_70180_af.func_187227_b(PLASMA_OWNER_ID, plasmaOwner.func_145782_y());
    }
}
