// Stand-in for Mine Mine no Mi LightningDischargeEntity: a short-lived lightning visual that follows nothing and hurts nothing
package xyz.pixelatedw.mineminenomi.entities;

import java.awt.Color;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;
import net.minecraftforge.fml.RegistryObject;
import xyz.pixelatedw.mineminenomi.wypi.WyRegistry;

public class LightningDischargeEntity extends Entity {
    public static final RegistryObject<EntityType<LightningDischargeEntity>> TYPE = WyRegistry.registerEntityType("Lightning Discharge", () -> WyRegistry.createEntityType(LightningDischargeEntity::new).func_220321_a(0.1F, 0.1F).func_206830_a("lightning_discharge"));

    private Entity owner;
    private int aliveTicks = 10, updateRate = 1, details = 8, density = 1;
    private float length = 1, size = 0.1F;
    private Color color = Color.WHITE, outlineColor = Color.WHITE;
    private boolean renderTransparent;

    public LightningDischargeEntity(EntityType<? extends LightningDischargeEntity> type, World world) {
        super(type, world);
    }

    public LightningDischargeEntity(Entity owner, double x, double y, double z, float yaw, float pitch) {
        this(TYPE.get(), owner.field_70170_p);
        this.owner = owner;
        this.func_70012_b(x, y, z, yaw, pitch);
    }

    public Entity getOwner() { return this.owner; }
    public void setAliveTicks(int ticks) { this.aliveTicks = ticks; }
    public void setUpdateRate(int rate) { this.updateRate = rate; }
    public void setDetails(int details) { this.details = details; }
    public void setDensity(int density) { this.density = density; }
    public void setLightningLength(float length) { this.length = length; }
    public void setSize(float size) { this.size = size; }
    public void setColor(Color color) { this.color = color; }
    public void setOutlineColor(Color color) { this.outlineColor = color; }
    public void setRenderTransparent() { this.renderTransparent = true; }

    /** Counts its life down and removes itself when it runs out. */
    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (this.field_70173_aa >= this.aliveTicks) this.func_70106_y();
    }
}
