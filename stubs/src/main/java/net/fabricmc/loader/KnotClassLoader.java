package net.fabricmc.loader;

import blue.endless.jankson.Jankson;
import blue.endless.jankson.JsonArray;
import blue.endless.jankson.JsonObject;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

/**
 * Stand-in for Fabric Loader's Knot class loader, used as the JVM's system class loader. It defines
 * the classes of the class path's directories itself, through Mixin's transformer, and leaves jars,
 * the JDK and this package to its parent.
 */
public class KnotClassLoader extends ClassLoader {
    private final List<String> entrypoints = new ArrayList<>();
    private IMixinTransformer transformer;
    private boolean launched;

    public KnotClassLoader(ClassLoader parent) {
        super(parent);
    }

    /** Runs the main entrypoints of every fabric.mod.json on the class path, once. */
    public static synchronized void launch() {
        // Casts the system class loader, so this works only when the JVM was started with this
        // class as java.system.class.loader; Fabric's Knot sets up its own loader instead.
        KnotClassLoader knot = (KnotClassLoader) getSystemClassLoader();
        knot.transformer();
        try {
            for (String name : knot.launched ? List.<String>of() : knot.entrypoints) {
                Object mod = Class.forName(name, true, knot).getConstructor().newInstance();
                mod.getClass().getMethod("onInitialize").invoke(mod);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Entrypoint failed", e);
        }
        knot.launched = true;
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        synchronized (getClassLoadingLock(name)) {
            Class<?> c = findLoadedClass(name);
            // Only classes found as plain files on the parent's class path are transformed and
            // defined here; Fabric's Knot also transforms game and mod classes read from jars.
            URL url = c != null || name.startsWith("net.fabricmc.loader.") ? null : getParent().getResource(name.replace('.', '/') + ".class");
            if (url != null && url.getProtocol().equals("file")) {
                try (InputStream in = url.openStream()) {
                    byte[] bytes = transformer().transformClassBytes(name, name, in.readAllBytes());
                    c = defineClass(name, bytes, 0, bytes.length);
                } catch (java.io.IOException e) {
                    throw new ClassNotFoundException(name, e);
                }
            }
            return c != null ? c : super.loadClass(name, resolve);
        }
    }

    private synchronized IMixinTransformer transformer() {
        if (transformer != null) return transformer;
        try {
            MixinBootstrap.init();
            MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.SERVER);
            for (URL url : Collections.list(getParent().getResources("fabric.mod.json"))) {
                try (InputStream in = url.openStream()) {
                    JsonObject mod = Jankson.builder().build().load(in);
                    JsonArray mixins = mod.get(JsonArray.class, "mixins");
                    JsonArray main = mod.recursiveGet(JsonArray.class, "entrypoints.main");
                    for (int i = 0; mixins != null && i < mixins.size(); i++) Mixins.addConfiguration(mixins.getString(i, null));
                    for (int i = 0; main != null && i < main.size(); i++) entrypoints.add(main.getString(i, null));
                }
            }
            Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
            gotoPhase.setAccessible(true);
            gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
            gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
            return transformer = MixinServiceKnot.factory.createTransformer();
        } catch (Exception e) {
            throw new IllegalStateException("Mixin could not start", e);
        }
    }
}
