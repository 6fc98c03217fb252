// Stand-in for Mine Mine no Mi ModDamageSource: a damage source with element, haki nature, hit types and logia/unavoidable/piercing flags
package xyz.pixelatedw.mineminenomi.init;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.DamageSource;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceElement;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceType;

public class ModDamageSource extends DamageSource {
    private SourceElement element = SourceElement.NONE;
    private SourceHakiNature hakiNature = SourceHakiNature.UNKNOWN;
    private List<SourceType> types = new ArrayList<>();
    private boolean bypassLogia, internal, unavoidable;
    private float piercing;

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
        this.internal = true;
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
        this.piercing = piercing;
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

    public ModDamageSource setHakiNature(SourceHakiNature nature) {
        this.hakiNature = nature == null ? SourceHakiNature.UNKNOWN : nature;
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
