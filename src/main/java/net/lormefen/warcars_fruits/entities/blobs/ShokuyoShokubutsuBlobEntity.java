/*
 * A blob that applies two effects to an entity the owner's friendly-faction predicate accepts,
 * then waits out a 500-step cooldown. One counter serves every entity it touches, so only the
 * first friendly contact in each window benefits.
 */
package net.lormefen.warcars_fruits.entities.blobs;

import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.world.World;

import xyz.pixelatedw.mineminenomi.init.ModEntityPredicates;

public class ShokuyoShokubutsuBlobEntity extends BlobEntity{
    public int cooldown = 0;
    public ShokuyoShokubutsuBlobEntity(World world)
    {
        super(Mode.SHOKUYO_SHOKUBUTSU, world);
    }

    public static ShokuyoShokubutsuBlobEntity createFullBlob(LivingEntity owner)
    {
        ShokuyoShokubutsuBlobEntity instance = new ShokuyoShokubutsuBlobEntity(owner.field_70170_p);
        instance.setOwner(owner);
        owner.field_70170_p.func_217376_c(instance);
        return instance;
    }


    @Override
    protected void onCollide(LivingEntity collided)
    {
        LivingEntity owner = this.getOwner();
        if(owner == null){
            return;
        }
        if(ModEntityPredicates.getFriendlyFactions(owner).test(collided)){
            if(cooldown <= 0) {
                cooldown = 500;
                collided.func_195064_c(new EffectInstance(Effects.field_76443_y, 10, 5));
                collided.func_195064_c(new EffectInstance(Effects.field_76428_l, 80, 1));
            }
        }
    }
    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        // The counter is not clamped at zero, so it keeps dropping while idle. After a trigger it
        // takes 500 calls to get from 500 back to 0 and allow the next one.
        cooldown--;
    }
}
