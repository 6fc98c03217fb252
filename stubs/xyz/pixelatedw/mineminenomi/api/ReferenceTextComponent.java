// Stand-in for Mine Mine no Mi ReferenceTextComponent: text showing the name of a registered entry
package xyz.pixelatedw.mineminenomi.api;

import net.minecraft.util.text.TextComponent;
import net.minecraftforge.fml.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;

public class ReferenceTextComponent extends TextComponent {
    private final RegistryObject<?> reference;

    public ReferenceTextComponent(RegistryObject<?> reference) {
        this.reference = reference;
    }

    @Override
    public String func_150261_e() {
        Object value = this.reference.isPresent() ? this.reference.get() : null;
        if (value instanceof AbilityCore)
            return ((AbilityCore<?>) value).getUnlocalizedName();
        return this.reference.getId().func_110623_a();
    }
}
