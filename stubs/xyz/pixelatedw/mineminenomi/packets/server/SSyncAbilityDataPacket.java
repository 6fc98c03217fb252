// Stand-in for Mine Mine no Mi SSyncAbilityDataPacket: sends an entity's unlocked abilities to clients, which copy them into their copy of the entity
package xyz.pixelatedw.mineminenomi.packets.server;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkEvent;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.data.entity.ability.AbilityDataCapability;
import xyz.pixelatedw.mineminenomi.data.entity.ability.IAbilityData;

public class SSyncAbilityDataPacket {
    private final int entityId;
    private final IAbilityData data;
    private final List<AbilityCore<?>> unlocked;

    public SSyncAbilityDataPacket(int entityId, IAbilityData data) {
        this.entityId = entityId;
        this.data = data;
        this.unlocked = data.getUnlockedAbilities();
    }

    /**
     * The mod's packet is written to a buffer and handled through ctx; this stub carries object
     * references and ignores ctx.
     */
    public static void handle(SSyncAbilityDataPacket msg, Supplier<NetworkEvent.Context> ctx) {
        World world = Minecraft.func_71410_x().field_71441_e;
        Entity entity = world == null ? null : world.func_73045_a(msg.entityId);
        if (!(entity instanceof LivingEntity)) return;
        IAbilityData client = AbilityDataCapability.get((LivingEntity) entity);
        if (client == msg.data) return;
        for (AbilityCore<?> core : msg.unlocked) client.addUnlockedAbility(core);
    }
}
