// Stand-in for the launcher's Mixin service, with an agent applying the configs named in neoforge.mods.toml.
package host;

import java.io.*;
import java.lang.instrument.*;
import java.net.*;
import java.security.*;
import java.util.*;
import java.util.regex.*;
import net.bytebuddy.agent.*;
import org.objectweb.asm.*;
import org.objectweb.asm.tree.*;
import org.spongepowered.asm.launch.*;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;
import org.spongepowered.asm.util.*;

public class MixinHost extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider, IGlobalPropertyService {
    private static final Map<IPropertyKey, Object> PROPERTIES = new HashMap<>();
    private static IConsumer<Phase> phaseSetter;
    private static boolean installed;

    // Must run before any class that a mixin targets is loaded.
    public static synchronized void install() throws IOException {
        if (installed)
            return;
        installed = true;
        System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
        var instrumentation = ByteBuddyAgent.install();
        MixinBootstrap.init();
        // Picks up every config = "..." line with a regex instead of reading the [[mixins]] tables
        // through a TOML parser as NeoForge does, so a config key anywhere else in the file is
        // also applied.
        Matcher config = Pattern.compile("config\\s*=\\s*\"(.+)\"").matcher(new String(loader().getResourceAsStream("META-INF/neoforge.mods.toml").readAllBytes()));
        while (config.find())
            Mixins.addConfiguration(config.group(1));
        phaseSetter.accept(Phase.DEFAULT);
        IMixinTransformer transformer = ((MixinHost) MixinService.getService()).getInternal(IMixinTransformerFactory.class).createTransformer();
        transformer.couldTransformClass(MixinEnvironment.getCurrentEnvironment(), "java.lang.Object");
        instrumentation.addTransformer(new ClassFileTransformer() {
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                return loader == null || name.matches("(org/spongepowered|org/objectweb|host)/.*") ? null : transformer.transformClassBytes(name = name.replace('/', '.'), name, bytes);
            }
        });
    }
    private static ClassLoader loader() { return MixinHost.class.getClassLoader(); }
    public void wire(Phase phase, IConsumer<Phase> phaseSetter) { super.wire(phase, MixinHost.phaseSetter = phaseSetter); }
    public String getName() { return "host"; }
    public boolean isValid() { return true; }
    public IClassProvider getClassProvider() { return this; }
    public IClassBytecodeProvider getBytecodeProvider() { return this; }
    public ITransformerProvider getTransformerProvider() { return null; }
    public IClassTracker getClassTracker() { return null; }
    public IMixinAuditTrail getAuditTrail() { return null; }
    public Collection<String> getPlatformAgents() { return List.of(); }
    public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    public InputStream getResourceAsStream(String name) { return loader().getResourceAsStream(name); }
    public URL[] getClassPath() { return null; }
    public Class<?> findClass(String name) throws ClassNotFoundException { return findClass(name, true); }
    public Class<?> findClass(String name, boolean initialize) throws ClassNotFoundException { return Class.forName(name, initialize, loader()); }
    public Class<?> findAgentClass(String name, boolean initialize) throws ClassNotFoundException { return findClass(name, initialize); }
    public ClassNode getClassNode(String name) throws IOException { return getClassNode(name, true, 0); }
    public ClassNode getClassNode(String name, boolean transform) throws IOException { return getClassNode(name, transform, 0); }
    public ClassNode getClassNode(String name, boolean transform, int readerFlags) throws IOException {
        try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class")) {
            if (in == null)
                throw new FileNotFoundException(name);
            ClassNode node = new ClassNode();
            new ClassReader(in).accept(node, readerFlags);
            return node;
        }
    }
    private record Key(String name) implements IPropertyKey { }
    public IPropertyKey resolveKey(String name) { return new Key(name); }
    public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
    public void setProperty(IPropertyKey key, Object value) { PROPERTIES.put(key, value); }
    @SuppressWarnings("unchecked")
    public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) PROPERTIES.getOrDefault(key, defaultValue); }
    public String getPropertyString(IPropertyKey key, String defaultValue) { return String.valueOf(getProperty(key, defaultValue)); }
}
