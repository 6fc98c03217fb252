// Stand-in for Mine Mine no Mi AltModeComponent: an ability's current mode out of an enum, with change-mode events
package xyz.pixelatedw.mineminenomi.api.abilities.components;

import net.minecraft.entity.LivingEntity;
import net.minecraft.nbt.CompoundNBT;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.util.PriorityEventPool;
import xyz.pixelatedw.mineminenomi.init.ModAbilityKeys;

public class AltModeComponent<T extends Enum<T>> extends AbilityComponent {
    @FunctionalInterface
    public interface IChangeModeEvent<T> {
        void onChange(LivingEntity entity, IAbility ability, T mode);
    }

    private final Class<T> altMode;
    private final PriorityEventPool<IChangeModeEvent<T>> changeModeEvents = new PriorityEventPool<>();
    private T currentMode;
    /** True when the mode is changed by code rather than by the player. */
    private boolean isModeChangeAutomatic;

    public AltModeComponent(IAbility ability, Class<T> altMode, T defaultMode) {
        this(ability, altMode, defaultMode, false);
    }

    public AltModeComponent(IAbility ability, Class<T> altMode, T defaultMode, boolean isModeChangeAutomatic) {
        super(ModAbilityKeys.ALT_MODE, ability);
        this.altMode = altMode;
        this.currentMode = defaultMode;
        this.isModeChangeAutomatic = isModeChangeAutomatic;
    }

    public AltModeComponent<T> addChangeModeEvent(IChangeModeEvent<T> event) {
        changeModeEvents.addEvent(event);
        return this;
    }

    public void setMode(LivingEntity entity, Enum<?> mode) {
        T next = altMode.cast(mode);
        this.currentMode = next;
        changeModeEvents.dispatch(e -> e.onChange(entity, getAbility(), next));
    }

    public void setNextInCycle(LivingEntity entity) {
        T[] modes = altMode.getEnumConstants();
        setMode(entity, modes[(currentMode.ordinal() + 1) % modes.length]);
    }

    public T getCurrentMode() {
        return currentMode;
    }

    public boolean isMode(T mode) {
        return currentMode == mode;
    }

    public Class<T> getAltMode() {
        return altMode;
    }

    public boolean isModeChangeAutomatic() {
        return isModeChangeAutomatic;
    }

    @Override
    public CompoundNBT save() {
        CompoundNBT nbt = super.save();
        nbt.func_74768_a("mode", currentMode.ordinal());
        return nbt;
    }

    @Override
    public void load(CompoundNBT nbt) {
        T[] modes = altMode.getEnumConstants();
        int i = nbt.func_74762_e("mode");
        if (i >= 0 && i < modes.length) currentMode = modes[i];
    }
}
