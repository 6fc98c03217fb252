/*
 * A damage-over-time effect built on the ROTTEN attack source with the constructor values 5 and
 * 10. While active it adds three flat ADDITION modifiers: -1000 and +100 on two vanilla
 * attributes, and -256 on the library's JUMP_HEIGHT. It also returns true from shouldUpdateClient.
 */
package net.lormefen.warcars_fruits.effects;

import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.lormefen.warcars_fruits.init.ModAttackSources;

import xyz.pixelatedw.mineminenomi.api.effects.DamageOverTimeEffect;
import xyz.pixelatedw.mineminenomi.api.effects.IBreakableEffect;
import xyz.pixelatedw.mineminenomi.init.ModAttributes;

public class ShokubatsuCageEffect extends DamageOverTimeEffect implements IBreakableEffect {
    public ShokubatsuCageEffect() {
        super(ModAttackSources.ROTTEN, 5, 10);

        // This UUID and the two below are the same three that TimeParadoxEffect uses, with the
        // same amounts and attributes.
        this.func_220304_a(Attributes.field_233821_d_, "30ee2305-2aaa-4ed8-9c7b-de0ae33a2024", -1000, AttributeModifier.Operation.ADDITION);
        this.func_220304_a(Attributes.field_233820_c_, "0d80c985-ee10-49c9-bc0b-d9eb0cdb9666", 100, AttributeModifier.Operation.ADDITION);
        this.func_220304_a(ModAttributes.JUMP_HEIGHT.get(), "b94c7ca4-ead0-4927-b4c1-51033159a9ff", -256, AttributeModifier.Operation.ADDITION);
    }

    @Override
    public boolean shouldUpdateClient() {
        return true;
    }
}
