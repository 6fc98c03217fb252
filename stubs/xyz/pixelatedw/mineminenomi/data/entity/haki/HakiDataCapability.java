// Stand-in for Mine Mine no Mi HakiDataCapability: per-entity haki data
package xyz.pixelatedw.mineminenomi.data.entity.haki;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.entity.LivingEntity;

public class HakiDataCapability {
    public static final float MAX_HAKI_EXP = 100;
    /**
     * In this stub haki data sits in a weak map keyed by the entity and is never saved, unlike the
     * mod, which keeps it across reloads.
     */
    private static final Map<LivingEntity, IHakiData> DATA = new WeakHashMap<>();

    public static IHakiData get(LivingEntity entity) {
        return DATA.computeIfAbsent(entity, e -> new HakiDataBase());
    }

    private static class HakiDataBase implements IHakiData {
        private float busoshoku, kenbunshoku;
        private int colour = 0xFF0000;

        private static float clamp(float exp) {
            return Math.max(0, Math.min(MAX_HAKI_EXP, exp));
        }

        @Override
        public float getBusoshokuHakiExp() { return busoshoku; }

        @Override
        public void setBusoshokuHakiExp(float exp) { busoshoku = clamp(exp); }

        @Override
        public void setKenbunshokuHakiExp(float exp) { kenbunshoku = clamp(exp); }

        @Override
        public float getTotalHakiExp() { return busoshoku + kenbunshoku; }

        @Override
        public float getMaxHakiExp() { return MAX_HAKI_EXP; }

        @Override
        public int getHaoshokuHakiColour() { return colour; }

        @Override
        public void setHaoshokuHakiColour(int colour) { this.colour = colour; }
    }
}
