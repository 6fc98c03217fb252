// Stand-in for Forge MixinClassLoader: system class loader that applies sponge-mixin configs as classes load
package net.minecraftforge.fml.loading;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.security.CodeSource;
import java.security.ProtectionDomain;
import java.security.cert.Certificate;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.ContainerHandleVirtual;
import org.spongepowered.asm.launch.platform.container.IContainerHandle;
import org.spongepowered.asm.logging.ILogger;
import org.spongepowered.asm.logging.Level;
import org.spongepowered.asm.logging.LoggerAdapterConsole;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory;
import org.spongepowered.asm.service.IClassBytecodeProvider;
import org.spongepowered.asm.service.IClassProvider;
import org.spongepowered.asm.service.IClassTracker;
import org.spongepowered.asm.service.IGlobalPropertyService;
import org.spongepowered.asm.service.IMixinAuditTrail;
import org.spongepowered.asm.service.IMixinInternal;
import org.spongepowered.asm.service.IPropertyKey;
import org.spongepowered.asm.service.ITransformerProvider;
import org.spongepowered.asm.service.MixinServiceAbstract;
import org.spongepowered.asm.util.IConsumer;

/** Use as -Djava.system.class.loader=net.minecraftforge.fml.loading.MixinClassLoader (configs: -Dfml.mixin.configs=a.json,b.json). */
public class MixinClassLoader extends ClassLoader {
    static { registerAsParallelCapable(); }
    // Loaded once by the parent: the JDK, mixin and its libraries, test frameworks, and this loader with its services.
    private static final String[] SHARED = {"java.", "javax.", "sun.", "com.sun.", "jdk.", "org.spongepowered.", "org.objectweb.asm.",
        "com.google.gson.", "org.junit.", "junit.", "org.hamcrest.", "org.opentest4j.", "org.apiguardian.", "org.apache.maven.",
        MixinClassLoader.class.getName()};
    static volatile MixinClassLoader instance;
    private static volatile IMixinTransformer transformer;
    private static boolean booting;
    private final ClassLoader parent;
    private final Set<String> invalid = Collections.newSetFromMap(new ConcurrentHashMap<String, Boolean>());
    private final Map<String, ProtectionDomain> domains = new ConcurrentHashMap<String, ProtectionDomain>();

    public MixinClassLoader(ClassLoader parent) {
        super(parent);
        this.parent = parent;
        instance = this;
    }

    /** True when the JVM was started with this class as its system class loader (so mixins apply). */
    public static boolean isActive() {
        return instance != null && ClassLoader.getSystemClassLoader() == instance;
    }

    private static boolean shared(String name) {
        for (String p : SHARED) if (name.startsWith(p)) return true;
        return false;
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        synchronized (getClassLoadingLock(name)) {
            Class<?> c = findLoadedClass(name);
            if (c == null && !shared(name)) {
                String path = name.replace('.', '/') + ".class";
                URL url = parent.getResource(path);
                if (url != null && !"jrt".equals(url.getProtocol())) c = define(name, path, url);
            }
            if (c == null) {
                try {
                    c = super.loadClass(name, false);
                } catch (ClassNotFoundException e) {
                    byte[] b = transformer == null ? null : transformer.generateClass(MixinEnvironment.getCurrentEnvironment(), name);
                    if (b == null) throw e;
                    c = defineClass(name, b, 0, b.length);
                }
            }
            if (resolve) resolveClass(c);
            return c;
        }
    }

    private Class<?> define(String name, String path, URL url) throws ClassNotFoundException {
        if (invalid.contains(name)) throw new ClassNotFoundException(name + " is marked invalid by mixin");
        byte[] b = net.minecraftforge.common.EnumExtender.transform(read(url, name));
        IMixinTransformer t = transformer();
        if (t != null) b = t.transformClassBytes(name, name, b);
        String s = url.toString(), root = s.substring(0, s.length() - path.length());
        if (root.startsWith("jar:") && root.endsWith("!/")) root = root.substring(4, root.length() - 2);
        ProtectionDomain pd = domains.get(root);
        if (pd == null) {
            try {
                pd = new ProtectionDomain(new CodeSource(new URL(root), (Certificate[]) null), null, this, null);
            } catch (IOException e) {
                pd = null;
            }
            if (pd != null) domains.put(root, pd);
        }
        return defineClass(name, b, 0, b.length, pd);
    }

    private static byte[] read(URL url, String name) throws ClassNotFoundException {
        try (InputStream in = url.openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toByteArray();
        } catch (IOException e) {
            throw new ClassNotFoundException(name, e);
        }
    }

    /** Boots Mixin on the first class this loader defines (after the JVM has finished setting it up). */
    private static IMixinTransformer transformer() {
        if (transformer != null) return transformer;
        synchronized (MixinClassLoader.class) {
            if (transformer == null && !booting) {
                booting = true;
                MixinBootstrap.init();
                // The example is the integrated (client) game.
                MixinEnvironment.getCurrentEnvironment().setSide(MixinEnvironment.Side.CLIENT);
                MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
                for (String cfg : System.getProperty("fml.mixin.configs", "warcars_fruits.mixins.json").split(","))
                    if (!cfg.trim().isEmpty()) Mixins.addConfiguration(cfg.trim());
                Service.phases.accept(MixinEnvironment.Phase.DEFAULT);
                transformer = Service.factory.createTransformer();
            }
            return transformer;
        }
    }

    /** Mixin service (found by ServiceLoader): classes and bytecode come from this loader's classpath. */
    public static class Service extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider, IClassTracker {
        static IConsumer<MixinEnvironment.Phase> phases;
        static IMixinTransformerFactory factory;
        private final IContainerHandle container = new ContainerHandleVirtual("fml");

        @Override public String getName() { return "FML stand-in"; }
        @Override public boolean isValid() { return instance != null; }
        @Override public IClassProvider getClassProvider() { return this; }
        @Override public IClassBytecodeProvider getBytecodeProvider() { return this; }
        @Override public ITransformerProvider getTransformerProvider() { return null; }
        @Override public IClassTracker getClassTracker() { return this; }
        @Override public IMixinAuditTrail getAuditTrail() { return null; }
        @Override public Collection<String> getPlatformAgents() { return Collections.emptyList(); }
        @Override public IContainerHandle getPrimaryContainer() { return container; }
        @Override public InputStream getResourceAsStream(String name) { return instance.getResourceAsStream(name); }
        @Override public MixinEnvironment.CompatibilityLevel getMaxCompatibilityLevel() { return MixinEnvironment.CompatibilityLevel.JAVA_17; }

        @Override
        public void offer(IMixinInternal internal) {
            if (internal instanceof IMixinTransformerFactory) factory = (IMixinTransformerFactory) internal;
            super.offer(internal);
        }

        @Override
        public void wire(MixinEnvironment.Phase phase, IConsumer<MixinEnvironment.Phase> phaseConsumer) {
            super.wire(phase, phaseConsumer);
            phases = phaseConsumer;
        }

        @Override
        protected ILogger createLogger(String name) {
            return new LoggerAdapterConsole(name) {
                @Override public void log(Level level, String message, Object... params) { if (shown(level)) super.log(level, message, params); }
                @Override public void log(Level level, String message, Throwable t) { if (shown(level)) super.log(level, message, t); }
            };
        }

        private static boolean shown(Level level) {
            return level.ordinal() <= Level.WARN.ordinal() || Boolean.getBoolean("mixin.debug");
        }

        @Override public java.net.URL[] getClassPath() { return new URL[0]; }
        @Override public Class<?> findClass(String name) throws ClassNotFoundException { return Class.forName(name, true, instance); }
        @Override public Class<?> findClass(String name, boolean init) throws ClassNotFoundException { return Class.forName(name, init, instance); }
        @Override public Class<?> findAgentClass(String name, boolean init) throws ClassNotFoundException { return Class.forName(name, init, instance); }

        @Override public ClassNode getClassNode(String name) throws ClassNotFoundException { return getClassNode(name, true, 0); }
        @Override public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException { return getClassNode(name, runTransformers, 0); }

        /**
         * This stub ignores runTransformers: the node is always parsed from the raw class bytes on
         * the parent's classpath, so EnumExtender's changes never appear in it. Mixin's bundled
         * services do not ignore this flag.
         */
        @Override
        public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws ClassNotFoundException {
            String path = name.replace('.', '/') + ".class";
            URL url = instance.parent.getResource(path);
            if (url == null) throw new ClassNotFoundException(name);
            ClassNode node = new ClassNode();
            new ClassReader(read(url, name)).accept(node, readerFlags);
            return node;
        }

        @Override public void registerInvalidClass(String name) { instance.invalid.add(name); }
        @Override public boolean isClassLoaded(String name) { return instance.findLoadedClass(name) != null; }
        @Override public String getClassRestrictions(String name) { return ""; }
    }

    /** Mixin's global properties, kept in a map. */
    public static class Properties implements IGlobalPropertyService {
        private final Map<String, Object> values = new HashMap<String, Object>();

        @Override
        public IPropertyKey resolveKey(final String name) {
            return new IPropertyKey() {
                @Override public String toString() { return name; }
            };
        }

        @Override public synchronized <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
        @Override public synchronized void setProperty(IPropertyKey key, Object value) { values.put(key.toString(), value); }

        @SuppressWarnings("unchecked")
        @Override
        public synchronized <T> T getProperty(IPropertyKey key, T defaultValue) {
            Object v = values.get(key.toString());
            return v != null ? (T) v : defaultValue;
        }

        @Override
        public synchronized String getPropertyString(IPropertyKey key, String defaultValue) {
            Object v = values.get(key.toString());
            return v != null ? v.toString() : defaultValue;
        }
    }
}
