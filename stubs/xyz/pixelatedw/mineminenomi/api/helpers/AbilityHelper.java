// Stand-in for Mine Mine no Mi AbilityHelper: shared ability checks (medic bag, swords, momentum, focus) and world helpers (explosions, spheres, motion)
package xyz.pixelatedw.mineminenomi.api.helpers;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityUseResult;
import xyz.pixelatedw.mineminenomi.api.abilities.ExplosionAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.protection.BlockProtectionRule;
import xyz.pixelatedw.mineminenomi.data.entity.devilfruit.DevilFruitCapability;
import xyz.pixelatedw.mineminenomi.init.ModAttributes;

public class AbilityHelper {
    /** The devil fruit category icon: the texture of the player's fruit, or null without one. */
    public static final Function<PlayerEntity, ResourceLocation> DF_CATEGORY_ICON = player -> {
        ResourceLocation res = DevilFruitCapability.get(player).getDevilFruit().orElse(null);
        return res == null ? null : new ResourceLocation(res.func_110624_b(), "textures/items/" + res.func_110623_a() + ".png");
    };

    private static boolean itemPathContains(ItemStack stack, String... words) {
        if (stack == null || stack.func_190926_b() || stack.func_77973_b().getRegistryName() == null) return false;
        String path = stack.func_77973_b().getRegistryName().func_110623_a();
        for (String w : words)
            if (path.contains(w)) return true;
        return false;
    }

    /** Doctor abilities need a medic bag worn on the chest. */
    public static AbilityUseResult requiresMedicBag(LivingEntity entity, IAbility ability) {
        boolean hasBag = itemPathContains(entity.func_184582_a(EquipmentSlotType.CHEST), "medic_bag");
        AbilityUseResult result = hasBag ? AbilityUseResult.success() : AbilityUseResult.fail(new StringTextComponent("You need a medic bag to use this ability"));
        return result;
    }

    /** True while a sword is held in the main hand. */
    public static boolean canUseSwordsmanAbilities(LivingEntity entity) {
        boolean result = itemPathContains(entity.func_184614_ca(), "sword", "katana", "blade", "saber");
        return result;
    }

    public static AbilityUseResult canUseSwordsmanAbilities(LivingEntity entity, IAbility ability) {
        AbilityUseResult result = canUseSwordsmanAbilities(entity) ? AbilityUseResult.success() : AbilityUseResult.fail(new StringTextComponent("You need a sword to use this ability"));
        return result;
    }

    /** Movement abilities need the entity able to move: some movement speed left and not riding. */
    public static boolean canUseMomentumAbilities(LivingEntity entity) {
        return entity.getAttributeValue(Attributes.field_233821_d_) > 0 && entity.getVehicle() == null;
    }

    public static AbilityUseResult canUseMomentumAbilities(LivingEntity entity, IAbility ability) {
        return canUseMomentumAbilities(entity) ? AbilityUseResult.success() : AbilityUseResult.fail(new StringTextComponent("You cannot move right now"));
    }

    /** Focus breaks while the entity is still reeling from a hit. */
    public static AbilityUseResult requiresFocus(LivingEntity entity, IAbility ability) {
        return entity.field_70737_aN > 0 ? AbilityUseResult.fail(new StringTextComponent("You cannot focus while being hit")) : AbilityUseResult.success();
    }

    /** True while the entity stands in water. */
    public static boolean isAffectedByWater(LivingEntity entity) {
        ResourceLocation fluid = entity.field_70170_p.func_204610_c(entity.func_233580_cy_()).func_206886_c().getRegistryName();
        return fluid != null && fluid.func_110623_a().contains("water");
    }

    /** The entity's punch damage attribute, added to its empty-handed and punch ability hits. */
    public static float getPunchDamageBonus(LivingEntity entity) {
        ModifiableAttributeInstance punch = ModAttributes.PUNCH_DAMAGE.isPresent() ? entity.func_110148_a(ModAttributes.PUNCH_DAMAGE.get()) : null;
        return punch == null ? 0 : (float) punch.getValue();
    }

    public static void setSecondsOnFireBy(LivingEntity target, int seconds, @Nullable LivingEntity attacker) {
        target.func_70015_d(seconds);
    }

    public static void setDeltaMovement(Entity entity, Vector3d motion) {
        setDeltaMovement(entity, motion.field_72450_a, motion.field_72448_b, motion.field_72449_c);
    }

    public static void setDeltaMovement(Entity entity, double x, double y, double z) {
        entity.func_213293_j(x, y, z);
    }

    public static ExplosionAbility newExplosion(@Nullable Entity entity, World world, double x, double y, double z, float size) {
        return new ExplosionAbility(entity, world, x, y, z, size);
    }

    /**
     * Sets the block in every position within radius (height: the vertical radius) of pos that the rule allows
     * (all with no rule); hollow keeps only the shell. Returns the changed positions.
     */
    public static List<BlockPos> createSphere(World world, BlockPos pos, int radius, int height, boolean hollow, Block block, int flags, @Nullable BlockProtectionRule rule) {
        List<BlockPos> changed = new ArrayList<>();
        if (world == null || world.field_72995_K) return changed;
        BlockState placed = block.func_176223_P();
        for (int x = -radius; x <= radius; x++)
            for (int y = -height; y <= height; y++)
                for (int z = -radius; z <= radius; z++) {
                    double d = (x * x + z * z) / (double) Math.max(1, radius * radius) + (y * y) / (double) Math.max(1, height * height);
                    if (d > 1 || (hollow && d < Math.pow(Math.max(0, radius - 1) / (double) Math.max(1, radius), 2))) continue;
                    BlockPos p = pos.func_177982_a(x, y, z);
                    BlockState state = world.func_180495_p(p);
                    if (state.func_177230_c() == block || (rule != null && !rule.check(world, p, state))) continue;
                    world.func_180501_a(p, placed, flags);
                    changed.add(p);
                }
        return changed;
    }

    public static List<BlockPos> createFilledSphere(World world, int x, int y, int z, int radius, Block block, @Nullable BlockProtectionRule rule) {
        return createSphere(world, new BlockPos(x, y, z), radius, radius, false, block, 3, rule);
    }
}
