// Stand-in for Mine Mine no Mi AbilityStat: one numeric tooltip stat (name, value, unit, bonus)
package xyz.pixelatedw.mineminenomi.api.abilities;

import javax.annotation.Nullable;

import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;

public class AbilityStat {
    public enum AbilityStatType { BUFF, DEBUFF, NEUTRAL }

    private final ITextComponent name;
    private final float min, max, bonus;
    @Nullable
    private final ITextComponent unit;
    private final AbilityStatType bonusType;

    private AbilityStat(Builder b) {
        this.name = b.name;
        this.min = b.min;
        this.max = b.max;
        this.unit = b.unit;
        this.bonus = b.bonus;
        this.bonusType = b.bonusType;
    }

    private static String fmt(float f) {
        return f == (long) f ? String.valueOf((long) f) : String.valueOf(f);
    }

    public ITextComponent getStatDescription() {
        StringBuilder sb = new StringBuilder(name.getString()).append(": ").append(fmt(min));
        if (max != min) sb.append(" - ").append(fmt(max));
        if (unit != null) sb.append(" ").append(unit.getString());
        if (bonusType != AbilityStatType.NEUTRAL && bonus != 0) sb.append(" (").append(bonus > 0 ? "+" : "").append(fmt(bonus)).append(")");
        return new StringTextComponent(sb.toString());
    }

    public static class Builder {
        private final ITextComponent name;
        private final float min, max;
        private ITextComponent unit;
        private float bonus;
        private AbilityStatType bonusType = AbilityStatType.NEUTRAL;

        public Builder(ITextComponent name, float value) {
            this(name, value, value);
        }

        public Builder(ITextComponent name, float min, float max) {
            this.name = name;
            this.min = min;
            this.max = max;
        }

        public Builder withUnit(@Nullable ITextComponent unit) {
            this.unit = unit;
            return this;
        }

        public Builder withBonus(float bonus, AbilityStatType type) {
            this.bonus = bonus;
            this.bonusType = type;
            return this;
        }

        public AbilityStat build() {
            return new AbilityStat(this);
        }
    }
}
