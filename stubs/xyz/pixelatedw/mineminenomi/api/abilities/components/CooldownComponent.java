// Stand-in for Mine Mine no Mi CooldownComponent: counts an ability's cooldown down one per tick; no use while it runs
package xyz.pixelatedw.mineminenomi.api.abilities.components;

import net.minecraft.entity.LivingEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.text.StringTextComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityUseResult;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.init.ModAbilityKeys;
import xyz.pixelatedw.mineminenomi.init.ModI18n;

public class CooldownComponent extends AbilityComponent {
    private float cooldown, maxCooldown;

    public CooldownComponent(IAbility ability) {
        super(ModAbilityKeys.COOLDOWN, ability);
    }

    /** The time in ticks, after this component's bonuses. */
    public void startCooldown(LivingEntity entity, float time) {
        this.maxCooldown = Math.max(0, getBonusManager().applyBonus(time));
        this.cooldown = maxCooldown;
    }

    public void stopCooldown(LivingEntity entity) {
        cooldown = 0;
    }

    public boolean isOnCooldown() {
        return cooldown > 0;
    }

    public float getCooldown() {
        return cooldown;
    }

    @Override
    public void tick(LivingEntity entity) {
        if (cooldown > 0) cooldown = Math.max(0, cooldown - 1);
    }

    @Override
    public AbilityUseResult canUse(LivingEntity entity) {
        return isOnCooldown() ? AbilityUseResult.fail(new StringTextComponent(getAbility().getDisplayName().getString() + " is on cooldown")) : AbilityUseResult.success();
    }

    @Override
    public CompoundNBT save() {
        CompoundNBT nbt = super.save();
        nbt.func_74768_a("cooldown", (int) cooldown);
        nbt.func_74768_a("maxCooldown", (int) maxCooldown);
        return nbt;
    }

    @Override
    public void load(CompoundNBT nbt) {
        cooldown = nbt.func_74762_e("cooldown");
        maxCooldown = nbt.func_74762_e("maxCooldown");
    }

    public static AbilityDescriptionLine.IDescriptionLine<IAbility> getTooltip(float cooldown) {
        return getTooltip(cooldown, cooldown);
    }

    public static AbilityDescriptionLine.IDescriptionLine<IAbility> getTooltip(float min, float max) {
        return AbilityDescriptionLine.stat(ModI18n.ABILITY_DESCRIPTION_STAT_NAME_COOLDOWN, min / 20, max / 20, ModI18n.ABILITY_DESCRIPTION_STAT_UNIT_SECONDS);
    }
}
