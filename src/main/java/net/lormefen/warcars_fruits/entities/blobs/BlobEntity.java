/*
 * A base class for colony blobs. It passes each collision with a living entity that is not a
 * SaikinCloneEntity to the subclass's onCollide. Ownership works as in SaikinCloneEntity: a synced
 * OWNER UUID, plus overriddenOwner for non-players, which getOwner checks first. The blob holds no
 * equipment and refuses one specific damage source. The nested Mode enum lists each colony's
 * cooldown, display name, registered description and constructor, and the constructor looks up the
 * entity type in ModEntities.BLOB_TYPES by Mode.
 */
package net.lormefen.warcars_fruits.entities.blobs;

import com.google.common.base.Function;

import java.util.Collections;
import java.util.Optional;
import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.HandSide;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.lormefen.warcars_fruits.entities.SaikinCloneEntity;
import net.lormefen.warcars_fruits.helpers.RegistryHelper;
import net.lormefen.warcars_fruits.init.ModEntities;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;

public abstract class BlobEntity extends LivingEntity {
    /**
     * Public, and written by setOwner only for non-player owners. Because OWNER is set as well,
     * getOwner prefers this reference over the UUID lookup.
     */
    public LivingEntity overriddenOwner;

    /**
     * Registered with an empty Optional in func_70088_a, so a blob on which setOwner was never
     * called reports a null owner.
     */
    private static final DataParameter<Optional<UUID>> OWNER = EntityDataManager.func_187226_a(BlobEntity.class, DataSerializers.field_187203_m);


    /**
     * Each subclass passes its own Mode. BLOB_TYPES must hold an entry for that Mode, because its
     * result goes straight to super.
     */
    protected BlobEntity(Mode type, World level) {
        super(ModEntities.BLOB_TYPES.get(type), level);
    }

    @Override
    protected void func_82167_n(Entity collided) {
        // Non-living entities and clones never reach onCollide, so a SaikinCloneEntity never
        // triggers a colony.
        if (collided instanceof LivingEntity && !(collided instanceof SaikinCloneEntity)) {
            onCollide((LivingEntity) collided);
        }
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        this.field_70180_af.func_187214_a(OWNER, Optional.empty());
    }

    public LivingEntity getOwner() {
        if (this.overriddenOwner != null)
            return this.overriddenOwner;

        Optional<UUID> ownerId = field_70180_af.func_187225_a(OWNER);
        // An empty Optional maps to null, and so does a UUID that func_217371_b does not find in
        // this world.
        return ownerId.map(value -> field_70170_p.func_217371_b(value)).orElse(null);
    }

    public static AttributeModifierMap.MutableAttribute createAttributes() {
        // Starts from the func_233639_cI_ defaults and sets two attributes to 50.0 and 1.0.
        return LivingEntity.func_233639_cI_().func_233815_a_(Attributes.field_233818_a_, 50.0D).func_233815_a_(Attributes.field_233820_c_, 1.0);
    }

    /**
     * Always stores the UUID, even for non-players, and moves the blob onto the owner. So
     * createFullBlob spawns it at the owner's feet. The UUID lookup finds players only, so a
     * non-player owner is also kept as overriddenOwner.
     */
    public void setOwner(LivingEntity owner) {
        this.field_70180_af.func_187227_b(OWNER, Optional.of(owner.func_110124_au()));
        if (!(owner instanceof PlayerEntity))
            this.overriddenOwner = owner;
        this.func_70107_b(owner.func_226277_ct_(), owner.func_226278_cu_(), owner.func_226281_cx_());
    }

    public void actuallyPush(double x, double y, double z) {
        // Calls the superclass method directly, which bypasses this class's empty func_70024_g
        // override.
        super.func_70024_g(x, y, z);
    }

    /**
     * Called from func_82167_n with a living entity that is not a clone. KeihoKinBlobEntity also
     * calls it on death with an argument that may be null.
     */
    protected abstract void onCollide(LivingEntity collided);

    @Override
    public Iterable<ItemStack> func_184193_aE() {
        // No equipment: this returns an empty list, func_184582_a returns the empty stack for
        // every slot, and func_184201_a discards whatever stack it is given.
        return Collections.emptyList();
    }

    @Override
    public ItemStack func_184582_a(EquipmentSlotType slot) {
        return ItemStack.field_190927_a;
    }

    @Override
    public void func_184201_a(EquipmentSlotType slot, ItemStack stack) {

    }

    @Override
    public HandSide func_184591_cq() {
        return HandSide.RIGHT;
    }

    // Blobs ignore regular pushing; use actuallyPush instead
    @Override
    public void func_70024_g(double x, double y, double z) {

    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        // Only damage equal to field_76368_d is refused, with false. Every other source goes
        // through normal handling.
        if (DamageSource.field_76368_d.equals(source)) {
            return false;
        }
        return super.func_70097_a(source, amount);
    }


    /**
     * Each constant holds a cooldown (100 to 400), a display name, a description line registered
     * through RegistryHelper.registerLine, and a constructor reference from World to blob.
     */
    public enum Mode {
        KEIHO_KIN(100, "Keihō Kin", RegistryHelper.registerLine("ability.description.saibutsu_soukai.modes.keiho_kin", TextFormatting.GREEN + "Keihō Kin: "
                + TextFormatting.RESET + "A detection colony that transmits signals to the user when touched or disturbed"), KeihoKinBlobEntity::new),
        IKIKABI_BLOOM(200, "Ikikabi Bloom", RegistryHelper.registerLine("ability.description.saibutsu_soukai.modes.ikikabi_bloom",
                TextFormatting.GREEN + "Ikikabi Bloom: " + TextFormatting.RESET + "An aggressive spore colony that spreads rapidly, decomposing organic matter on contact"), IkikabiBloomBlobEntity::new),
        KOSOKU_BYOKIN(200, "Kōsoku Byōkin", RegistryHelper.registerLine("ability.description.saibutsu_soukai.modes.kosoku_byokin",
            TextFormatting.GREEN + "Kōsoku Byōkin: " + TextFormatting.RESET + "Airborne bacteria that latch onto targets, restricting movement by disrupting muscle response"), KosokuByokinBlobEntity::new),
        SHOKUBATSU_CAGE(400, "Shokubatsu cage", RegistryHelper.registerLine("ability.description.saibutsu_soukai.modes.shokubatsu_cage",
            TextFormatting.GREEN + "Shokubatsu cage: " + TextFormatting.RESET + "A fast-growing bacterial trap that forms spiked walls to immobilize and slowly digest prey"), ShokubatsuCageBlobEntity::new),
        SHOKUYO_SHOKUBUTSU(400, "Shokuyō Shokubutsu", RegistryHelper.registerLine("ability.description.saibutsu_soukai.modes.shokuyo_shokubutsu",
            TextFormatting.GREEN + "Shokuyō Shokubutsu: " + TextFormatting.RESET + "A nutrient-producing colony that boosts regeneration for short time"), ShokuyoShokubutsuBlobEntity::new);

        private final int cooldown;
        private final String name;
        private final ITextComponent desc;
        /**
         * A Guava Function taking the world. Each subclass's single World constructor satisfies
         * it.
         */
        private final Function<World, ? extends BlobEntity> creator;

        Mode(int cooldown, String name, ITextComponent desc, Function<World, ? extends BlobEntity> creator) {
            this.cooldown = cooldown;
            this.name = name;
            this.desc = desc;
            this.creator = creator;
            // The returned component is not kept. The call registers the colony_type line for this
            // name while the enum is being built.
            createName(name);
        }


        /**
         * The key is "colony_type." followed by RegistryHelper.getResourceName(name). Both the
         * constructor and toString call this method.
         */
        private static ITextComponent createName(String name) {
            return RegistryHelper.registerLine("colony_type." + RegistryHelper.getResourceName(name), name);
        }

        /**
         * The body is empty, but calling it loads the enum class, which runs every constant's
         * constructor and its registerLine calls.
         */
        public static void init() {

        }

        /**
         * Returns one line per constant in declaration order: five entries, with KEIHO_KIN first.
         */
        public static AbilityDescriptionLine.IDescriptionLine[] getAdvancedDesc() {
            AbilityDescriptionLine.IDescriptionLine[] descriptionLines = new AbilityDescriptionLine.IDescriptionLine[Mode.values().length];

            Mode[] values = Mode.values();
            for (int i = 0; i < values.length; i++) {
                final Mode mode = values[i];
                descriptionLines[i] = AbilityDescriptionLine.IDescriptionLine.of(mode.desc);
            }

            return descriptionLines;
        }

        @Override
        public String toString() {
            // Builds the component again from name on each call, while getLocName returns the raw
            // name string.
            return createName(this.name).getString();
        }

        public int getCooldown() {
            return this.cooldown;
        }

        public Function<World, ? extends BlobEntity> getCreator() {
            return this.creator;
        }

        public String getLocName() {
            return this.name;
        }
    }
}
