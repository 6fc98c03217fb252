// Stand-in for Mine Mine no Mi ModDamageSource: a damage source with element, hit types and logia/unavoidable flags; full piercing bypasses armor
package xyz.pixelatedw.mineminenomi.init;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.DamageSource;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceElement;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceType;

public class ModDamageSource extends DamageSource {
    private SourceElement element = SourceElement.NONE;
    private List<SourceType> types = new ArrayList<>();
    private boolean bypassLogia, unavoidable;

    public ModDamageSource(String damageType) {
        super(damageType);
    }

    public ModDamageSource bypassLogia() {
        this.bypassLogia = true;
        return this;
    }

    public boolean isBypassingLogia() {
        return bypassLogia;
    }

    public ModDamageSource setInternal() {
        return this;
    }

    public ModDamageSource setUnavoidable() {
        this.unavoidable = true;
        return this;
    }

    public boolean isUnavoidable() {
        return unavoidable;
    }

    /** A piercing of 1 or more ignores armor entirely. */
    public ModDamageSource setPiercing(float piercing) {
        if (piercing >= 1) func_76359_i();
        return this;
    }

    public ModDamageSource setSourceElement(SourceElement element) {
        this.element = element == null ? SourceElement.NONE : element;
        return this;
    }

    public SourceElement getElement() {
        return element;
    }

    /**
     * The nature is dropped in this stub, while the mod's damage source keeps it.
     */
    public ModDamageSource setHakiNature(SourceHakiNature nature) {
        return this;
    }

    public ModDamageSource setSourceTypes(List<SourceType> types) {
        this.types = new ArrayList<>(types);
        return this;
    }

    public List<SourceType> getSourceTypes() {
        return types;
    }

}
