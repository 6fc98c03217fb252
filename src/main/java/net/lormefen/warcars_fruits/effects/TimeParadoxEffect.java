/*
 * A harmful effect that records each affected entity's position when the effect starts and puts
 * the entity back there on every update. It adds the same three flat attribute modifiers as
 * ShokubatsuCageEffect. startEffect fills startPositions, and func_76394_a reads from it. Because
 * func_76397_a returns true, the update is not gated by duration. The effect also reports that it
 * blocks rotations and swings.
 */
package net.lormefen.warcars_fruits.effects;

import java.util.WeakHashMap;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.EffectType;
import net.minecraft.util.math.vector.Vector3d;

import xyz.pixelatedw.mineminenomi.api.effects.ModEffect;
import xyz.pixelatedw.mineminenomi.init.ModAttributes;

/**
 * Pins the entity to where the effect started. Every tick it is moved back there and its motion
 * is zeroed.
 */
public class TimeParadoxEffect extends ModEffect {
    /**
     * A single effect instance serves every entity that carries it, so positions are kept per
     * entity. Keys are weak, so an entry does not by itself keep an entity in memory. A second
     * startEffect on the same entity replaces its stored position.
     */
    private final WeakHashMap<LivingEntity, Vector3d> startPositions = new WeakHashMap<>();

    public TimeParadoxEffect() {
        super(EffectType.HARMFUL, 0);
        this.func_220304_a(Attributes.field_233821_d_, "30ee2305-2aaa-4ed8-9c7b-de0ae33a2024", -1000, AttributeModifier.Operation.ADDITION);
        this.func_220304_a(Attributes.field_233820_c_, "0d80c985-ee10-49c9-bc0b-d9eb0cdb9666", 100, AttributeModifier.Operation.ADDITION);
        this.func_220304_a(ModAttributes.JUMP_HEIGHT.get(), "b94c7ca4-ead0-4927-b4c1-51033159a9ff", -256, AttributeModifier.Operation.ADDITION);
    }

    @Override
    public void startEffect(LivingEntity entity, EffectInstance instance) {

        super.startEffect(entity, instance);

        // The start position stays null until this runs, and func_76394_a reads it, so startEffect
        // must come first.
        startPositions.put(entity, entity.func_213303_ch());
    }

    @Override
    public void func_76394_a(LivingEntity entity, int amplifier) {
        Vector3d pos = this.startPositions.get(entity);
        // Uses the stored absolute coordinates, so the entity returns exactly to the start point,
        // not to an offset from where it is now.
        entity.func_70107_b(pos.field_72450_a, pos.field_72448_b, pos.field_72449_c);
        // Motion is cleared after the reposition and before super's update logic runs.
        entity.func_213293_j(0, 0, 0);

        super.func_76394_a(entity, amplifier);
    }

    @Override
    public boolean func_76397_a(int duration, int amplifier) {
        // Returns true whatever the duration or amplifier; for example, duration 1 with amplifier
        // 0 is also ready.
        return true;
    }

    @Override
    public boolean isBlockingRotations() {
        return true;
    }

    @Override
    public boolean isBlockingSwings() {
        return true;
    }

    @Override
    public boolean shouldUpdateClient() {
        return true;
    }
}
