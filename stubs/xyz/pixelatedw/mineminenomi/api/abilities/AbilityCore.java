// Stand-in for Mine Mine no Mi AbilityCore: the registered description of an ability (name, category, sources, unlock check) that builds its instances
package xyz.pixelatedw.mineminenomi.api.abilities;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.registries.ForgeRegistryEntry;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceElement;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceType;
import xyz.pixelatedw.mineminenomi.wypi.WyHelper;

public class AbilityCore<A extends IAbility> extends ForgeRegistryEntry<AbilityCore<?>> {
    @FunctionalInterface
    public interface IFactory<A extends IAbility> {
        A createAbility(AbilityCore<A> core);
    }

    private final String name;
    private final AbilityCategory category;
    private final AbilityType type;
    private final IFactory<A> factory;
    private final List<ITextComponent> description;
    @SuppressWarnings("rawtypes")
    private final List<AbilityDescriptionLine.IDescriptionLine> advancedDescription;
    private final SourceElement element;
    private final List<SourceType> sourceTypes;
    @Nullable
    private final Predicate<LivingEntity> unlockCheck;
    private ResourceLocation icon;

    private AbilityCore(Builder<A> b) {
        this.name = b.name;
        this.category = b.category;
        this.type = b.type;
        this.factory = b.factory;
        this.description = b.description;
        this.advancedDescription = b.advancedDescription;
        this.element = b.element;
        this.sourceTypes = b.sourceTypes;
        this.unlockCheck = b.unlockCheck;
    }

    public A createAbility() {
        return factory.createAbility(this);
    }

    public boolean hasUnlockCheck() {
        return unlockCheck != null;
    }

    public boolean canUnlock(LivingEntity entity) {
        return unlockCheck == null || unlockCheck.test(entity);
    }

    /** The resource-name form of the name, e.g. "Solar Serpent" gives "solar_serpent". */
    public String getId() {
        return WyHelper.getResourceName(name);
    }

    public String getUnlocalizedName() {
        return name;
    }

    public String getLocalizationId() {
        ResourceLocation key = getRegistryName();
        return key == null ? "ability.mineminenomi." + getId() : "ability." + key.func_110624_b() + "." + key.func_110623_a();
    }

    public ITextComponent getLocalizedName() {
        return new TranslationTextComponent(getLocalizationId());
    }

    public AbilityCategory getCategory() {
        return category;
    }

    public boolean isPassive() {
        return type == AbilityType.PASSIVE;
    }

    @Nullable
    public ResourceLocation getIcon() {
        return icon;
    }

    public void setIcon(ResourceLocation icon) {
        this.icon = icon;
    }

    public SourceElement getSourceElement() {
        return element;
    }

    public List<SourceType> getSourceTypes() {
        return sourceTypes;
    }

    /** The plain description lines, then the advanced lines built for this entity and ability. */
    @SuppressWarnings("unchecked")
    public List<ITextComponent> getDescription(@Nullable LivingEntity entity, @Nullable IAbility ability) {
        List<ITextComponent> lines = new ArrayList<>(description);
        if (ability != null)
            for (AbilityDescriptionLine.IDescriptionLine line : advancedDescription) lines.add(line.create(entity, ability));
        return lines;
    }

    @Override
    public String toString() {
        return getRegistryName() != null ? getRegistryName().toString() : name;
    }

    public static class Builder<A extends IAbility> {
        private final String name;
        private final AbilityCategory category;
        private final AbilityType type;
        private final IFactory<A> factory;
        private final List<ITextComponent> description = new ArrayList<>();
        @SuppressWarnings("rawtypes")
        private final List<AbilityDescriptionLine.IDescriptionLine> advancedDescription = new ArrayList<>();
        private SourceElement element = SourceElement.NONE;
        private List<SourceType> sourceTypes = Collections.singletonList(SourceType.UNKNOWN);
        private Predicate<LivingEntity> unlockCheck;

        public Builder(String name, AbilityCategory category, IFactory<A> factory) {
            this(name, category, AbilityType.ACTION, factory);
        }

        public Builder(String name, AbilityCategory category, AbilityType type, IFactory<A> factory) {
            this.name = name;
            this.category = category;
            this.type = type;
            this.factory = factory;
        }

        public Builder<A> addDescriptionLine(ITextComponent... lines) {
            description.addAll(Arrays.asList(lines));
            return this;
        }

        @SuppressWarnings("rawtypes")
        public Builder<A> addAdvancedDescriptionLine(AbilityDescriptionLine.IDescriptionLine... lines) {
            advancedDescription.addAll(Arrays.asList(lines));
            return this;
        }

        public Builder<A> setSourceElement(SourceElement element) {
            this.element = element;
            return this;
        }

        /**
         * The haki nature passed in is dropped and nothing on the core records it in this stub,
         * unlike the mod's builder, which stores it on the core alongside the source element and
         * types.
         */
        public Builder<A> setSourceHakiNature(SourceHakiNature nature) {
            return this;
        }

        public Builder<A> setSourceType(SourceType... types) {
            this.sourceTypes = Arrays.asList(types);
            return this;
        }

        public Builder<A> setUnlockCheck(Predicate<LivingEntity> check) {
            this.unlockCheck = check;
            return this;
        }

        public AbilityCore<A> build() {
            return new AbilityCore<>(this);
        }
    }
}
