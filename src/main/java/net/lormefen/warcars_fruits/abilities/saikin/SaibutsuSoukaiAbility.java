/*
 * Spawns bacterial blob entities of a kind chosen by the current mode and tracks them while they
 * last. On use, the selected BlobEntity.Mode decides which blob type's createFullBlob makes the
 * entity, and that mode also sets the cooldown. The blob list is stored as UUIDs in save and put
 * into a buffer by load. The first tick after loading looks the IDs up again; later ticks drop
 * blobs that are null or fail the liveness check. The mode component also writes the selected
 * mode's name into its own NBT.
 */
package net.lormefen.warcars_fruits.abilities.saikin;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.nbt.NBTUtil;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.server.ServerWorld;
import net.lormefen.warcars_fruits.entities.blobs.BlobEntity;
import net.lormefen.warcars_fruits.entities.blobs.IkikabiBloomBlobEntity;
import net.lormefen.warcars_fruits.entities.blobs.KeihoKinBlobEntity;
import net.lormefen.warcars_fruits.entities.blobs.KosokuByokinBlobEntity;
import net.lormefen.warcars_fruits.entities.blobs.ShokubatsuCageBlobEntity;
import net.lormefen.warcars_fruits.entities.blobs.ShokuyoShokubutsuBlobEntity;
import net.lormefen.warcars_fruits.helpers.RegistryHelper;
import net.lormefen.warcars_fruits.init.ModFruits;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.AltModeComponent;
import xyz.pixelatedw.mineminenomi.data.entity.devilfruit.DevilFruitCapability;
import xyz.pixelatedw.mineminenomi.data.entity.devilfruit.IDevilFruit;

public class SaibutsuSoukaiAbility extends Ability {
    private static final ITextComponent[] DESCRIPTION = RegistryHelper.registerDescriptionText("saibutsu_soukai",
            ImmutablePair.of("An awakened technique that allows the user to generate vast, evolving colonies of self-made bacteria, functioning as a single living ecosystem", null),
            ImmutablePair.of("These colonies can adapt specialized roles", null)
    );

    /**
     * A registered header line that introduces the per-mode descriptions in the advanced text.
     */
    private static final ITextComponent MODES_TEXT = RegistryHelper.registerLine("ability.description.saibutsu_soukai.modes", TextFormatting.DARK_GREEN + TextFormatting.ITALIC.toString() + "Modes: ");

    private static final AbilityDescriptionLine.IDescriptionLine MODES = AbilityDescriptionLine.IDescriptionLine.of(MODES_TEXT);

    /**
     * The advanced description shows two lines (the first built from
     * StringTextComponent.field_240750_d_, then the Modes header) followed by the lines from
     * BlobEntity.Mode.getAdvancedDesc. Unlocking requires the awakened saikin model fruit.
     */
    public static final AbilityCore<SaibutsuSoukaiAbility> INSTANCE = new AbilityCore.Builder<>("Saibutsu Soukai", AbilityCategory.DEVIL_FRUITS, SaibutsuSoukaiAbility::new)
            .addDescriptionLine(DESCRIPTION)
            .addAdvancedDescriptionLine(AbilityDescriptionLine.IDescriptionLine.of(StringTextComponent.field_240750_d_), MODES)
            .addAdvancedDescriptionLine(BlobEntity.Mode.getAdvancedDesc())
            .setUnlockCheck(SaibutsuSoukaiAbility::canUnlock)
            .build();

    /**
     * Holds the selected blob kind; onUse reads it on each use, so changing mode only affects
     * blobs created afterwards.
     */
    private final AltModeComponent<BlobEntity.Mode> modeComponent;
    /**
     * Blobs spawned or resolved from saved UUIDs. Dead entries are pruned each tick.
     */
    private final List<BlobEntity> blobs = new ArrayList<>();
    /**
     * UUIDs read by load, resolved to entities in the server world on the next tick.
     */
    private final List<UUID> blobIdBuffer = new ArrayList<>();

    public SaibutsuSoukaiAbility(AbilityCore<SaibutsuSoukaiAbility> core) {
        super(core);
        this.isNew = true;
        this.modeComponent = new ModeComponent(this);
        this.addComponents(modeComponent);
        this.addUseEvent(this::onUse);
        this.addTickEvent((entity, ability) -> tick(entity, (Ability) ability));
    }

    /**
     * Returns the live list, so outside changes affect what this ability tracks and saves.
     */
    public List<BlobEntity> getBlobs() {
        return blobs;
    }

    private static boolean canUnlock(LivingEntity entity) {
        IDevilFruit fruitData = DevilFruitCapability.get(entity);
        return fruitData.hasDevilFruit(ModFruits.KAIKA_KAIKA_NO_MI_MODEL_SAIKIN) && fruitData.hasAwakenedFruit();
    }

    /**
     * Reads the mode once, so the same value picks both the blob type and the cooldown length.
     */
    private void onUse(LivingEntity entity, IAbility ability) {
        BlobEntity.Mode mode = modeComponent.getCurrentMode();
        switch (mode) {
            case KOSOKU_BYOKIN:
                blobs.add(KosokuByokinBlobEntity.createFullBlob(entity));
                break;
            case SHOKUBATSU_CAGE:
                blobs.add(ShokubatsuCageBlobEntity.createFullBlob(entity));
                break;
            case IKIKABI_BLOOM:
                blobs.add(IkikabiBloomBlobEntity.createFullBlob(entity));
                break;
            case SHOKUYO_SHOKUBUTSU:
                blobs.add(ShokuyoShokubutsuBlobEntity.createFullBlob(entity));
                break;
            // Because default falls through into KEIHO_KIN, any mode value not listed above
            // creates a KeihoKin blob.
            default:
            case KEIHO_KIN:
                blobs.add(KeihoKinBlobEntity.createFullBlob(entity));
                break;
        }
        // The cooldown comes from the mode, so each blob kind sets its own delay before the next
        // use.
        cooldownComponent.startCooldown(entity, mode.getCooldown());
    }

    /**
     * UUIDs that no longer resolve, or that resolve to something other than a BlobEntity, are
     * dropped.
     */
    private void tick(LivingEntity entity, Ability ability) {
        // UUIDs loaded from NBT are resolved to entities on the first tick
        if (!this.blobIdBuffer.isEmpty()) {
            // Clearing before refilling replaces any blobs tracked before the load instead of
            // adding to them.
            this.blobs.clear();
            for (UUID uuid : this.blobIdBuffer) {
                // Only a ServerWorld can look up entities by UUID; in any other world every saved
                // blob is lost.
                Entity blob = entity.field_70170_p instanceof ServerWorld ? ((ServerWorld) entity.field_70170_p).func_217461_a(uuid) : null;
                if (blob instanceof BlobEntity) {
                    this.blobs.add((BlobEntity) blob);
                }
            }
            this.blobIdBuffer.clear();
        } else {
            // Pruning only runs when no buffered IDs are waiting, so it starts the tick after IDs
            // are resolved.
            this.blobs.removeIf(blob -> blob == null || !blob.func_70089_S());
        }
    }

    @Override
    public CompoundNBT save(CompoundNBT nbt) {
        ListNBT blobList = new ListNBT();

        // Stores each blob's UUID, which stays the same across sessions, unlike its numeric id.
        for (BlobEntity blob : this.blobs) {
            blobList.add(NBTUtil.func_240626_a_(blob.func_110124_au()));
        }
        nbt.func_218657_a("blobs", blobList);
        return super.save(nbt);
    }

    @Override
    public void load(CompoundNBT nbt) {
        super.load(nbt);
        // Only buffers the IDs; blobs stays unchanged until tick looks them up.
        ListNBT blobList = (ListNBT) nbt.func_74781_a("blobs");
        for (int i = 0; i < blobList.size(); i++) {
            this.blobIdBuffer.add(NBTUtil.func_186860_b(blobList.get(i)));
        }
    }

    /**
     * Starts in KEIHO_KIN, the same kind onUse falls back to for unlisted modes.
     */
    private static class ModeComponent extends AltModeComponent<BlobEntity.Mode> {
        public ModeComponent(SaibutsuSoukaiAbility ability) {
            super(ability, BlobEntity.Mode.class, BlobEntity.Mode.KEIHO_KIN);
        }

        @Nullable
        @Override
        public CompoundNBT save() {
            // Adds the selected mode's enum name under "currentMode" to the NBT that super.save
            // returns.
            CompoundNBT nbt = super.save();
            nbt.func_74778_a("currentMode", getCurrentMode().name());
            return nbt;
        }
    }

}
