// Stand-in for Minecraft Entity: position, motion, bounding box, fire and the per-tick movement of any entity
package net.minecraft.entity;

import java.util.Random;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

public class Entity {
    private static final AtomicInteger NEXT_ID = new AtomicInteger();

    private final EntityType<?> type;
    private int entityId = NEXT_ID.incrementAndGet();
    private UUID uuid = UUID.randomUUID();
    public World field_70170_p;
    protected final EntityDataManager field_70180_af;
    public final Random field_70146_Z = new Random();

    private double posX, posY, posZ;
    public double field_70169_q, field_70167_r, field_70166_s;
    public float field_70177_z, field_70125_A;
    public float field_70126_B, field_70127_C;
    private Vector3d motion = new Vector3d(0, 0, 0);
    private EntitySize size;

    public int field_70173_aa;
    public int field_70172_ad;
    private int fireTicks;
    public boolean removed;
    protected boolean onGround;
    public boolean collidedHorizontally;
    private boolean sprinting;
    private boolean sneaking;
    @Nullable
    private Entity vehicle;

    public Entity(EntityType<?> type, World world) {
        this.type = type;
        this.field_70170_p = world;
        this.size = type != null ? type.getDimensions() : EntitySize.scalable(0.6F, 1.8F);
        this.field_70180_af = new EntityDataManager(this);
        this.func_70088_a();
    }

    protected void func_70088_a() {
    }

    protected void func_70037_a(CompoundNBT compound) {
    }

    protected void func_213281_b(CompoundNBT compound) {
    }

    public IPacket<?> func_213297_N() {
        return null;
    }

    public EntityType<?> getType() { return type; }

    public boolean fireImmune() { return type != null && type.fireImmune(); }

    public int func_145782_y() { return entityId; }

    public UUID func_110124_au() { return uuid; }

    public void setUUID(UUID uuid) { this.uuid = uuid; }

    @Nullable
    public MinecraftServer func_184102_h() { return field_70170_p.func_73046_m(); }


    /**
     * Minecraft's Entity tick runs only baseTick, but here every entity also moves by its motion
     * each tick.
     */
    public void func_70071_h_() {
        baseTick();
        if (!removed)
            travel();
    }

    public void baseTick() {
        field_70169_q = posX;
        field_70167_r = posY;
        field_70166_s = posZ;
        field_70126_B = field_70177_z;
        field_70127_C = field_70125_A;
        field_70173_aa++;
        if (field_70172_ad > 0)
            field_70172_ad--;
        // Here fire only calls onFireTick every 20 ticks, while Minecraft's Entity deals the fire
        // damage itself and water puts the fire out.
        if (fireTicks > 0) {
            if (fireTicks % 20 == 0)
                onFireTick();
            fireTicks--;
        }
        if (posY < -64.0D)
            outOfWorld();
    }

    protected void onFireTick() {
    }

    protected void outOfWorld() {
        func_70106_y();
    }

    /** Moves by the motion, then adds gravity (and drag) for the next tick. */
    protected void travel() {
        move(motion.field_72450_a, motion.field_72448_b, motion.field_72449_c);
        double drag = getDrag();
        motion = new Vector3d(motion.field_72450_a * drag, (motion.field_72448_b - getGravity()) * 0.98D, motion.field_72449_c * drag);
    }

    protected double getGravity() { return 0.0D; }

    protected double getDrag() { return onGround ? 0.6D : 0.91D; }

    /**
     * Collision probes a few block points below, ahead and above rather than testing the bounding
     * box against block shapes as Minecraft does, and there is no stepping up onto blocks.
     */
    public void move(double dx, double dy, double dz) {
        double nx = posX + dx, nz = posZ + dz, ny = posY + dy;
        collidedHorizontally = false;
        if ((dx != 0 || dz != 0) && (isSolidAt(nx, posY + 0.01D, nz) || (size.field_220316_b > 1.0F && isSolidAt(nx, posY + 1.01D, nz)))) {
            nx = posX;
            nz = posZ;
            collidedHorizontally = true;
            motion = new Vector3d(0, motion.field_72448_b, 0);
        }
        boolean grounded = false;
        if (dy < 0) {
            for (int by = (int) Math.floor(posY + 1.0E-4D) - 1; by >= (int) Math.floor(ny); by--) {
                if (isSolidAt(nx, by + 0.5D, nz)) {
                    ny = by + 1.0D;
                    grounded = true;
                    break;
                }
            }
        } else if (dy > 0 && isSolidAt(nx, ny + size.field_220316_b, nz)) {
            ny = Math.floor(ny + size.field_220316_b) - size.field_220316_b;
            if (ny < posY)
                ny = posY;
        }
        if (grounded || (dy > 0 && ny != posY + dy))
            setMotionY(0);
        onGround = grounded || (dy == 0 && isSolidAt(nx, ny - 0.01D, nz));
        func_70107_b(nx, ny, nz);
    }

    protected boolean isSolidAt(double x, double y, double z) {
        return field_70170_p.func_217400_a(new BlockPos(x, y, z), this);
    }

    private void setMotionY(double y) { motion = new Vector3d(motion.field_72450_a, y, motion.field_72449_c); }

    public void func_70106_y() {
        removed = true;
        func_184210_p();
    }

    public boolean func_70089_S() { return !removed; }


    public double func_226277_ct_() { return posX; }

    public double func_226278_cu_() { return posY; }

    public double func_226281_cx_() { return posZ; }

    public double func_226280_cw_() { return posY + func_70047_e(); }

    public Vector3d func_213303_ch() { return new Vector3d(posX, posY, posZ); }

    public BlockPos func_233580_cy_() { return new BlockPos(posX, posY, posZ); }

    public void func_70107_b(double x, double y, double z) {
        this.posX = x;
        this.posY = y;
        this.posZ = z;
    }

    public void func_233576_c_(Vector3d pos) { func_70107_b(pos.field_72450_a, pos.field_72448_b, pos.field_72449_c); }

    public void func_226286_f_(double x, double y, double z) { func_70107_b(x, y, z); }

    public void func_225653_b_(double x, double y, double z) { func_223102_j(x, y, z); }

    public void func_223102_j(double x, double y, double z) {
        func_70107_b(x, y, z);
        field_70169_q = x;
        field_70167_r = y;
        field_70166_s = z;
    }

    public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
        func_70107_b(x, y, z);
        this.field_70177_z = yaw;
        this.field_70125_A = pitch;
    }

    public AxisAlignedBB func_174813_aQ() {
        double hw = size.field_220315_a / 2.0D;
        return new AxisAlignedBB(posX - hw, posY, posZ - hw, posX + hw, posY + size.field_220316_b, posZ + hw);
    }

    public EntitySize getDimensions() { return size; }

    public void setDimensions(EntitySize size) { this.size = size; }

    public float func_213302_cg() { return size.field_220316_b; }

    public float getWidth() { return size.field_220315_a; }

    public float func_70047_e() { return size.field_220316_b * 0.85F; }

    public Vector3d func_70040_Z() {
        double yaw = Math.toRadians(field_70177_z), pitch = Math.toRadians(field_70125_A);
        return new Vector3d(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public double func_70092_e(double x, double y, double z) {
        double dx = posX - x, dy = posY - y, dz = posZ - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public double func_70068_e(Entity other) { return func_70092_e(other.posX, other.posY, other.posZ); }

    public float distanceTo(Entity other) { return (float) Math.sqrt(func_70068_e(other)); }


    public Vector3d func_213322_ci() { return motion; }

    public void func_213317_d(Vector3d motion) { this.motion = motion; }

    public void func_213293_j(double x, double y, double z) { this.motion = new Vector3d(x, y, z); }

    public void func_70024_g(double x, double y, double z) {
        this.motion = new Vector3d(motion.field_72450_a + x, motion.field_72448_b + y, motion.field_72449_c + z);
    }

    public boolean func_233570_aj_() { return onGround; }

    public void func_230245_c_(boolean onGround) { this.onGround = onGround; }


    public boolean func_70051_ag() { return sprinting; }

    public void setSprinting(boolean sprinting) { this.sprinting = sprinting; }

    public void func_226284_e_(boolean sneaking) { this.sneaking = sneaking; }

    public boolean func_226271_bk_() { return sneaking; }

    public boolean func_175149_v() { return false; }


    /**
     * Minecraft lowers the time for living entities by their fire protection armour, which this
     * version skips.
     */
    public void func_70015_d(int seconds) {
        int ticks = seconds * 20;
        if (fireTicks < ticks)
            fireTicks = ticks;
    }

    public void func_70066_B() { fireTicks = 0; }

    public boolean isOnFire() { return fireTicks > 0; }

    public int getRemainingFireTicks() { return fireTicks; }


    public boolean func_70097_a(DamageSource source, float amount) { return false; }


    /**
     * Only clears the field, while Minecraft also takes this entity off its vehicle's passenger
     * list.
     */
    public void func_184210_p() {
        vehicle = null;
    }

    @Nullable
    public Entity getVehicle() { return vehicle; }


    public void func_145747_a(ITextComponent message, UUID sender) {
    }

    /**
     * Uses the registry path or class name, while Minecraft gives the custom name if set and
     * otherwise the type's translated name.
     */
    public ITextComponent getName() {
        return new StringTextComponent(type != null && type.getRegistryName() != null ? type.getRegistryName().func_110623_a() : getClass().getSimpleName());
    }

    public ITextComponent func_145748_c_() { return getName(); }

    @Override
    public String toString() {
        return String.format("%s['%s'/%d, x=%.2f, y=%.2f, z=%.2f]", getClass().getSimpleName(), getName().getString(), entityId, posX, posY, posZ);
    }
}
