/*
 * A detection colony that reports an enemy of its owner touching it. A player owner receives a
 * DETECTED_AT message with the blob's block coordinates, and a mob owner gets the intruder passed
 * to func_70624_b. Further reports are held back for 100 ticks by a counter that falls by one each
 * tick.
 */
package net.lormefen.warcars_fruits.entities.blobs;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Util;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.lormefen.warcars_fruits.init.ModTranslations;

import xyz.pixelatedw.mineminenomi.init.ModEntityPredicates;

public class KeihoKinBlobEntity extends BlobEntity {
    //Short cooldown for preventing hit and message spamming.
    public int cooldown = 0;

    public KeihoKinBlobEntity(World level) {
        super(Mode.KEIHO_KIN, level);
    }

    public static KeihoKinBlobEntity createFullBlob(LivingEntity owner) {
        KeihoKinBlobEntity blob = new KeihoKinBlobEntity(owner.field_70170_p);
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
            // For example, a report at counter 0 sets the counter to 100, and it reaches 0 again
            // after 100 ticks. That gives at most one report per 100 ticks, however many
            // collisions happen.
            if (cooldown <= 0) {

                // An owner that is neither a player nor a mob still passes the checks and resets
                // the counter, but gets nothing.
                if (owner instanceof PlayerEntity) {
                    // The translation arguments are the x, y and z of func_233580_cy_, read three
                    // times from the blob's current position.
                    owner.func_145747_a(new TranslationTextComponent(ModTranslations.DETECTED_AT.func_150268_i(),
                        func_233580_cy_().func_177958_n(),
                        func_233580_cy_().func_177956_o(),
                            func_233580_cy_().func_177952_p()
                    ), Util.field_240973_b_);
                } else if (owner instanceof MobEntity){
                    ((MobEntity) owner).func_70624_b(collided);
                }
                // Set only after a report, inside the ready branch.
                cooldown = 100;
            }
        }
    }

    @Override
    public void func_70645_a(DamageSource source) {
        super.func_70645_a(source);
        // Death triggers one more report: func_76346_g is passed as the intruder when it is
        // living; otherwise null is passed.
        onCollide(source.func_76346_g() instanceof LivingEntity ? (LivingEntity) source.func_76346_g() : null);
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        cooldown--;
    }

}
