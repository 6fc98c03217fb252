/*
 * A bloom colony that applies FLESH_EATING_BACTERIA_EFFECT for 300 ticks at amplifier 5 when an
 * entity counted as an enemy of its owner touches it. After a hit it waits 600 ticks before it can
 * apply the effect again. The counter drops by one after each of super's ticks.
 */
package net.lormefen.warcars_fruits.entities.blobs;

import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.world.World;
import net.lormefen.warcars_fruits.init.ModEffects;

import xyz.pixelatedw.mineminenomi.init.ModEntityPredicates;

public class IkikabiBloomBlobEntity extends BlobEntity {
    //Short cooldown for preventing hit spamming.
    public int cooldown = 0;

    public IkikabiBloomBlobEntity(World level) {
        super(Mode.IKIKABI_BLOOM, level);
    }

    public static IkikabiBloomBlobEntity createFullBlob(LivingEntity owner) {
        IkikabiBloomBlobEntity blob = new IkikabiBloomBlobEntity(owner.field_70170_p);
        // setOwner runs before func_217376_c, so the blob is owned and placed before it is added
        // to the world.
        blob.setOwner(owner);
        owner.field_70170_p.func_217376_c(blob);
        return blob;
    }

    @Override
    protected void onCollide(LivingEntity collided) {
        LivingEntity owner = getOwner();
        if (owner != null && ModEntityPredicates.getEnemyFactions(owner).test(collided)) {
            if (cooldown <= 0) {
                // The counter is set to 600 and falls once per tick, so the next hit can land 600
                // ticks later. Afterwards the counter keeps going below zero.
                cooldown = 600;
                collided.func_195064_c(new EffectInstance(ModEffects.FLESH_EATING_BACTERIA_EFFECT.get(), 300, 5));
            }
        }
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        cooldown--;
    }

}
