/*
 * Lets the user keep a set of clone entities and jump into one of them. Using the ability spawns a
 * clone where the user stands and starts a 300 cooldown. Changing mode triggers a swap through
 * changeMode and switchClone. The clone list is saved as UUIDs and buffered by load, and the next
 * tick turns them back into entities. After that, each tick drops clones that are gone and
 * lengthens the cooldown for each one lost.
 */
package net.lormefen.warcars_fruits.abilities.saikin;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.nbt.NBTUtil;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.server.ServerWorld;
import net.lormefen.warcars_fruits.entities.SaikinCloneEntity;
import net.lormefen.warcars_fruits.helpers.RegistryHelper;
import net.lormefen.warcars_fruits.init.ModFruits;
import net.lormefen.warcars_fruits.mixin.AltModeComponentMixin;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.AltModeComponent;
import xyz.pixelatedw.mineminenomi.data.entity.devilfruit.DevilFruitCapability;
import xyz.pixelatedw.mineminenomi.data.entity.devilfruit.IDevilFruit;

/**
 * Awakened ability that spawns clones the user can swap into. The clone list survives save and
 * load as a list of entity UUIDs, which stay the same across sessions.
 */
public class BunshiDotaiAbility extends Ability {
    private static final ITextComponent[] DESCRIPTION = RegistryHelper.registerDescriptionText("bunshi_dotai",
            ImmutablePair.of("An awakened technique that produces specialized bacteria, which assemble into perfect clones", null),
            ImmutablePair.of("Each clone is the user’s true body, all need to be destroyed to kill user", null),
            ImmutablePair.of("Alternatively, user can be killed during cooldown", null),
            ImmutablePair.of("Change mode to change body, use to create new", null)
    );

    public static final AbilityCore<BunshiDotaiAbility> INSTANCE = new AbilityCore.Builder<>("Bunshi dotai", AbilityCategory.DEVIL_FRUITS, BunshiDotaiAbility::new)
            .addDescriptionLine(DESCRIPTION)
            .setUnlockCheck(BunshiDotaiAbility::canUnlock)
            .build();

    /**
     * The Mode values are never read, so a mode change only acts as the trigger for a swap.
     */
    private final AltModeComponent<Mode> modeComponent;

    /**
     * Order matters here: createClone appends, and the one-argument switchClone always takes index
     * 0, so the oldest clone still present is used first.
     */
    private final List<SaikinCloneEntity> clones = new ArrayList<>();
    /**
     * Holds the UUIDs read by load until the next tick looks them up in the server world. While
     * it is non-empty, tick resolves the UUIDs and does nothing else.
     */
    private final List<UUID> cloneIdBuffer = new ArrayList<>();

    public BunshiDotaiAbility(AbilityCore<BunshiDotaiAbility> core) {
        super(core);
        this.isNew = true;
        // The change-mode event is the only path from the mode component into switchClone.
        this.modeComponent = new ModeComponent(this).addChangeModeEvent((entity, ability, mode) -> changeMode(entity, ability, mode));
        this.addComponents(modeComponent);
        this.addUseEvent(this::onUse);
        this.addTickEvent((entity, ability) -> tick(entity, (Ability) ability));
    }

    /**
     * The mode argument is ignored, so any mode change, including one back to the same body, leads
     * to a swap attempt.
     */
    private void changeMode(LivingEntity entity, IAbility ability, Mode mode) {
        setDisplayName(INSTANCE.getLocalizedName());
        switchClone(entity);
    }

    /**
     * Returns false with no clones; otherwise it delegates with the first clone, which
     * switchClone(entity, clone) may still refuse during cooldown.
     */
    public boolean switchClone(LivingEntity entity) {
        if (clones.isEmpty()) return false;
        return switchClone(entity, clones.get(0));
    }

    /**
     * A new clone is left at the user's current spot before the user takes the chosen clone's
     * coordinates and a value read from it, so the count stays the same. For example, with clones
     * [A, B], a swap leaves C where the user stood, puts the user at A and leaves [B, C], so
     * repeated swaps cycle through the bodies.
     */
    public boolean switchClone(LivingEntity entity, SaikinCloneEntity clone){
        if (clones.isEmpty() || isOnCooldown()) return false;
        createClone(entity);
        entity.func_225653_b_(clone.func_226277_ct_(), clone.func_226278_cu_(), clone.func_226281_cx_());
        entity.func_70606_j(clone.func_110143_aJ());
        clone.func_70106_y();
        clones.remove(clone);
        // A swap sets only a 10 cooldown, well below the 300 from onUse, so bodies can be changed
        // again soon after.
        cooldownComponent.startCooldown(entity, 10);
        return true;
    }

    private static boolean canUnlock(LivingEntity entity) {
        IDevilFruit fruitData = DevilFruitCapability.get(entity);
        return fruitData.hasDevilFruit(ModFruits.KAIKA_KAIKA_NO_MI_MODEL_SAIKIN) && fruitData.hasAwakenedFruit();
    }

    /**
     * Each use adds exactly one clone, and the 300 cooldown limits how fast the list grows.
     */
    private void onUse(LivingEntity entity, IAbility ability) {
        createClone(entity);
        cooldownComponent.startCooldown(entity, 300);
    }

    /**
     * The clone is placed at the owner's coordinates, added to the owner's world and then appended
     * to the list, so it is both in the world and tracked here.
     */
    private void createClone(LivingEntity entity) {
        SaikinCloneEntity createdClone = new SaikinCloneEntity(entity.field_70170_p);
        createdClone.setOwner(entity);
        createdClone.func_70107_b(entity.func_226277_ct_(),entity.func_226278_cu_(), entity.func_226281_cx_());
        entity.field_70170_p.func_217376_c(createdClone);
        clones.add(createdClone);
    }

    /**
     * Returns the live list rather than a copy, so callers that change it change this ability's
     * state.
     */
    public List<SaikinCloneEntity> getClones() {
        return clones;
    }

    @Override
    public CompoundNBT save(CompoundNBT nbt) {
        ListNBT cloneList = new ListNBT();

        for (SaikinCloneEntity clone : clones) {
            cloneList.add(NBTUtil.func_240626_a_(clone.func_110124_au()));
        }
        nbt.func_218657_a("clones", cloneList);
        return super.save(nbt);
    }

    @Override
    public void load(CompoundNBT nbt) {
        super.load(nbt);
        // Only fills the buffer; clones stays unchanged until the next tick resolves the IDs.
        ListNBT cloneList = (ListNBT) nbt.func_74781_a("clones");
        for (int i = 0; i < cloneList.size(); i++) {
            this.cloneIdBuffer.add(NBTUtil.func_186860_b(cloneList.get(i)));
        }
    }

    /**
     * Each call either resolves buffered IDs or prunes lost clones, never both, so pruning waits
     * one tick after a load.
     */
    private void tick(LivingEntity entity, Ability ability) {
        // UUIDs loaded from NBT are resolved to entities on the first tick
        if (!this.cloneIdBuffer.isEmpty()) {
            this.clones.clear();
            for (UUID uuid : this.cloneIdBuffer) {
                // Lookup only happens in a ServerWorld; elsewhere every ID resolves to null and is
                // dropped.
                Entity clone = entity.field_70170_p instanceof ServerWorld ? ((ServerWorld) entity.field_70170_p).func_217461_a(uuid) : null;
                if (clone instanceof SaikinCloneEntity) {
                    this.clones.add((SaikinCloneEntity) clone);
                }
            }
            // Clearing the buffer moves later ticks into the pruning branch.
            this.cloneIdBuffer.clear();
        } else {
            Iterator<SaikinCloneEntity> iterator = clones.iterator();
            while (iterator.hasNext()) {
                SaikinCloneEntity clone = iterator.next();
                // Each lost clone restarts the cooldown at 300 plus whatever getCooldown reported.
                // If it reported 120, the new cooldown is 420, and a second loss in the same pass
                // stacks on top of that.
                if (clone == null || !clone.func_70089_S()) {
                    float addTime = 0;
                    if (this.cooldownComponent.isOnCooldown()) {
                        addTime = this.cooldownComponent.getCooldown();
                        this.cooldownComponent.stopCooldown(entity);
                    }
                    this.cooldownComponent.startCooldown(entity, 300f + addTime);
                    // Removing through the iterator avoids a ConcurrentModificationException
                    // during the loop.
                    iterator.remove();
                }
            }
        }
    }

    private enum Mode {
        m,
        ignored;
    }

    /**
     * Sets the mixin's automatic flag to true only for the duration of super.setMode, then sets it
     * back to false.
     */
    private static class ModeComponent extends AltModeComponent<Mode> {
        public ModeComponent(BunshiDotaiAbility ability) {
            super(ability, Mode.class, Mode.m);
        }

        @Override
        public void setMode(LivingEntity entity, Enum mode) {
            ((AltModeComponentMixin)this).setIsModeChangeAutomatic(true);
            super.setMode(entity, mode);
            ((AltModeComponentMixin)this).setIsModeChangeAutomatic(false);
        }
    }

}
