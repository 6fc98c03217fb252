// Stand-in for Mine Mine no Mi Ability: an ability instance; use runs the can-use checks then the use events, tick runs its components and tick events
package xyz.pixelatedw.mineminenomi.api.abilities;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Random;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Util;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.AbilityComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.AbilityComponentKey;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ChargeComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ContinuousComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.CooldownComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.SlotDecorationComponent;
import xyz.pixelatedw.mineminenomi.api.util.PriorityEventPool;
import xyz.pixelatedw.mineminenomi.init.ModAbilityKeys;

public class Ability implements IAbility {
    @FunctionalInterface
    public interface IOnUse2Event {
        void onUse(LivingEntity entity, IAbility ability);
    }

    @FunctionalInterface
    public interface ICanUseEvent {
        AbilityUseResult canUse(LivingEntity entity, IAbility ability);
    }

    private final AbilityCore<?> core;
    private final Map<AbilityComponentKey<?>, AbilityComponent> components = new LinkedHashMap<>();
    private final PriorityEventPool<IOnUse2Event> onUseEvents = new PriorityEventPool<>();
    private final PriorityEventPool<ICanUseEvent> canUseChecks = new PriorityEventPool<>();
    private final PriorityEventPool<AbilityComponent.IEvent> tickEvents = new PriorityEventPool<>();
    protected final Random random = new Random();
    protected final CooldownComponent cooldownComponent;
    protected boolean isNew;
    private boolean disabled;
    private ITextComponent displayName;
    private ResourceLocation displayIcon;

    public Ability(AbilityCore<? extends IAbility> core) {
        this.core = core;
        this.cooldownComponent = new CooldownComponent(this);
        addComponents(cooldownComponent, new SlotDecorationComponent(this));
    }

    @Override
    public AbilityCore<?> getCore() {
        return core;
    }

    /** A component replaces any earlier one with the same key. */
    protected void addComponents(AbilityComponent... comps) {
        for (AbilityComponent c : comps)
            if (c != null) components.put(c.getKey(), c);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <C extends AbilityComponent> Optional<C> getComponent(AbilityComponentKey<C> key) {
        return Optional.ofNullable((C) components.get(key));
    }

    private List<AbilityComponent> getComponents() {
        return new ArrayList<>(components.values());
    }

    public void addUseEvent(IOnUse2Event event) {
        onUseEvents.addEvent(event);
    }

    public void addCanUseCheck(ICanUseEvent check) {
        canUseChecks.addEvent(check);
    }

    public void addTickEvent(AbilityComponent.IEvent event) {
        tickEvents.addEvent(event);
    }

    /** Disabled, then cooldown and the other components' checks, then the added checks in priority order. */
    @Override
    public AbilityUseResult canUse(LivingEntity entity) {
        if (disabled) return AbilityUseResult.fail(new StringTextComponent("This ability is disabled"));
        for (AbilityComponent c : getComponents()) {
            AbilityUseResult r = c.canUse(entity);
            if (r.isFail()) return r;
        }
        for (ICanUseEvent check : canUseChecks.getEvents()) {
            AbilityUseResult r = check.canUse(entity, this);
            if (r == null || r.isFail()) return r == null ? AbilityUseResult.fail(null) : r;
        }
        return AbilityUseResult.success();
    }

    /**
     * A use while charging tries to release the charge early (its component decides); otherwise the
     * checks run and, if they pass, the use events in priority order. A failed player gets the reason.
     */
    @Override
    public boolean use(LivingEntity entity) {
        if (isCharging()) {
            getComponent(ModAbilityKeys.CHARGE).get().stopChargingEarly(entity);
            return false;
        }
        AbilityUseResult result = canUse(entity);
        if (result.isFail()) {
            if (entity instanceof PlayerEntity && result.getReason() != null)
                entity.func_145747_a(result.getReason(), Util.field_240973_b_);
            return false;
        }
        onUseEvents.dispatch(e -> e.onUse(entity, this));
        return true;
    }

    @Override
    public void tick(LivingEntity entity) {
        for (AbilityComponent c : getComponents()) c.tick(entity);
        tickEvents.dispatch(e -> e.call(entity, this));
    }

    public boolean isOnCooldown() {
        return cooldownComponent.isOnCooldown();
    }

    /** True while any continuous component (continuous, repeater...) runs. */
    public boolean isContinuous() {
        for (AbilityComponent c : components.values())
            if (c instanceof ContinuousComponent && ((ContinuousComponent) c).isContinuous()) return true;
        return false;
    }

    public boolean isCharging() {
        return getComponent(ModAbilityKeys.CHARGE).map(ChargeComponent::isCharging).orElse(false);
    }

    public boolean isDisabled() {
        return disabled;
    }

    @Override
    public ITextComponent getDisplayName() {
        return displayName != null ? displayName : core.getLocalizedName();
    }

    public void setDisplayName(ITextComponent name) {
        this.displayName = name;
    }

    @Override
    public ResourceLocation getIcon() {
        return displayIcon != null ? displayIcon : core.getIcon();
    }

    public void setDisplayIcon(ResourceLocation icon) {
        this.displayIcon = icon;
    }

    @Override
    public CompoundNBT save(CompoundNBT nbt) {
        for (AbilityComponent c : components.values()) nbt.func_218657_a(c.getKey().getId().toString(), c.save());
        return nbt;
    }

    @Override
    public void load(CompoundNBT nbt) {
        for (AbilityComponent c : components.values()) c.load(nbt.func_74775_l(c.getKey().getId().toString()));
    }

    @Override
    public String toString() {
        return core.getUnlocalizedName();
    }
}
