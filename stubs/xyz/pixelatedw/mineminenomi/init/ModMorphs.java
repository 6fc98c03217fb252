// Stand-in for Mine Mine no Mi ModMorphs: the host transformations the mod names
package xyz.pixelatedw.mineminenomi.init;

import java.util.Collections;
import java.util.Map;

import net.minecraft.entity.EntitySize;
import net.minecraft.entity.Pose;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import xyz.pixelatedw.mineminenomi.api.ModRegistries;
import xyz.pixelatedw.mineminenomi.api.morph.MorphInfo;

public class ModMorphs {
    public static final DeferredRegister<MorphInfo> MORPHS = DeferredRegister.create(ModRegistries.MORPHS, "mineminenomi");

    public static final RegistryObject<MorphInfo> MEGA = register("Mega", EntitySize.scalable(2.0F, 6.0F));
    public static final RegistryObject<MorphInfo> YOMI_SKELETON = register("Yomi Skeleton", null);

    private static RegistryObject<MorphInfo> register(String name, EntitySize size) {
        MorphInfo info = new MorphInfo() {
            @Override
            public String getDisplayName() {
                return name;
            }

            @Override
            public Map<Pose, EntitySize> getSizes() {
                return size == null ? null : Collections.singletonMap(Pose.STANDING, size);
            }
        };
        return MORPHS.register(name.toLowerCase().replace(' ', '_'), () -> info);
    }
}
