// Stand-in for Mine Mine no Mi ModAttributes: the host's extra entity attributes (jump height, toughness, punch damage...)
package xyz.pixelatedw.mineminenomi.init;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraft.entity.ai.attributes.RangedAttribute;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModAttributes {
    public static final DeferredRegister<Attribute> ATTRIBUTES = DeferredRegister.create(ForgeRegistries.ATTRIBUTES, "mineminenomi");

    public static final RegistryObject<Attribute> JUMP_HEIGHT = register("jump_height", 1, -256, 256);
    public static final RegistryObject<Attribute> STEP_HEIGHT = register("step_height", 0.6, 0, 10);
    public static final RegistryObject<Attribute> PUNCH_DAMAGE = register("punch_damage", 0, 0, 4096);
    public static final RegistryObject<Attribute> ATTACK_RANGE = register("attack_range", 0, -16, 16);
    public static final RegistryObject<Attribute> FALL_RESISTANCE = register("fall_resistance", 0, -100, 100);
    public static final RegistryObject<Attribute> TOUGHNESS = register("toughness", 0, 0, 100);

    private static RegistryObject<Attribute> register(String name, double def, double min, double max) {
        return ATTRIBUTES.register(name, () -> new RangedAttribute("attribute.name.mineminenomi." + name, def, min, max).setSyncable(true));
    }

    public static void register(IEventBus bus) {
        ATTRIBUTES.register(bus);
        // Players get the host's attributes as well.
        bus.addListener(EventPriority.NORMAL, false, EntityAttributeCreationEvent.class, e -> {
            AttributeModifierMap.MutableAttribute map = PlayerEntity.createAttributes();
            ATTRIBUTES.getEntries().forEach(a -> map.func_233814_a_(a.get()));
            e.put(EntityType.PLAYER, map.func_233813_a_());
        });
    }
}
