/*
 * Stops the server's normal child ticking while any entity in any world has time stop active, as
 * reported by FunStuffHelper.hasTSActive. A first pass over all worlds decides this. While it
 * holds, a second pass ticks only immune non-player entities and decrements a counter field on
 * every other entity, players included. The original tickChildren is cancelled, and the network
 * system and player list are still called at the end.
 */
package net.lormefen.warcars_fruits.mixin;

import java.util.function.BooleanSupplier;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.NetworkSystem;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.management.PlayerList;
import net.minecraft.world.server.ServerWorld;
import net.lormefen.warcars_fruits.helpers.FunStuffHelper;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(MinecraftServer.class)
public abstract class ServerMixin {



    @Shadow
    @Nullable
    public abstract NetworkSystem func_147137_ag();

    @Shadow
    private ServerWorld[] worldArray;
    @Shadow
    private PlayerList field_71318_t;

    @Inject(method = "tickChildren", remap = false, at = @At("HEAD"), cancellable = true)
    private void tick(BooleanSupplier hasTimeLeft, CallbackInfo ci) {

        // With no world array, the hook returns at once and the original tick runs unchanged.
        if (worldArray == null) return;

        for (ServerWorld serverWorld : worldArray) {
            for (Entity entity : serverWorld.func_241136_z_()) {
                if (FunStuffHelper.hasTSActive(entity)) {
                    // One active entity in any world is enough. break leaves only the inner loop;
                    // every world then gets the frozen pass below.
                    ci.cancel();
                    break;
                }
            }
        }
        for (ServerWorld serverWorld : worldArray) {
            // while time is stopped, only immune non-player entities keep ticking
            if (ci.isCancelled()) {
                for (Entity entity : serverWorld.func_241136_z_()) {

                    // An immune player is still frozen, because the PlayerEntity check sends it to
                    // the decrement branch.
                    if (FunStuffHelper.immuneToTS(entity) && !(entity instanceof PlayerEntity))
                        serverWorld.func_217390_a(serverWorld::func_217479_a, entity);
                    else
                        entity.field_70172_ad--;
                }
            }
        }
        // Both calls run only on frozen ticks; normal ticks leave this work to the original
        // method.
        if (ci.isCancelled()) {
            this.func_147137_ag().func_151269_c();
            this.field_71318_t.func_72374_b();
        }
    }
}
