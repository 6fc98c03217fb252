// Stand-in for Mine Mine no Mi SUpdatePassiveAbilityDataPacket: sends a passive ability's saved state to clients, which load it into their copy
package xyz.pixelatedw.mineminenomi.packets.server.ability;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkEvent;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.data.entity.ability.AbilityDataCapability;

public class SUpdatePassiveAbilityDataPacket {
    private final int entityId;
    private final AbilityCore<?> core;
    private final IAbility ability;
    private final CompoundNBT data;

    public SUpdatePassiveAbilityDataPacket(LivingEntity entity, IAbility ability) {
        this.entityId = entity.func_145782_y();
        this.core = ability.getCore();
        this.ability = ability;
        this.data = ability.save(new CompoundNBT());
    }

    /**
     * The mod's packet is written to a buffer and handled through ctx; this stub carries object
     * references and ignores ctx.
     */
    public static void handle(SUpdatePassiveAbilityDataPacket msg, Supplier<NetworkEvent.Context> ctx) {
        World world = Minecraft.func_71410_x().field_71441_e;
        Entity entity = world == null ? null : world.func_73045_a(msg.entityId);
        if (!(entity instanceof LivingEntity)) return;
        IAbility client = AbilityDataCapability.get((LivingEntity) entity).getPassiveAbility(msg.core);
        if (client != null && client != msg.ability) client.load(msg.data);
    }
}
