// Stand-in for Mine Mine no Mi BonusManager: named bonuses (by UUID) a component applies to its values, additions first then multipliers
package xyz.pixelatedw.mineminenomi.api.abilities.components;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class BonusManager {
    private static class Bonus {
        final BonusOperation operation;
        final float value;

        Bonus(BonusOperation operation, float value) {
            this.operation = operation;
            this.value = value;
        }
    }

    private final Map<UUID, Bonus> bonuses = new LinkedHashMap<>();

    public void addBonus(UUID id, String name, BonusOperation operation, float value) {
        bonuses.put(id, new Bonus(operation, value));
    }

    public float applyBonus(float value) {
        for (Bonus b : bonuses.values())
            if (b.operation == BonusOperation.ADD) value += b.value;
        for (Bonus b : bonuses.values())
            if (b.operation == BonusOperation.MUL) value *= b.value;
        return value;
    }
}
