// Stand-in for Minecraft LivingEntity: health, attributes, effects, equipment, damage (with the Forge events) and death
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.Fluids;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.HandSide;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.fluids.ForgeFlowingFluid;
import xyz.pixelatedw.mineminenomi.data.entity.ability.AbilityDataCapability;
import xyz.pixelatedw.mineminenomi.api.events.WyLivingDamageEvent;

/**
 * Stub living entity holding health, attributes, effects and equipment, with a damage path that
 * posts Forge's attack and damage events but does much less than Minecraft's between them.
 */
public class LivingEntity extends Entity {
    private final Map<Attribute, ModifiableAttributeInstance> attributes;
    private final Map<Effect, EffectInstance> activeEffects = new LinkedHashMap<>();
    private final Map<EquipmentSlotType, ItemStack> equipment = new EnumMap<>(EquipmentSlotType.class);
    private float health;
    private float lastHurt;
    public int field_70737_aN;
    public int deathTime;
    public float field_70760_ar, field_70761_aq;
    protected boolean dead;
    @Nullable
    private LivingEntity lastHurtByMob;

    protected LivingEntity(EntityType<? extends LivingEntity> type, World world) {
        super(type, world);
        AttributeModifierMap map = type == null ? null : ForgeHooks.getAttributesView().get(type);
        this.attributes = (map != null ? map : func_233639_cI_().func_233813_a_()).createInstances();
        this.health = func_110138_aP();
    }

    public static AttributeModifierMap.MutableAttribute func_233639_cI_() {
        return AttributeModifierMap.builder().func_233814_a_(Attributes.field_233818_a_).func_233814_a_(Attributes.field_233820_c_)
                .func_233814_a_(Attributes.field_233821_d_).func_233814_a_(Attributes.field_233826_i_).func_233814_a_(Attributes.field_233827_j_);
    }


    @Nullable
    public ModifiableAttributeInstance func_110148_a(Attribute attribute) { return attributes.get(attribute); }

    public double getAttributeValue(Attribute attribute) {
        ModifiableAttributeInstance inst = attributes.get(attribute);
        return inst != null ? inst.getValue() : attribute.getDefaultValue();
    }

    public float func_110143_aJ() { return health; }

    public float func_110138_aP() { return (float) getAttributeValue(Attributes.field_233818_a_); }

    public void func_70606_j(float health) { this.health = Math.max(0.0F, Math.min(health, func_110138_aP())); }

    /**
     * No LivingHealEvent is posted in this stub, while Forge lets handlers change or cancel
     * healing.
     */
    public void heal(float amount) {
        if (func_110143_aJ() > 0.0F)
            func_70606_j(func_110143_aJ() + amount);
    }

    @Override
    public boolean func_70089_S() { return !removed && health > 0.0F; }

    public Random func_70681_au() { return field_70146_Z; }

    /** Line of sight from eye to eye, blocked by solid blocks. */
    public boolean func_70685_l(Entity other) {
        double x = func_226277_ct_(), y = func_226280_cw_(), z = func_226281_cx_();
        double dx = other.func_226277_ct_() - x, dy = other.func_226280_cw_() - y, dz = other.func_226281_cx_() - z;
        int steps = (int) Math.ceil(Math.sqrt(dx * dx + dy * dy + dz * dz) / 0.25D);
        for (int i = 1; i < steps; i++) {
            double t = (double) i / steps;
            if (field_70170_p.func_180495_p(new BlockPos(x + dx * t, y + dy * t, z + dz * t)).func_185904_a().func_76220_a())
                return false;
        }
        return true;
    }


    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        if (field_70170_p.field_72995_K || removed || dead || health <= 0.0F)
            return false;
        if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount)))
            return false;
        if (MinecraftForge.EVENT_BUS.post(new WyLivingDamageEvent(this, source, amount)))
            return false;
        float dealt = amount;
        if (field_70172_ad > 10) {
            if (amount <= lastHurt)
                return false;
            dealt = amount - lastHurt;
        } else {
            field_70172_ad = 20;
            field_70737_aN = 10;
        }
        lastHurt = amount;
        // Reduction is 20 / (20 + armor + toughness / 2) here, not Minecraft's armor formula, and
        // Forge's LivingHurtEvent, magic protection and absorption health are skipped.
        if (!source.isBypassArmor()) {
            double armor = getAttributeValue(Attributes.field_233826_i_), toughness = getAttributeValue(Attributes.field_233827_j_);
            dealt = (float) (dealt * 20.0D / (20.0D + armor + toughness / 2.0D));
        }
        LivingDamageEvent damageEvent = new LivingDamageEvent(this, source, dealt);
        if (MinecraftForge.EVENT_BUS.post(damageEvent))
            return false;
        dealt = damageEvent.getAmount();
        Entity attacker = source.func_76346_g();
        if (attacker instanceof LivingEntity && attacker != this)
            lastHurtByMob = (LivingEntity) attacker;
        if (dealt > 0.0F)
            func_70606_j(health - dealt);
        Entity direct = source.func_76364_f();
        if (direct != null && direct != this)
            knockback(0.4F, direct.func_226277_ct_() - func_226277_ct_(), direct.func_226281_cx_() - func_226281_cx_());
        if (health <= 0.0F)
            func_70645_a(source);
        return true;
    }

    public void knockback(float strength, double dx, double dz) {
        strength *= 1.0F - (float) getAttributeValue(Attributes.field_233820_c_);
        double len = Math.sqrt(dx * dx + dz * dz);
        if (strength <= 0.0F || len < 1.0E-4D)
            return;
        func_213293_j(func_213322_ci().field_72450_a / 2.0D - dx / len * strength, onGround ? Math.min(0.4D, func_213322_ci().field_72448_b / 2.0D + strength) : func_213322_ci().field_72448_b,
                func_213322_ci().field_72449_c / 2.0D - dz / len * strength);
    }

    /**
     * Only sets the dead flag after LivingDeathEvent; Minecraft's death also drops loot and
     * records the kill.
     */
    public void func_70645_a(DamageSource cause) {
        if (removed || dead)
            return;
        if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, cause)))
            return;
        dead = true;
    }

    public boolean isDead() { return dead; }

    @Nullable
    public LivingEntity getLastHurtByMob() { return lastHurtByMob; }


    /**
     * No applicability check or PotionApplicableEvent here, unlike Forge, so every effect is
     * accepted.
     */
    public boolean func_195064_c(EffectInstance instance) {
        EffectInstance current = activeEffects.get(instance.getEffect());
        if (current == null) {
            activeEffects.put(instance.getEffect(), instance);
            instance.getEffect().onEffectAdded(this, instance);
            return true;
        }
        if (current.update(instance)) {
            current.getEffect().onEffectRemoved(this, current);
            current.getEffect().onEffectAdded(this, current);
            return true;
        }
        return false;
    }

    public boolean func_195063_d(Effect effect) {
        EffectInstance removedInstance = activeEffects.remove(effect);
        if (removedInstance == null)
            return false;
        effect.onEffectRemoved(this, removedInstance);
        return true;
    }

    public boolean func_70644_a(Effect effect) { return activeEffects.containsKey(effect); }

    @Nullable
    public EffectInstance func_70660_b(Effect effect) { return activeEffects.get(effect); }

    /**
     * Returns a copy, while Minecraft returns a live view of the map values.
     */
    public Collection<EffectInstance> getActiveEffects() { return new ArrayList<>(activeEffects.values()); }

    protected void tickEffects() {
        for (EffectInstance inst : new ArrayList<>(activeEffects.values())) {
            if (activeEffects.get(inst.getEffect()) != inst)
                continue;
            if (!inst.tick(this) && activeEffects.get(inst.getEffect()) == inst)
                func_195063_d(inst.getEffect());
        }
    }


    public Iterable<ItemStack> func_184193_aE() {
        List<ItemStack> armor = new ArrayList<>();
        for (EquipmentSlotType slot : new EquipmentSlotType[] { EquipmentSlotType.FEET, EquipmentSlotType.LEGS, EquipmentSlotType.CHEST, EquipmentSlotType.HEAD })
            armor.add(func_184582_a(slot));
        return armor;
    }

    public ItemStack func_184582_a(EquipmentSlotType slot) {
        ItemStack stack = equipment.get(slot);
        return stack != null ? stack : ItemStack.field_190927_a;
    }

    public void func_184201_a(EquipmentSlotType slot, ItemStack stack) { equipment.put(slot, stack); }

    public ItemStack func_184614_ca() { return func_184582_a(EquipmentSlotType.MAINHAND); }

    /**
     * Always the right hand here; in Minecraft players choose their main arm and some mobs are
     * left-handed.
     */
    public HandSide func_184591_cq() { return HandSide.RIGHT; }


    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (removed)
            return;
        field_70760_ar = field_70761_aq;
        field_70761_aq = field_70177_z;
        if (field_70737_aN > 0)
            field_70737_aN--;
        if (!field_70170_p.field_72995_K) {
            tickEffects();
            if (health <= 0.0F || dead)
                tickDeath();
            else {
                AbilityDataCapability.tick(this);
                aiStep();
                pushEntities();
            }
        }
    }

    @Override
    public void baseTick() {
        super.baseTick();
        if (field_70170_p.field_72995_K || health <= 0.0F)
            return;
        if (field_70170_p.func_180495_p(new BlockPos(func_226277_ct_(), func_226280_cw_(), func_226281_cx_())).func_185904_a().func_76220_a())
            func_70097_a(DamageSource.field_76368_d, 1.0F);
        if (isInLava() && !fireImmune()) {
            func_70015_d(15);
            func_70097_a(DamageSource.field_76371_c, 4.0F);
        }
    }

    /** In lava or another fluid hot enough to burn (e.g. a Forge fluid of 1000 degrees or more). */
    public boolean isInLava() {
        Fluid fluid = field_70170_p.func_204610_c(func_233580_cy_()).func_206886_c();
        return fluid == Fluids.LAVA || (fluid instanceof ForgeFlowingFluid && ((ForgeFlowingFluid) fluid).getAttributes().getTemperature() >= 1000);
    }

    /** Inside a block that is scaffolding for it, the entity climbs up (sneaking: it stays). */
    @Override
    protected void travel() {
        BlockPos feet = func_233580_cy_();
        net.minecraft.block.BlockState in = field_70170_p.func_180495_p(feet);
        if (in.func_177230_c().isScaffolding(in, field_70170_p, feet, this))
            func_213293_j(func_213322_ci().field_72450_a, func_226271_bk_() ? 0.08D : 0.2D, func_213322_ci().field_72449_c);
        super.travel();
    }

    @Override
    protected void onFireTick() {
        if (!fireImmune())
            func_70097_a(DamageSource.ON_FIRE, 1.0F);
    }

    @Override
    protected void outOfWorld() {
        func_70097_a(DamageSource.OUT_OF_WORLD, 4.0F);
    }

    @Override
    protected double getGravity() { return 0.08D; }

    /** Per-tick behaviour of a live entity on the server (AI for mobs). */
    protected void aiStep() {
    }

    protected void tickDeath() {
        if (!dead)
            return;
        deathTime++;
        if (deathTime >= 20)
            func_70106_y();
    }

    protected void pushEntities() {
        for (Entity other : field_70170_p.func_175674_a(this, func_174813_aQ(), e -> e != null && !e.removed))
            func_82167_n(other);
    }

    /**
     * Pushes only the other entity, by 0.05 divided by the larger axis distance; Minecraft pushes
     * both entities apart.
     */
    protected void func_82167_n(Entity other) {
        double dx = other.func_226277_ct_() - func_226277_ct_(), dz = other.func_226281_cx_() - func_226281_cx_();
        double d = Math.max(Math.abs(dx), Math.abs(dz));
        if (d < 0.01D)
            return;
        double push = 0.05D / d;
        other.func_70024_g(dx * push, 0, dz * push);
    }
}
