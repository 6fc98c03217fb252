/*
 * A single-use trap colony. The first enemy of its owner to touch it receives
 * SHOKUBATSU_CAGE_EFFECT, and the blob then calls func_70106_y on itself. It has no cooldown
 * counter.
 */
package net.lormefen.warcars_fruits.entities.blobs;

import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.world.World;
import net.lormefen.warcars_fruits.init.ModEffects;

import xyz.pixelatedw.mineminenomi.init.ModEntityPredicates;

public class ShokubatsuCageBlobEntity extends BlobEntity {

    public ShokubatsuCageBlobEntity(World level) {
        super(Mode.SHOKUBATSU_CAGE, level);
    }

    public static ShokubatsuCageBlobEntity createFullBlob(LivingEntity owner) {
        ShokubatsuCageBlobEntity blob = new ShokubatsuCageBlobEntity(owner.field_70170_p);
        blob.setOwner(owner);
        owner.field_70170_p.func_217376_c(blob);
        return blob;
    }

    @Override
    protected void onCollide(LivingEntity collided) {
        LivingEntity owner = getOwner();
        if (owner != null && ModEntityPredicates.getEnemyFactions(owner).test(collided)) {
            // 20 * 60 gives a duration of 1200 ticks at amplifier 1.
            collided.func_195064_c(new EffectInstance(ModEffects.SHOKUBATSU_CAGE_EFFECT.get(), 20 * 60, 1));
            // Reached only after the effect has been applied to an enemy, so contact from a
            // non-enemy leaves the blob in place.
            func_70106_y();
        }
    }
}
