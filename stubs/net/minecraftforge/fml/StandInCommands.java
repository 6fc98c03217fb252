// Stand-in for the game's console commands: what a player or an admin does, one line each
package net.minecraftforge.fml;

import java.io.PrintStream;
import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;
import xyz.pixelatedw.mineminenomi.api.ModRegistries;
import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.AltModeComponent;
import xyz.pixelatedw.mineminenomi.api.effects.ModEffect;
import xyz.pixelatedw.mineminenomi.api.morph.MorphInfo;
import xyz.pixelatedw.mineminenomi.init.ModAbilityKeys;
import xyz.pixelatedw.mineminenomi.api.challenges.ChallengeCore;
import xyz.pixelatedw.mineminenomi.api.challenges.InProgressChallenge;
import xyz.pixelatedw.mineminenomi.api.challenges.OPBossEntity;
import xyz.pixelatedw.mineminenomi.api.helpers.ChallengesHelper;
import xyz.pixelatedw.mineminenomi.data.entity.ability.AbilityDataCapability;
import xyz.pixelatedw.mineminenomi.init.ModValues;
import xyz.pixelatedw.mineminenomi.items.AkumaNoMiItem;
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
        String s = String.format("#%d %s at %.1f %.1f %.1f", e.func_145782_y(), e instanceof net.minecraft.entity.player.PlayerEntity ? "player " + e.getName().getString() : e.getType() == null ? e.getClass().getSimpleName() : e.getType().getRegistryName(),
                e.func_226277_ct_(), e.func_226278_cu_(), e.func_226281_cx_());
        if (e instanceof LivingEntity) s += String.format(" health %.1f/%.1f", ((LivingEntity) e).func_110143_aJ(), ((LivingEntity) e).func_110138_aP());
        if (!e.func_70089_S()) s += " dead";
        if (e.isOnFire()) s += " burning " + e.getRemainingFireTicks();
        if (e instanceof LivingEntity) for (EffectInstance eff : ((LivingEntity) e).getActiveEffects()) s += " effect " + eff;
        return s;
    }

    static void registerAll() {
        StandInServer.register("give", "give ITEM [COUNT] - put items in the player's inventory", (s, a, out) -> {
            Item item = find(ForgeRegistries.ITEMS, a[1]);
            // The whole COUNT goes into one stack, while vanilla /give splits it into stacks of
            // the item's maximum size.
            s.player.func_191521_c(new ItemStack(item, a.length > 2 ? Integer.parseInt(a[2]) : 1));
            out.println("gave " + item.getRegistryName());
        });
        StandInServer.register("eat", "eat ITEM [ENTITY] - the player (or another, by id) eats an item (a devil fruit)", (s, a, out) -> {
            ItemStack stack = new ItemStack(find(ForgeRegistries.ITEMS, a[1]));
            Item item = stack.func_77973_b();
            LivingEntity eater = a.length > 2 ? living(s, a[2]) : s.player;
            stack.func_77950_b(s.world, eater);
            out.println("ate " + item.getRegistryName() + "; fruit " + DevilFruitCapability.get(eater).getDevilFruit().map(Object::toString).orElse("none"));
        });
        StandInServer.register("inventory", "inventory - list the player's items", (s, a, out) -> {
            for (ItemStack st : s.player.inventory.getItems()) if (!st.func_190926_b()) out.println("  " + st);
        });
        StandInServer.register("rightclick", "rightclick - the player right-clicks with the item in hand (its selected slot)", (s, a, out) -> {
            ItemStack stack = s.player.inventory.getItem(s.player.selectedSlot);
            Item item = stack.func_77973_b();
            item.use(s.world, s.player, stack);
            out.println("right-clicked with " + item.getRegistryName() + "; in hand now " + s.player.inventory.getItem(s.player.selectedSlot));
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
            // Unless all three of DX DY DZ are given, the offset is 3, 0, 0 from the player, and
            // given values are offsets; vanilla /summon uses the source's own position by default
            // and reads absolute or ~ coordinates.
            double dx = a.length > 4 ? Double.parseDouble(a[2]) : 3, dy = a.length > 4 ? Double.parseDouble(a[3]) : 0, dz = a.length > 4 ? Double.parseDouble(a[4]) : 0;
            e.func_70107_b(s.player.func_226277_ct_() + dx, s.player.func_226278_cu_() + dy, s.player.func_226281_cx_() + dz);
            s.world.func_217376_c(e);
            out.println("summoned " + describe(e));
        });
        StandInServer.register("entities", "entities - list the world's entities", (s, a, out) -> s.world.getEntities().forEach(e -> out.println("  " + describe(e))));
        StandInServer.register("attack", "attack ENTITY [BY] - a melee hit (by the player, or by a mob or player by id)", (s, a, out) -> {
            LivingEntity target = living(s, a[1]);
            LivingEntity attacker = a.length > 2 ? living(s, a[2]) : s.player;
            if (attacker instanceof MobEntity) ((MobEntity) attacker).doHurtTarget(target);
            else ((net.minecraft.entity.player.PlayerEntity) attacker).attack(target);
            out.println(describe(target));
        });
        StandInServer.register("swing", "swing - the player swings at nothing (an empty left click)", (s, a, out) -> {
            MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickEmpty(s.player));
            out.println("swung");
        });
        StandInServer.register("player", "player - show the player", (s, a, out) -> {
            out.println(describe(s.player));
            out.printf("  motion %s fire %d sneaking %s%n", s.player.func_213322_ci(), s.player.getRemainingFireTicks(), s.player.func_226271_bk_());
            out.printf("  morph %s size %.2f x %.2f%n", DevilFruitCapability.get(s.player).getCurrentMorph().map(MorphInfo::getRegistryName).orElse(null), s.player.getWidth(), s.player.func_213302_cg());
            ForgeRegistries.ATTRIBUTES.forEach(at -> { ModifiableAttributeInstance i = s.player.func_110148_a(at); if (i != null && !i.getModifiers().isEmpty()) out.println("  attribute " + i); });
            out.println("  fruit " + DevilFruitCapability.get(s.player).getDevilFruit().map(Object::toString).orElse("none")
                    + " awakened " + DevilFruitCapability.get(s.player).hasAwakenedFruit() + " doriki " + EntityStatsCapability.get(s.player).getDoriki()
                    + " haki " + HakiDataCapability.get(s.player).getTotalHakiExp());
            for (EffectInstance eff : s.player.getActiveEffects()) out.println("  effect " + eff);
        });
        StandInServer.register("set", "set doriki|busoshoku|kenbunshoku|awakened|yami|sneaking|sprinting|creative|health VALUE, or faction NAME [ENTITY] - change the player's state (a faction also an entity's)", (s, a, out) -> {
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
                case "faction": EntityStatsCapability.get(a.length > 3 ? living(s, a[3]) : p).setFaction(a[2]); break;
                case "health": p.func_110148_a(Attributes.field_233818_a_).func_111128_a(Float.parseFloat(a[2])); p.func_70606_j(Float.parseFloat(a[2])); break;
                default: throw new IllegalArgumentException("unknown setting " + a[1]);
            }
            out.println("set " + a[1] + " " + a[2]);
        });
        StandInServer.register("look", "look YAW PITCH - turn the player", (s, a, out) -> {
            for (EffectInstance eff : s.player.getActiveEffects())
                if (eff.getEffect() instanceof ModEffect && ((ModEffect) eff.getEffect()).isBlockingRotations()) throw new IllegalStateException("refused: the player has " + eff);
            s.player.field_70177_z = Float.parseFloat(a[1]);
            s.player.field_70125_A = Float.parseFloat(a[2]);
            out.println("looking " + s.player.func_70040_Z());
        });
        StandInServer.register("tp", "tp X Y Z - move the player", (s, a, out) -> {
            // Only absolute coordinates parse here, while vanilla /tp also takes ~ relative ones.
            s.player.func_70107_b(Double.parseDouble(a[1]), Double.parseDouble(a[2]), Double.parseDouble(a[3]));
            out.println(describe(s.player));
        });
        StandInServer.register("block", "block X Y Z [BLOCK] - show or set a block", (s, a, out) -> {
            BlockPos pos = new BlockPos(Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3]));
            if (a.length > 4) {
                Block b = find(ForgeRegistries.BLOCKS, a[4]);
                s.world.func_180501_a(pos, b.func_176223_P(), 3);
            }
            out.println(pos + ": " + s.world.func_180495_p(pos).func_177230_c().getRegistryName() + " light " + net.minecraft.client.Minecraft.func_71410_x().field_71441_e.func_225524_e_().getLight(pos));
        });
        StandInServer.register("unlock", "unlock ABILITY [ENTITY] - give an ability by id (ns:path, or a mineminenomi path), as the ability command does", (s, a, out) -> {
            LivingEntity user = a.length > 2 ? living(s, a[2]) : s.player;
            AbilityCore<?> core = xyz.pixelatedw.mineminenomi.api.commands.AbilityArgument.ability().parse(a[1]);
            if (core == null) throw new IllegalArgumentException("no ability " + a[1]);
            AbilityDataCapability.get(user).unlockAndEquip(core);
            out.println("unlocked " + core.getRegistryName());
        });
        StandInServer.register("suggest", "suggest [TEXT] - the ability command's suggestions for TEXT", (s, a, out) ->
            new xyz.pixelatedw.mineminenomi.api.commands.AbilityArgument().suggestAbility(new com.mojang.brigadier.suggestion.SuggestionsBuilder(a.length > 1 ? a[1] : "", 0)).join().getList().forEach(t -> out.println("  " + t)));
        StandInServer.register("check", "check medic|sword [ENTITY] - the host's medic-bag and swordsman checks", (s, a, out) -> {
            LivingEntity e = a.length > 2 ? living(s, a[2]) : s.player;
            xyz.pixelatedw.mineminenomi.api.abilities.AbilityUseResult r = a[1].equals("medic") ? xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper.requiresMedicBag(e, null) : xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper.canUseSwordsmanAbilities(e, null);
            out.println(a[1] + ": " + (r.isFail() ? "fail" : "pass") + "; plain sword check " + xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper.canUseSwordsmanAbilities(e));
        });
        StandInServer.register("icon", "icon - the player's devil fruit category icon", (s, a, out) -> out.println("icon " + xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper.DF_CATEGORY_ICON.apply(s.player)));
        StandInServer.register("challenge", "challenge [ID] - start a challenge for the player; alone, show the running ones", (s, a, out) -> {
            if (a.length > 1) {
                @SuppressWarnings({ "unchecked", "rawtypes" })
                InProgressChallenge c = ChallengesHelper.startChallenge((ChallengeCore<?>) find((IForgeRegistry) ModRegistries.CHALLENGES, a[1]), s.player);
                out.println("arena built: " + c.getArenaBlocks().size() + " blocks at " + c.getArenaPos() + "\nplayer placed: " + describe(s.player));
                for (LivingEntity e : c.getEnemies()) out.println("boss spawned: " + describe(e));
            }
            for (InProgressChallenge c : ChallengesHelper.getActiveChallenges()) {
                out.println(c.getCore().getRegistryName() + " " + c.getState());
                for (LivingEntity e : c.getEnemies()) out.println("  " + describe(e) + (e instanceof OPBossEntity ? " phase " + ((OPBossEntity<?>) e).getPhaseManager().getPhase() : ""));
                java.util.Map<String, Integer> n = new java.util.TreeMap<>();
                for (Entity e : c.getArenaEntities()) if (e != c.getChallenger()) n.merge(String.valueOf(e.getType().getRegistryName()), 1, Integer::sum);
                out.println("  in the arena: " + n);
            }
            if (ChallengesHelper.getActiveChallenges().isEmpty()) out.println("no challenge running");
        });
        StandInServer.register("mode", "mode ABILITY [MODE] - switch an ability's mode (to the next one, or by name)", (s, a, out) -> {
            AltModeComponent c = ability(s.player, a[1]).getComponent(ModAbilityKeys.ALT_MODE).orElseThrow(() -> new IllegalArgumentException(a[1] + " has no modes"));
            if (a.length < 3) c.setNextInCycle(s.player);
            else for (Object m : c.getAltMode().getEnumConstants()) if (m.toString().equalsIgnoreCase(a[2]) || ((Enum) m).name().equalsIgnoreCase(a[2])) c.setMode(s.player, (Enum) m);
            out.println("mode " + ((Enum) c.getCurrentMode()).name());
        });
        StandInServer.register("join", "join NAME [DX DY DZ] - a second player joins, near the player", (s, a, out) -> {
            ServerPlayerEntity p = new ServerPlayerEntity(s.world, a[1]);
            p.func_70107_b(s.player.func_226277_ct_() + (a.length > 4 ? Double.parseDouble(a[2]) : 3), s.player.func_226278_cu_() + (a.length > 4 ? Double.parseDouble(a[3]) : 0), s.player.func_226281_cx_() + (a.length > 4 ? Double.parseDouble(a[4]) : 0));
            s.server.getPlayerList().addPlayer(p);
            out.println("joined " + describe(p));
        });
        StandInServer.register("effect", "effect ENTITY [EFFECT [SECONDS [AMPLIFIER]]] - show an entity's effects, or give it one", (s, a, out) -> {
            LivingEntity e = living(s, a[1]);
            if (a.length > 2) e.func_195064_c(new EffectInstance(find(ForgeRegistries.POTIONS, a[2]), a.length > 3 ? 20 * Integer.parseInt(a[3]) : 600, a.length > 4 ? Integer.parseInt(a[4]) : 0));
            for (EffectInstance eff : e.getActiveEffects()) out.println("  effect " + eff);
        });
        StandInServer.register("describe", "describe ABILITY - an ability's name and description (for the player's own instance, if any)", (s, a, out) -> {
            @SuppressWarnings({ "unchecked", "rawtypes" })
            AbilityCore<?> core = (AbilityCore<?>) find((IForgeRegistry) ModRegistries.ABILITIES, a[1]);
            out.println(core.getLocalizedName().getString());
            for (ITextComponent line : core.getDescription(s.player, AbilityDataCapability.get(s.player).getEquippedAbility(core))) out.println("  " + line.getString());
        });
        StandInServer.register("group", "group LABEL - the stacks an item group (creative tab) shows", (s, a, out) -> {
            for (ItemGroup g : ItemGroup.GROUPS) if (g.toString().equals(a[1])) {
                NonNullList<ItemStack> items = NonNullList.func_191196_a();
                g.func_78018_a(items);
                items.forEach(st -> out.println("  " + st));
            }
        });
        StandInServer.register("fruits", "fruits - the devil fruit list (ModValues.DEVIL_FRUITS)", (s, a, out) -> ModValues.DEVIL_FRUITS.forEach(f -> out.println("  " + f.getRegistryName())));
        StandInServer.register("shift", "shift FRUIT - the fruits a fruit shifts to (forward, reverse)", (s, a, out) -> {
            AkumaNoMiItem f = (AkumaNoMiItem) find(ForgeRegistries.ITEMS, a[1]);
            out.println(f.getRegistryName() + " shifts to " + f.getShiftedFruit(s.world).getRegistryName() + ", reverse " + f.getReverseShiftedFruit(s.world).getRegistryName());
        });
        StandInServer.register("world", "world - the weather, and the vacuum decay state of the world and as the client was told it", (s, a, out) -> out.println("raining " + s.world.func_72896_J() + " thundering " + s.world.func_72911_I()
                + "; decayed " + net.lormefen.warcars_fruits.data.world.NonCanonWorldData.isVacuumDecayed(s.server) + ", client told " + net.lormefen.warcars_fruits.helpers.FunStuffHelper.vacuumDecay));
        StandInServer.register("render", "render ENTITY - draw an entity once with its renderer (client side) and list what was drawn", (s, a, out) -> {
            Entity e = a[1].equals("player") ? s.player : s.world.func_73045_a(Integer.parseInt(a[1]));
            net.minecraft.client.renderer.entity.EntityRendererManager m = net.minecraft.client.Minecraft.func_71410_x().func_175598_ae();
            net.minecraft.client.renderer.entity.EntityRenderer r = e instanceof net.minecraft.entity.player.PlayerEntity ? m.getSkinMap().get("default") : m.field_78729_o.get(e.getType());
            net.minecraft.client.renderer.IRenderTypeBuffer.Impl buf = new net.minecraft.client.renderer.IRenderTypeBuffer.Impl();
            r.func_225623_a_(e, e.field_70177_z, 1.0F, new com.mojang.blaze3d.matrix.MatrixStack(), buf, 15728880);
            out.println("rendered " + describe(e) + " with " + r.getClass().getSimpleName() + ": " + buf.pending);
        });
        StandInServer.register("fill", "fill X1 Y1 Z1 X2 Y2 Z2 BLOCK - set a box of blocks", (s, a, out) -> {
            int[] c = new int[6];
            for (int i = 0; i < 6; i++) c[i] = Integer.parseInt(a[i + 1]);
            Block b = find(ForgeRegistries.BLOCKS, a[7]);
            // There is no cap on the box's volume here, while vanilla /fill refuses areas of more
            // than 32768 blocks.
            for (int x = Math.min(c[0], c[3]); x <= Math.max(c[0], c[3]); x++) for (int y = Math.min(c[1], c[4]); y <= Math.max(c[1], c[4]); y++)
                for (int z = Math.min(c[2], c[5]); z <= Math.max(c[2], c[5]); z++) s.world.func_180501_a(new BlockPos(x, y, z), b.func_176223_P(), 3);
            out.println("filled with " + b.getRegistryName());
        });
        StandInServer.register("hurt", "hurt ENTITY|TYPE [AMOUNT] - an admin hurts an entity, or all of a type, out of the world (no amount: /kill)", (s, a, out) -> {
            float amount = a.length > 2 ? Float.parseFloat(a[2]) : Float.MAX_VALUE;
            java.util.List<Entity> targets = new java.util.ArrayList<>();
            if (a[1].matches("\\d+|player")) targets.add(living(s, a[1]));
            else { EntityType<?> type = find(ForgeRegistries.ENTITIES, a[1]); for (Entity e : s.world.getEntities()) if (e.getType() == type && e.func_70089_S()) targets.add(e); }
            for (Entity e : targets) out.println((e.func_70097_a(net.minecraft.util.DamageSource.OUT_OF_WORLD, amount) ? "hurt " : "unhurt ") + describe(e));
        });
    }
}
