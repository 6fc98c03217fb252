// Stand-in for Mine Mine no Mi ModMain: the host mod; attaches the host's registers to its mod bus
package xyz.pixelatedw.mineminenomi;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import xyz.pixelatedw.mineminenomi.entities.LightningDischargeEntity;
import xyz.pixelatedw.mineminenomi.entities.projectiles.goro.LightningEntity;
import xyz.pixelatedw.mineminenomi.entities.projectiles.pika.YasakaniNoMagatamaProjectile;
import xyz.pixelatedw.mineminenomi.init.ModAbilities;
import xyz.pixelatedw.mineminenomi.init.ModBlocks;
import xyz.pixelatedw.mineminenomi.init.ModEffects;
import xyz.pixelatedw.mineminenomi.init.ModMorphs;
import xyz.pixelatedw.mineminenomi.init.ModParticleEffects;
import xyz.pixelatedw.mineminenomi.init.ModParticleTypes;
import xyz.pixelatedw.mineminenomi.init.ModWeapons;
import xyz.pixelatedw.mineminenomi.wypi.WyRegistry;

@Mod("mineminenomi")
public class ModMain {
    public ModMain() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        WyRegistry.ENTITY_TYPES.register(bus);
        // Loading these classes queues the host's own entity types.
        LightningEntity.TYPE.getId();
        YasakaniNoMagatamaProjectile.TYPE.getId();
        LightningDischargeEntity.TYPE.getId();
        ModBlocks.BLOCKS.register(bus);
        ModEffects.EFFECTS.register(bus);
        ModWeapons.ITEMS.register(bus);
        ModMorphs.MORPHS.register(bus);
        ModParticleTypes.PARTICLE_TYPES.register(bus);
        ModParticleEffects.PARTICLE_EFFECTS.register(bus);
        ModAbilities.register(bus);
    }
}
