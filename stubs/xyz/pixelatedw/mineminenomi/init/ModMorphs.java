// Stand-in for Mine Mine no Mi ModMorphs: the host transformations the mod names
package xyz.pixelatedw.mineminenomi.init;

import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import xyz.pixelatedw.mineminenomi.api.ModRegistries;
import xyz.pixelatedw.mineminenomi.api.morph.MorphInfo;

public class ModMorphs {
    public static final DeferredRegister<MorphInfo> MORPHS = DeferredRegister.create(ModRegistries.MORPHS, "mineminenomi");

    public static final RegistryObject<MorphInfo> MEGA = register("Mega");
    public static final RegistryObject<MorphInfo> YOMI_SKELETON = register("Yomi Skeleton");

    private static RegistryObject<MorphInfo> register(String name) {
        MorphInfo info = new MorphInfo() {
            @Override
            public String getDisplayName() {
                return name;
            }
        };
        return MORPHS.register(name.toLowerCase().replace(' ', '_'), () -> info);
    }
}
