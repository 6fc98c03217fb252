/*
 * Builds a chain of serpent segments that fly through blocks until one stops inside a solid block,
 * freezes, and spawns one or two children aimed at a random nearby enemy or in a random direction.
 * Each segment keeps two values in synced data: the entity ID of the segment before it (PREV_ID),
 * and a STATIC flag that makes the tick skip the inherited projectile logic. A segment exists only
 * while its parent ability is continuous; on the server, a segment with no ability or a
 * non-continuous one is removed on tick. Generation counts chain depth and limits how long the
 * doubling branch applies.
 */
package net.lormefen.warcars_fruits.entities.projectiles.hoshi;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.lighting.WorldLightManager;
import net.lormefen.warcars_fruits.abilities.hoshi.SolarSerpentAbility;
import net.lormefen.warcars_fruits.helpers.HoshiHelper;

import xyz.pixelatedw.mineminenomi.entities.projectiles.AbilityProjectileEntity;
import xyz.pixelatedw.mineminenomi.init.ModEntityPredicates;
import xyz.pixelatedw.mineminenomi.wypi.WyHelper;

public class SolarSerpentProjectile extends AbilityProjectileEntity {

    /**
     * Starts at -1, which marks a segment with no predecessor.
     */
    protected static final DataParameter<Integer> PREV_ID = EntityDataManager.func_187226_a(SolarSerpentProjectile.class, DataSerializers.field_187192_b);
    private static final DataParameter<Boolean> STATIC = EntityDataManager.func_187226_a(SolarSerpentProjectile.class, DataSerializers.field_187198_h);

    protected final SolarSerpentAbility ability;
    /**
     * 0 for the first segment; children get their parent's value plus one in createProjectile, not
     * through the four-argument constructor.
     */
    private int generation;
    /**
     * With a null ability, the tick removes this segment on the server right away.
     */
    public SolarSerpentProjectile(EntityType type, World world) {
        super(type, world);
        ability = null;
    }
    public SolarSerpentProjectile(World world, LivingEntity thrower, @Nullable SolarSerpentAbility parent) {
        this(world, thrower, parent, 0);
    }
    public SolarSerpentProjectile(World world, LivingEntity thrower, @Nullable SolarSerpentAbility parent, int generation) {
        super(HoshiProjectiles.SOLAR_SERPENT.get(), world, thrower, parent);
        ability = parent;
        this.generation = generation;
        this.setDamage(25f);
        this.setPassThroughBlocks();
        // Passing through blocks means no block-impact event, so the solid-block check runs as a
        // tick hook; the huge max life leaves the lifetime to the ability.
        this.onTickEvent = this::onImpact;
        this.setMaxLife(100000);
        this.setPassThroughEntities();
    }

    // Once inside a solid block the serpent stops and spawns new ones, depending on the thrower's star power
    private void onImpact() {
        // Branches only when the segment is in a solid block, not yet static and older than 4
        // ticks; the age check gives children, which spawn at the parent's solid position, time to
        // move off before they can branch too.
        if(field_70170_p.func_180495_p(func_233580_cy_()).func_185904_a().func_76220_a() && !isStatic() && this.field_70173_aa > 4){
            setStatic(true);
            // While generation is below 5, a thrower above 12000 doubles each generation: 1, 2, 4,
            // 8, 16, then 32 at depth 5. After that, the else branch keeps spawning one child
            // each.
            if(HoshiHelper.starPower(getThrower()) > 12000 && generation < 5) {
                SolarSerpentProjectile projectile1 = createProjectile();
                // The two children start 1 block apart on either side along X instead of on the
                // same point.
                projectile1.func_226286_f_(this.func_226277_ct_() + 1, this.func_226278_cu_(), this.func_226281_cx_());
                SolarSerpentProjectile projectile2 = createProjectile();
                projectile2.func_226286_f_(this.func_226277_ct_() - 1, this.func_226278_cu_(), this.func_226281_cx_());
            }else if(HoshiHelper.starPower(getThrower()) > 5000) {
                createProjectile();
            }
        }
    }

    /**
     * Gets a new segment from the ability (so it needs a non-null ability), bumps its generation,
     * places it at this segment, spawns it and sets its velocity.
     */
    private SolarSerpentProjectile createProjectile() {
        SolarSerpentProjectile projectile = ability.createProjectile(getThrower());
        projectile.generation = this.generation + 1;
        projectile.func_226286_f_(this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());
        this.field_70170_p.func_217376_c(projectile);
        // Candidate targets are enemies within 20 blocks.
        List<LivingEntity> entities = WyHelper.getNearbyLiving(this.func_213303_ch(), this.field_70170_p, 20, ModEntityPredicates.getEnemyFactions(getThrower()));
        if(entities.isEmpty()) {
            // Each component is in [-1, 1) and is scaled by 4 without normalizing, so the speed
            // ranges up to about 6.9 (4 * sqrt 3), while the aimed case below is exactly 4.
            projectile.func_213317_d(
                    new Vector3d(rand(), rand(), rand()).func_186678_a(4.0));
        }else {
            LivingEntity target = entities.get(field_70146_Z.nextInt(entities.size()));
            // The direction from this segment to the chosen target, normalized and scaled to speed
            // 4.
            projectile.func_213317_d(this.func_213303_ch().func_72444_a(target.func_213303_ch()).func_72432_b().func_186678_a(4.0));
        }
        if(field_70173_aa < 2) {
            Entity prev = getPrev();
            if(prev != null) {
                projectile.setPrev(prev);
            }
            this.func_174812_G();
        }else {
            // The child records this segment's ID as its predecessor, linking the chain.
            projectile.setPrev(this);
        }
        return projectile;
    }

    private double rand() {
        // Uniform value in [-1, 1).
        return field_70146_Z.nextDouble() * 2d - 1d;
    }

    @Override public void func_70088_a() {
        super.func_70088_a();
        this.field_70180_af.func_187214_a(PREV_ID, -1);
        this.field_70180_af.func_187214_a(STATIC, false);
    }

    public boolean isStatic() {
        return this.field_70180_af.func_187225_a(STATIC);
    }
    public void setStatic(boolean val) {
        this.field_70180_af.func_187227_b(STATIC, val);
    }

    /**
     * Resolves the predecessor from its synced ID; returns null when no entity has that ID.
     */
    @Nullable public Entity getPrev() {
        return field_70170_p.func_73045_a(this.field_70180_af.func_187225_a(PREV_ID));
    }

    public void setPrev(Entity ent) {
        this.field_70180_af.func_187227_b(PREV_ID, ent.func_145782_y());
    }

    @Override public void func_70071_h_() {
        // Light is moved on the client only, with any failure swallowed so the tick continues.
        if(this.field_70170_p.func_201670_d()) {
            WorldLightManager lightEngine = this.field_70170_p.func_225524_e_();
            lightEngine.func_215568_a(new BlockPos(this.field_70169_q, this.field_70167_r, this.field_70166_s));
            try {
                lightEngine.func_215573_a(this.func_233580_cy_(), 15);
            }catch(Exception e) {
                // A failed light update is ignored
            }
        }
        // Removal happens on the server only, and the rest of this tick still runs after it.
        if((ability == null || !ability.isContinuous()) && !this.field_70170_p.func_201670_d()) {
            this.func_70106_y();
        }
        // Static segments skip the inherited projectile tick entirely.
        if(!isStatic()) {
            super.func_70071_h_();
        }
    }

}
