// Stand-in for Mine Mine no Mi WyHelper: small helpers: names, colours, randoms, ray traces, nearby entities
package xyz.pixelatedw.mineminenomi.wypi;

import java.awt.Color;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.function.Predicate;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import xyz.pixelatedw.mineminenomi.particles.effects.ParticleEffect;

/**
 * Builds resource names, colours and random whole numbers, finds entities within a sphere, and
 * steps along look lines for block and entity hits; rayTraceBlocksAndEntities returns an entity
 * hit within 64 blocks if there is one and otherwise the block trace. In this stub rotateCorpse
 * has an empty body, so the matrix stack is left unrotated for any entity.
 */
public class WyHelper {
    private static final Random RANDOM = new Random();

    /** "Hoshi Hoshi no Mi, Model: X" gives "hoshi_hoshi_no_mi_model_x". */
    public static String getResourceName(String text) {
        StringBuilder sb = new StringBuilder();
        for (char c : text.trim().toLowerCase().toCharArray()) {
            if (Character.isLetterOrDigit(c) || c == '_') sb.append(c);
            else if (Character.isWhitespace(c) && sb.length() > 0 && sb.charAt(sb.length() - 1) != '_') sb.append('_');
        }
        return sb.toString();
    }

    /** The system property "mineminenomi.aprilFirst" (true/false) overrides today's date. */
    public static boolean isAprilFirst() {
        String forced = System.getProperty("mineminenomi.aprilFirst");
        if (forced != null) return Boolean.parseBoolean(forced);
        LocalDate d = LocalDate.now();
        return d.getMonthValue() == 4 && d.getDayOfMonth() == 1;
    }

    /** "#RRGGBB" or "#RRGGBBAA". */
    public static Color hexToRGB(String hex) {
        String h = hex.startsWith("#") ? hex.substring(1) : hex;
        return intToRGB(Integer.parseInt(h.substring(0, 6), 16), h.length() >= 8 ? Integer.parseInt(h.substring(6, 8), 16) : 255);
    }

    public static Color intToRGB(int rgb, int alpha) {
        return new Color((rgb >> 16) & 0xFF, (rgb >> 8) & 0xFF, rgb & 0xFF, alpha);
    }

    public static double randomWithRange(int min, int max) {
        return randomWithRange(RANDOM, min, max);
    }

    /** A whole number from min to max, both included. */
    public static double randomWithRange(Random rng, int min, int max) {
        return min + rng.nextInt(max - min + 1);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void spawnParticleEffect(ParticleEffect<?> effect, Entity entity, double x, double y, double z) {
        ((ParticleEffect) effect).spawn(entity.field_70170_p, x, y, z, null);
    }

    public static void rotateCorpse(MatrixStack matrixStack, LivingEntity entity, float ageInTicks, float rotationYaw, float partialTicks) {
    }

    public static List<LivingEntity> getNearbyLiving(Vector3d pos, World world, double radius, Predicate<Entity> filter) {
        return getEntitiesNearSphere(pos, world, radius, filter, LivingEntity.class);
    }

    public static <T extends Entity> List<T> getEntitiesNearSphere(Vector3d pos, World world, double radius, Predicate<Entity> filter, Class<T> type) {
        List<T> list = new ArrayList<>();
        AxisAlignedBB box = new AxisAlignedBB(pos.field_72450_a - radius, pos.field_72448_b - radius, pos.field_72449_c - radius, pos.field_72450_a + radius, pos.field_72448_b + radius, pos.field_72449_c + radius);
        for (Entity e : world.func_175674_a(null, box, filter))
            if (type.isInstance(e) && e.func_213303_ch().distanceTo(pos) <= radius)
                list.add(type.cast(e));
        return list;
    }

    private static boolean solidAt(World world, Vector3d v) {
        return world.func_180495_p(new BlockPos(v)).func_185904_a().func_76220_a();
    }

    /** Walks from start to end in tenth-of-a-block steps and stops in the first solid block. */
    public static BlockRayTraceResult rayTraceBlocks(World world, Vector3d start, Vector3d end) {
        Vector3d dir = end.func_178788_d(start);
        int steps = Math.max(1, (int) (dir.func_72433_c() * 10));
        for (int i = 0; i <= steps; i++) {
            Vector3d v = start.func_178787_e(dir.func_186678_a(i / (double) steps));
            // This stub always reports UP as the hit face, whereas vanilla World ray tracing
            // reports the face actually crossed.
            if (solidAt(world, v)) return new BlockRayTraceResult(v, Direction.UP, new BlockPos(v));
        }
        return BlockRayTraceResult.miss(end, Direction.UP, new BlockPos(end));
    }

    public static RayTraceResult rayTraceBlocks(Entity entity, double distance) {
        Vector3d eyes = entity.func_213303_ch().func_72441_c(0, entity.func_70047_e(), 0);
        return rayTraceBlocks(entity.field_70170_p, eyes, eyes.func_178787_e(entity.func_70040_Z().func_186678_a(distance)));
    }

    /** The first entity along the look line before a solid block; an empty result (null entity) if none. */
    public static EntityRayTraceResult rayTraceEntities(Entity entity, double distance) {
        Vector3d eyes = entity.func_213303_ch().func_72441_c(0, entity.func_70047_e(), 0);
        Vector3d look = entity.func_70040_Z();
        for (double d = 0; d <= distance; d += 0.25) {
            Vector3d v = eyes.func_178787_e(look.func_186678_a(d));
            if (solidAt(entity.field_70170_p, v)) return new EntityRayTraceResult(null, v);
            for (Entity e : entity.field_70170_p.func_175674_a(entity, new AxisAlignedBB(v.field_72450_a - 1, v.field_72448_b - 1, v.field_72449_c - 1, v.field_72450_a + 1, v.field_72448_b + 1, v.field_72449_c + 1), null))
                if (e.func_174813_aQ().func_186662_g(0.3).contains(v)) return new EntityRayTraceResult(e, v);
        }
        return new EntityRayTraceResult(null, eyes.func_178787_e(look.func_186678_a(distance)));
    }

    public static RayTraceResult rayTraceBlocksAndEntities(Entity entity) {
        EntityRayTraceResult hit = rayTraceEntities(entity, 64);
        return hit.func_216348_a() != null ? hit : rayTraceBlocks(entity, 64);
    }
}
