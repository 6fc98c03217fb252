// Stand-in for Forge's mod loader: reads mods.toml, constructs @Mod classes, wires subscribers, loads configs, fires the loading events
package net.minecraftforge.fml;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.Manifest;
import java.util.stream.Stream;
import com.google.common.io.ByteStreams;
import com.google.common.primitives.Bytes;
import net.minecraft.data.DataGenerator;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ParticleFactoryRegisterEvent;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.GatherDataEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.fml.event.server.FMLServerStartedEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;
import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;

public final class StandInLoader {
    private static final String MOD_DESC = "Lnet/minecraftforge/fml/common/Mod;";
    private static final String SUB_DESC = "Lnet/minecraftforge/fml/common/Mod$EventBusSubscriber;";
    private static final byte[] MARK = "net/minecraftforge/fml/common/Mod".getBytes();

    private static Dist dist = Dist.CLIENT;
    private static Path configDir = Paths.get(System.getProperty("standin.configDir", "config"));
    private static final Map<String, IEventBus> BUSES = new LinkedHashMap<>();
    private static String activeModId;
    private static boolean started;

    private static final class Subscriber {
        String className, modid = "", bus = "FORGE";
        List<String> dists = new ArrayList<>();
    }

    private StandInLoader() {
    }

    public static Dist getDist() {
        return dist;
    }

    /** Where configs are read from (and their defaults written to); set it before start. */
    public static void setConfigDir(Path dir) {
        configDir = dir;
    }

    public static String getActiveModId() {
        return activeModId;
    }

    public static IEventBus getModEventBus(String modid) {
        return BUSES.get(modid);
    }

    /** Mod ids in construction order ("forge" first). */
    public static List<String> getModIds() {
        return new ArrayList<>(BUSES.keySet());
    }

    /** Loads a config at once from the config dir; an absent file gets the defaults written. */
    public static void addConfig(ModConfig config) {
        Path file = configDir.resolve(config.getFileName());
        try {
            if (Files.exists(file)) config.getSpec().load(file);
            else config.getSpec().save(file);
        } catch (IOException e) {
            System.err.println("[loader] config " + file + ": " + e);
        }
    }

    /** Loads every mod once per process; later calls do nothing. */
    public static synchronized void start(boolean client) {
        if (started) return;
        started = true;
        dist = client ? Dist.CLIENT : Dist.DEDICATED_SERVER;
        ClassLoader cl = StandInLoader.class.getClassLoader();

        List<String> declared = new ArrayList<>();
        Map<String, List<String>> deps = new LinkedHashMap<>();
        Set<String> roots = new LinkedHashSet<>();
        readModsTomls(cl, declared, deps, roots);
        Map<String, String> modClasses = new LinkedHashMap<>();
        List<Subscriber> subs = new ArrayList<>();
        for (String root : classpathRoots(roots)) scanRoot(root, modClasses, subs);

        IEventBus forgeBus = new EventBus();
        BUSES.put("forge", forgeBus);
        ForgeMod.init(forgeBus);

        List<String> order = new ArrayList<>();
        List<String> ids = new ArrayList<>(modClasses.keySet());
        Collections.sort(ids);
        // Mods with an @Mod class but no mods.toml entry are still constructed here, ahead of the
        // declared ones and in id order; Forge loads only mods declared in a mods.toml.
        for (String id : ids) if (!declared.contains(id)) visit(id, modClasses, deps, order, new ArrayList<>());
        for (String id : declared) visit(id, modClasses, deps, order, new ArrayList<>());
        for (String id : declared)
            if (!modClasses.containsKey(id)) System.err.println("[loader] mods.toml names " + id + " but no @Mod(\"" + id + "\") class was found");

        for (String id : order) {
            IEventBus bus = new EventBus();
            BUSES.put(id, bus);
            activeModId = id;
            construct(modClasses.get(id), cl);
            for (Subscriber s : subs) {
                if (!id.equals(modOf(s, modClasses, declared))) continue;
                if (!s.dists.isEmpty() && !s.dists.contains(dist.name())) continue;
                // initialised here, so static registrations in subscriber classes precede the registry events
                (s.bus.equals("MOD") ? bus : MinecraftForge.EVENT_BUS).register(load(s.className, cl));
            }
        }
        activeModId = null;

        // No RegistryEvent.NewRegistry is posted here; registries come from ForgeRegistries'
        // static initialisation, and any that a register event creates are picked up by the next
        // pass of the loop, whereas Forge posts NewRegistry to the mod buses before the register
        // events.
        load(ForgeRegistries.class.getName(), cl);
        List<ForgeRegistry<?>> done = new ArrayList<>();
        for (List<ForgeRegistry<?>> pending; !(pending = remaining(done)).isEmpty(); ) {
            pending.sort((a, b) -> rank(a) != rank(b) ? rank(a) - rank(b) : a.getRegistryName().toString().compareTo(b.getRegistryName().toString()));
            for (ForgeRegistry<?> reg : pending) {
                done.add(reg);
                fireRegister(reg);
            }
        }

        // Only these lifecycle events are posted; Forge also posts InterModEnqueueEvent,
        // InterModProcessEvent and FMLLoadCompleteEvent, and FMLDedicatedServerSetupEvent on a
        // server, none of which any mod receives here.
        postToMods(new FMLCommonSetupEvent());
        postToMods(new EntityAttributeCreationEvent(ForgeHooks.getAttributesView()));
        if (client) {
            postToMods(new FMLClientSetupEvent());
            postToMods(new ParticleFactoryRegisterEvent());
        }
    }

    /** Fires FMLServerStartedEvent on the Forge bus. */
    public static void serverStarted() {
        MinecraftForge.EVENT_BUS.post(new FMLServerStartedEvent());
    }

    /** The data run: loads the mods, asks them for data providers (GatherDataEvent) and runs these into outDir. */
    public static void runData(Path outDir) throws IOException {
        start(true);
        DataGenerator gen = new DataGenerator(outDir);
        postToMods(new GatherDataEvent(gen));
        gen.func_200392_c();
    }

    /** java ... net.minecraftforge.fml.StandInLoader OUTDIR -- the data run, e.g. into src/main/resources */
    public static void main(String[] args) throws IOException {
        runData(Paths.get(args.length > 0 ? args[0] : "src/main/resources"));
    }

    private static List<ForgeRegistry<?>> remaining(List<ForgeRegistry<?>> done) {
        List<ForgeRegistry<?>> all = ForgeRegistry.getAll();
        all.removeAll(done);
        return all;
    }

    /** Blocks, then items, then the other registries by name. */
    private static int rank(ForgeRegistry<?> reg) {
        return reg == ForgeRegistries.BLOCKS ? 0 : reg == ForgeRegistries.ITEMS ? 1 : 2;
    }

    private static <T extends IForgeRegistryEntry<T>> void fireRegister(ForgeRegistry<T> reg) {
        for (IEventBus bus : BUSES.values()) bus.post(new RegistryEvent.Register<>(reg));
    }

    /**
     * Each bus gets the event in turn on the calling thread, then the enqueued work runs; Forge
     * dispatches parallel lifecycle events to the mods concurrently on worker threads.
     */
    private static void postToMods(Event event) {
        for (IEventBus bus : new ArrayList<>(BUSES.values())) bus.post(event);
        if (event instanceof ParallelDispatchEvent) ((ParallelDispatchEvent) event).runEnqueuedWork();
    }

    /**
     * Every dependency listed for a mod is constructed before it, whatever its ordering, side or
     * mandatory fields, and a cycle is dropped without error; Forge sorts only by BEFORE/AFTER
     * ordering and reports a cycle as a loading error.
     */
    private static void visit(String id, Map<String, String> modClasses, Map<String, List<String>> deps, List<String> order, List<String> path) {
        if (order.contains(id) || path.contains(id) || !modClasses.containsKey(id)) return;
        path.add(id);
        for (String dep : deps.getOrDefault(id, Collections.emptyList())) visit(dep, modClasses, deps, order, path);
        order.add(id);
    }

    /** The subscriber's modid, else the mod whose @Mod class package holds it, else the first declared mod. */
    private static String modOf(Subscriber s, Map<String, String> modClasses, List<String> declared) {
        if (!s.modid.isEmpty()) return s.modid;
        String best = null;
        int bestLen = -1;
        for (Map.Entry<String, String> e : modClasses.entrySet()) {
            String pkg = e.getValue().contains(".") ? e.getValue().substring(0, e.getValue().lastIndexOf('.')) : "";
            if (s.className.startsWith(pkg + ".") && pkg.length() > bestLen) {
                best = e.getKey();
                bestLen = pkg.length();
            }
        }
        return best != null ? best : declared.isEmpty() ? null : declared.get(0);
    }

    private static Class<?> load(String name, ClassLoader cl) {
        try {
            return Class.forName(name, true, cl);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("Class not found: " + name, e);
        }
    }

    private static void construct(String className, ClassLoader cl) {
        try {
            load(className, cl).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Constructing mod " + activeModId + " (" + className + ") failed", e instanceof InvocationTargetException ? e.getCause() : e);
        }
    }

    private static void readModsTomls(ClassLoader cl, List<String> declared, Map<String, List<String>> deps, Set<String> roots) {
        try {
            Enumeration<URL> urls = cl.getResources("META-INF/mods.toml");
            while (urls.hasMoreElements()) {
                URL url = urls.nextElement();
                String u = url.toString();
                if (u.startsWith("file:")) roots.add(Paths.get(url.toURI()).getParent().getParent().toString());
                else if (u.startsWith("jar:file:")) roots.add(Paths.get(new URL(u.substring(4, u.indexOf("!/"))).toURI()).toString());
                String table = "", owner = null;
                try (InputStream in = url.openStream(); Scanner sc = new Scanner(in, "UTF-8")) {
                    while (sc.hasNextLine()) {
                        String line = sc.nextLine().trim();
                        if (line.startsWith("[")) {
                            table = line.replaceAll("[\\[\\]\\s]", "");
                            owner = table.startsWith("dependencies.") ? table.substring("dependencies.".length()) : null;
                        } else if (line.matches("modId\\s*=.*")) {
                            String id = line.replaceAll("^modId\\s*=\\s*\"([^\"]*)\".*$", "$1");
                            if (table.equals("mods")) declared.add(id);
                            else if (owner != null) deps.computeIfAbsent(owner, k -> new ArrayList<>()).add(id);
                        }
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Reading META-INF/mods.toml failed", e);
        }
    }

    /** Class path entries (with jar manifest Class-Path, as Maven's booter jar uses) that are not JDK or ~/.m2 libraries. */
    private static Set<String> classpathRoots(Set<String> extra) {
        Set<String> all = new LinkedHashSet<>();
        for (String prop : new String[]{"java.class.path", "surefire.test.class.path"})
            for (String p : System.getProperty(prop, "").split(File.pathSeparator)) if (!p.isEmpty()) all.add(new File(p).getAbsolutePath());
        try {
            all.add(Paths.get(StandInLoader.class.getProtectionDomain().getCodeSource().getLocation().toURI()).toString());
        } catch (Exception ignored) {
        }
        all.addAll(extra);
        Set<String> roots = new LinkedHashSet<>();
        String javaHome = new File(System.getProperty("java.home")).getAbsolutePath();
        for (String p : new ArrayList<>(all)) {
            if (p.endsWith(".jar") && new File(p).isFile()) {
                try (JarFile jar = new JarFile(p)) {
                    Manifest mf = jar.getManifest();
                    String cp = mf == null ? null : mf.getMainAttributes().getValue("Class-Path");
                    if (cp != null)
                        for (String entry : cp.trim().split("\\s+"))
                            if (!entry.isEmpty()) all.add(new File(new URL(new File(p).toURI().toURL(), entry).toURI()).getAbsolutePath());
                } catch (Exception ignored) {
                }
            }
        }
        for (String p : all)
            if (!p.startsWith(javaHome) && !p.contains(File.separator + ".m2" + File.separator) && new File(p).exists()) roots.add(p);
        return roots;
    }

    private static void scanRoot(String root, Map<String, String> modClasses, List<Subscriber> subs) {
        File f = new File(root);
        try {
            if (f.isDirectory()) {
                try (Stream<Path> files = Files.walk(f.toPath())) {
                    for (Path p : (Iterable<Path>) files.filter(x -> x.toString().endsWith(".class"))::iterator)
                        scanClass(Files.readAllBytes(p), modClasses, subs);
                }
            } else if (root.endsWith(".jar")) {
                try (JarFile jar = new JarFile(f)) {
                    for (JarEntry e : Collections.list(jar.entries()))
                        if (e.getName().endsWith(".class"))
                            try (InputStream in = jar.getInputStream(e)) {
                                scanClass(ByteStreams.toByteArray(in), modClasses, subs);
                            }
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("Scanning " + root + " failed", e);
        }
    }

    private static void scanClass(byte[] bytes, Map<String, String> modClasses, List<Subscriber> subs) {
        if (Bytes.indexOf(bytes, MARK) < 0) return;
        ClassReader reader = new ClassReader(bytes);
        String name = reader.getClassName().replace('/', '.');
        reader.accept(new ClassVisitor(Opcodes.ASM9) {
            @Override
            public AnnotationVisitor visitAnnotation(String desc, boolean visible) {
                if (desc.equals(MOD_DESC)) return new AnnotationVisitor(Opcodes.ASM9) {
                    @Override
                    public void visit(String key, Object value) {
                        if ("value".equals(key)) modClasses.put((String) value, name);
                    }
                };
                if (!desc.equals(SUB_DESC)) return null;
                Subscriber s = new Subscriber();
                s.className = name;
                subs.add(s);
                return new AnnotationVisitor(Opcodes.ASM9) {
                    @Override
                    public void visit(String key, Object value) {
                        if ("modid".equals(key)) s.modid = (String) value;
                    }

                    @Override
                    public void visitEnum(String key, String d, String value) {
                        if ("bus".equals(key)) s.bus = value;
                    }

                    @Override
                    public AnnotationVisitor visitArray(String key) {
                        return new AnnotationVisitor(Opcodes.ASM9) {
                            @Override
                            public void visitEnum(String k, String d, String value) {
                                s.dists.add(value);
                            }
                        };
                    }
                };
            }
        }, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
    }
}
