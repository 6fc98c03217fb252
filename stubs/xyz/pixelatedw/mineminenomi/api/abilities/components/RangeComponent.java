// Stand-in for Mine Mine no Mi RangeComponent: finds the living targets around the user or along its look line
package xyz.pixelatedw.mineminenomi.api.abilities.components;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.StringTextComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.init.ModAbilityKeys;
import xyz.pixelatedw.mineminenomi.init.ModI18n;

public class RangeComponent extends AbilityComponent {
    public enum RangeType { AOE, CONE, LINE }

    public RangeComponent(IAbility ability) {
        super(ModAbilityKeys.RANGE, ability);
    }

    /** Living entities (not the user) whose position lies within range, after bonuses, of the user's. */
    public List<LivingEntity> getTargetsInArea(LivingEntity entity, float range) {
        float r = getBonusManager().applyBonus(range);
        List<LivingEntity> list = new ArrayList<>();
        for (Entity e : entity.field_70170_p.func_175674_a(entity, entity.func_174813_aQ().func_186662_g(r), e -> e instanceof LivingEntity && e.func_70089_S()))
            if (e.func_70068_e(entity) <= r * r) list.add((LivingEntity) e);
        return list;
    }

    /** Living entities within width/2 of the look line from the user's eyes, up to distance ahead. */
    public List<LivingEntity> getTargetsInLine(LivingEntity entity, float distance, float width) {
        float d = getBonusManager().applyBonus(distance);
        Vector3d start = entity.func_213303_ch().func_72441_c(0, entity.func_70047_e(), 0);
        Vector3d look = entity.func_70040_Z();
        List<LivingEntity> list = new ArrayList<>();
        for (Entity e : entity.field_70170_p.func_175674_a(entity, entity.func_174813_aQ().func_186662_g(d + width), e -> e instanceof LivingEntity && e.func_70089_S())) {
            Vector3d to = e.func_213303_ch().func_72441_c(0, e.func_213302_cg() / 2, 0).func_178788_d(start);
            double along = to.func_72430_b(look);
            if (along < 0 || along > d) continue;
            Vector3d off = to.func_178788_d(look.func_186678_a(along));
            if (off.func_189985_c() <= (width / 2) * (width / 2)) list.add((LivingEntity) e);
        }
        return list;
    }

    public static AbilityDescriptionLine.IDescriptionLine<IAbility> getTooltip(float range, RangeType type) {
        return (entity, ability) -> new StringTextComponent(
                AbilityDescriptionLine.stat(ModI18n.ABILITY_DESCRIPTION_STAT_NAME_RANGE, range, range, ModI18n.ABILITY_DESCRIPTION_STAT_UNIT_BLOCKS).create(entity, ability).getString()
                        + " (" + type.name().toLowerCase() + ")");
    }
}
