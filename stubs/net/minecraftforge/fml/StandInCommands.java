// Stand-in for the game's console commands: what a player or an admin does, one line each
package net.minecraftforge.fml;

import java.io.PrintStream;
import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;
import xyz.pixelatedw.mineminenomi.api.ModRegistries;
import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.data.entity.ability.AbilityDataCapability;
import xyz.pixelatedw.mineminenomi.data.entity.ability.AbilityEvents;
import xyz.pixelatedw.mineminenomi.data.entity.devilfruit.DevilFruitCapability;
import xyz.pixelatedw.mineminenomi.data.entity.entitystats.EntityStatsCapability;
import xyz.pixelatedw.mineminenomi.data.entity.haki.HakiDataCapability;

public final class StandInCommands {
    private StandInCommands() {}

    /** "x" means warcars_fruits:x, then minecraft:x, then mineminenomi:x. */
    public static <T extends IForgeRegistryEntry<T>> T find(IForgeRegistry<T> reg, String id) {
        if (id.contains(":")) return reg.getValue(new ResourceLocation(id));
        for (String ns : new String[] { "warcars_fruits", "minecraft", "mineminenomi" }) {
            T t = reg.getValue(new ResourceLocation(ns, id));
            if (t != null) return t;
        }
        throw new IllegalArgumentException("no " + reg.getRegistryName() + " named " + id);
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    public static IAbility ability(LivingEntity entity, String id) {
        AbilityCore core = (AbilityCore) find((IForgeRegistry) ModRegistries.ABILITIES, id);
        IAbility abl = AbilityDataCapability.get(entity).getEquippedAbility(core);
        if (abl == null) abl = AbilityDataCapability.get(entity).getPassiveAbility(core);
        if (abl == null) throw new IllegalArgumentException(entity.getName().getString() + " has no ability " + id);
        return abl;
    }

    public static LivingEntity living(StandInServer s, String id) {
        if (id.equals("player")) return s.player;
        Entity e = s.world.func_73045_a(Integer.parseInt(id));
        if (!(e instanceof LivingEntity)) throw new IllegalArgumentException("no living entity " + id);
        return (LivingEntity) e;
    }

    public static String describe(Entity e) {
        String s = String.format("#%d %s at %.1f %.1f %.1f", e.func_145782_y(), e.getType() == null ? e.getClass().getSimpleName() : e.getType().getRegistryName(),
                e.func_226277_ct_(), e.func_226278_cu_(), e.func_226281_cx_());
        if (e instanceof LivingEntity) s += String.format(" health %.1f/%.1f", ((LivingEntity) e).func_110143_aJ(), ((LivingEntity) e).func_110138_aP());
        if (!e.func_70089_S()) s += " dead";
        return s;
    }

    static void registerAll() {
        StandInServer.register("give", "give ITEM [COUNT] - put items in the player's inventory", (s, a, out) -> {
            Item item = find(ForgeRegistries.ITEMS, a[1]);
            s.player.func_191521_c(new ItemStack(item, a.length > 2 ? Integer.parseInt(a[2]) : 1));
            out.println("gave " + item.getRegistryName());
        });
        StandInServer.register("eat", "eat ITEM - the player eats an item (a devil fruit)", (s, a, out) -> {
            ItemStack stack = new ItemStack(find(ForgeRegistries.ITEMS, a[1]));
            Item item = stack.func_77973_b();
            stack.func_77950_b(s.world, s.player);
            out.println("ate " + item.getRegistryName() + "; fruit " + DevilFruitCapability.get(s.player).getDevilFruit().map(Object::toString).orElse("none"));
        });
        StandInServer.register("inventory", "inventory - list the player's items", (s, a, out) -> {
            for (ItemStack st : s.player.inventory.getItems()) if (!st.func_190926_b()) out.println("  " + st);
        });
        StandInServer.register("tooltip", "tooltip ITEM - show an item's tooltip", (s, a, out) -> {
            for (ITextComponent line : new ItemStack(find(ForgeRegistries.ITEMS, a[1])).func_82840_a(s.player, null)) out.println("  " + line.getString());
        });
        StandInServer.register("use", "use ABILITY [ENTITY] - use an ability (of the player, or of an entity by id)", (s, a, out) -> {
            LivingEntity user = a.length > 2 ? living(s, a[2]) : s.player;
            IAbility abl = ability(user, a[1]);
            boolean ok = abl.use(user);
            out.println("used " + abl.getCore().getRegistryName() + ": " + (ok ? "ok" : "refused"));
        });
        StandInServer.register("abilities", "abilities [ENTITY] - list abilities and their state", (s, a, out) -> {
            LivingEntity user = a.length > 1 ? living(s, a[1]) : s.player;
            for (IAbility abl : AbilityDataCapability.get(user).getEquippedAndPassiveAbilities()) {
                String st = "";
                if (abl instanceof Ability) {
                    Ability ab = (Ability) abl;
                    st = (ab.isContinuous() ? " continuous" : "") + (ab.isCharging() ? " charging" : "") + (ab.isOnCooldown() ? " cooldown" : "");
                }
                out.println("  " + abl.getCore().getRegistryName() + st);
            }
        });
        StandInServer.register("summon", "summon ENTITY [DX DY DZ] - spawn an entity near the player", (s, a, out) -> {
            EntityType<?> type = find(ForgeRegistries.ENTITIES, a[1]);
            Entity e = type.func_200721_a(s.world);
            double dx = a.length > 4 ? Double.parseDouble(a[2]) : 3, dy = a.length > 4 ? Double.parseDouble(a[3]) : 0, dz = a.length > 4 ? Double.parseDouble(a[4]) : 0;
            e.func_70107_b(s.player.func_226277_ct_() + dx, s.player.func_226278_cu_() + dy, s.player.func_226281_cx_() + dz);
            s.world.func_217376_c(e);
            out.println("summoned " + describe(e));
        });
        StandInServer.register("entities", "entities - list the world's entities", (s, a, out) -> s.world.getEntities().forEach(e -> out.println("  " + describe(e))));
        StandInServer.register("attack", "attack ENTITY [MOB] - a melee hit (by the player, or by a mob)", (s, a, out) -> {
            LivingEntity target = living(s, a[1]);
            LivingEntity attacker = a.length > 2 ? living(s, a[2]) : s.player;
            if (attacker instanceof MobEntity) ((MobEntity) attacker).doHurtTarget(target);
            else s.player.attack(target);
            out.println(describe(target));
        });
        StandInServer.register("swing", "swing - the player swings at nothing (an empty left click)", (s, a, out) -> {
            AbilityEvents.swing(s.player);
            out.println("swung");
        });
        StandInServer.register("player", "player - show the player", (s, a, out) -> {
            out.println(describe(s.player));
            out.printf("  motion %s fire %d sneaking %s%n", s.player.func_213322_ci(), s.player.getRemainingFireTicks(), s.player.func_226271_bk_());
            out.println("  fruit " + DevilFruitCapability.get(s.player).getDevilFruit().map(Object::toString).orElse("none")
                    + " awakened " + DevilFruitCapability.get(s.player).hasAwakenedFruit() + " doriki " + EntityStatsCapability.get(s.player).getDoriki()
                    + " haki " + HakiDataCapability.get(s.player).getTotalHakiExp());
            for (EffectInstance eff : s.player.getActiveEffects()) out.println("  effect " + eff);
        });
        StandInServer.register("set", "set doriki|busoshoku|kenbunshoku|awakened|yami|sneaking|sprinting|creative VALUE - change the player's state", (s, a, out) -> {
            ServerPlayerEntity p = s.player;
            switch (a[1]) {
                case "doriki": EntityStatsCapability.get(p).setDoriki(Double.parseDouble(a[2])); break;
                case "busoshoku": HakiDataCapability.get(p).setBusoshokuHakiExp(Float.parseFloat(a[2])); break;
                case "kenbunshoku": HakiDataCapability.get(p).setKenbunshokuHakiExp(Float.parseFloat(a[2])); break;
                case "awakened": DevilFruitCapability.get(p).setAwakenedFruit(Boolean.parseBoolean(a[2])); break;
                case "yami": DevilFruitCapability.get(p).setYamiPower(Boolean.parseBoolean(a[2])); break;
                case "sneaking": p.func_226284_e_(Boolean.parseBoolean(a[2])); break;
                case "sprinting": p.setSprinting(Boolean.parseBoolean(a[2])); break;
                case "creative": p.setCreative(Boolean.parseBoolean(a[2])); break;
                default: throw new IllegalArgumentException("unknown setting " + a[1]);
            }
            out.println("set " + a[1] + " " + a[2]);
        });
        StandInServer.register("look", "look YAW PITCH - turn the player", (s, a, out) -> {
            s.player.field_70177_z = Float.parseFloat(a[1]);
            s.player.field_70125_A = Float.parseFloat(a[2]);
            out.println("looking " + s.player.func_70040_Z());
        });
        StandInServer.register("tp", "tp X Y Z - move the player", (s, a, out) -> {
            s.player.func_70107_b(Double.parseDouble(a[1]), Double.parseDouble(a[2]), Double.parseDouble(a[3]));
            out.println(describe(s.player));
        });
        StandInServer.register("block", "block X Y Z [BLOCK] - show or set a block", (s, a, out) -> {
            BlockPos pos = new BlockPos(Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3]));
            if (a.length > 4) {
                Block b = find(ForgeRegistries.BLOCKS, a[4]);
                s.world.func_180501_a(pos, b.func_176223_P(), 3);
            }
            out.println(pos + ": " + s.world.func_180495_p(pos).func_177230_c().getRegistryName());
        });
    }
}
