/*
 * A bacteria colony that, when an enemy of its owner touches it, applies MOVEMENT_BLOCKED for 100
 * ticks and DIZZY for 400 ticks, both at amplifier 1. It then stays inactive for 800 ticks while
 * its counter falls by one each tick.
 */
package net.lormefen.warcars_fruits.entities.blobs;

import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.world.World;

import xyz.pixelatedw.mineminenomi.init.ModEffects;
import xyz.pixelatedw.mineminenomi.init.ModEntityPredicates;

public class KosokuByokinBlobEntity extends BlobEntity {
    //Short cooldown for preventing hit spamming.
    public int cooldown = 0;

    public KosokuByokinBlobEntity(World level) {
        super(Mode.KOSOKU_BYOKIN, level);
    }

    public static KosokuByokinBlobEntity createFullBlob(LivingEntity owner) {
        KosokuByokinBlobEntity blob = new KosokuByokinBlobEntity(owner.field_70170_p);
        // setOwner runs before func_217376_c, so the blob is owned and placed before it is added
        // to the world.
        blob.setOwner(owner);
        owner.field_70170_p.func_217376_c(blob);
        return blob;
    }

    @Override
    protected void onCollide(LivingEntity collided) {
        LivingEntity owner = getOwner();
        // A blob whose owner cannot be resolved does nothing on contact.
        if (owner != null && ModEntityPredicates.getEnemyFactions(owner).test(collided)) {
            if (cooldown <= 0) {
                // Set before the effects are applied. A touch at tick 0 allows the next one at
                // tick 800.
                cooldown = 800;
                collided.func_195064_c(new EffectInstance(ModEffects.MOVEMENT_BLOCKED.get(), 100, 1));
                collided.func_195064_c(new EffectInstance(ModEffects.DIZZY.get(), 400, 1));
            }
        }
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        cooldown--;
    }

}
