// Stand-in for the Fabric loader: it reads every mod's fabric.mod.json on the class path, calls the mods'
// entrypoints ("main" ones, then "client" ones), and does what Mixin would have woven into the game for the
// mods' mixin configs: each @Inject(method = "<init>", at = @At("TAIL")) handler runs at the end of its
// target's constructor, on the target's @Shadow fields. Config files go under <fabric.gameDir>/config (by default
// the game's own folder, ~/.minecraft). An entrypoint whose class isn't on the class path is reported and skipped.
package net.fabricmc.loader.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class FabricLoader {
    private static FabricLoader instance = new FabricLoader();
    private final Path gameDir = Paths.get(System.getProperty("fabric.gameDir",
            Paths.get(System.getProperty("user.home"), ".minecraft").toString()));
    public final Map<String, JsonObject> mods = new LinkedHashMap<>();
    /** The entrypoint classes whose entrypoint has run, in order. */
    public final List<String> ran = new ArrayList<>();
    private final Map<Class<?>, List<String>> mixinTargets = new LinkedHashMap<>();

    public static FabricLoader getInstance() {
        return instance;
    }

    public Path getConfigDir() {
        Path dir = gameDir.resolve("config");
        try {
            Files.createDirectories(dir);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return dir;
    }

    /** The loader's start: finds the mods and their mixins, then calls every "main" entrypoint, then every "client" one. */
    public static void start() {
        instance = new FabricLoader();
        try {
            instance.load();
        } catch (Exception e) {
            throw new IllegalStateException("Mod loading failed", e);
        }
    }

    private void load() throws Exception {
        ClassLoader loader = FabricLoader.class.getClassLoader();
        for (URL url : Collections.list(loader.getResources("fabric.mod.json"))) {
            JsonObject mod = read(url);
            // The same mod folder can stand on the class path twice (a build's copy and the part's own).
            if (mods.putIfAbsent(mod.get("id").getAsString(), mod) != null) {
                continue;
            }
            for (JsonElement config : array(mod, "mixins")) {
                String name = config.isJsonObject() ? config.getAsJsonObject().get("config").getAsString() : config.getAsString();
                JsonObject mixins = read(loader.getResource(name));
                String pkg = mixins.get("package").getAsString();
                for (String side : new String[]{"mixins", "client"}) {
                    for (JsonElement mixin : array(mixins, side)) {
                        addMixin(loader, pkg + "." + mixin.getAsString());
                    }
                }
            }
        }
        for (String type : new String[]{"main", "client"}) {
            for (JsonObject mod : mods.values()) {
                JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
                for (JsonElement entry : entrypoints == null ? new JsonArray() : array(entrypoints, type)) {
                    String name = entry.isJsonObject() ? entry.getAsJsonObject().get("value").getAsString() : entry.getAsString();
                    Class<?> entryClass;
                    try {
                        entryClass = Class.forName(name, true, loader);
                    } catch (ClassNotFoundException e) {
                        System.err.println("Mod " + mod.get("id").getAsString() + ": no entrypoint class " + name);
                        continue;
                    }
                    Object entrypoint = create(entryClass);
                    if (type.equals("main")) {
                        ((ModInitializer) entrypoint).onInitialize();
                    } else {
                        ((ClientModInitializer) entrypoint).onInitializeClient();
                    }
                    ran.add(name);
                }
            }
        }
    }

    /** A Kotlin object's entrypoint is its INSTANCE; a class's is a new instance. */
    private static Object create(Class<?> type) throws Exception {
        try {
            Field field = type.getField("INSTANCE");
            if (field.getType() == type) {
                return field.get(null);
            }
        } catch (NoSuchFieldException notAnObject) {
            // a plain class
        }
        return type.getDeclaredConstructor().newInstance();
    }

    /** @Mixin is kept in the class file only, so its targets are read from there. */
    private void addMixin(ClassLoader loader, String name) throws Exception {
        List<String> targets = new ArrayList<>();
        try (var in = loader.getResourceAsStream(name.replace('.', '/') + ".class")) {
            new ClassReader(in).accept(new ClassVisitor(Opcodes.ASM9) {
                @Override
                public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
                    if (!descriptor.equals("Lorg/spongepowered/asm/mixin/Mixin;")) {
                        return null;
                    }
                    return new AnnotationVisitor(Opcodes.ASM9) {
                        @Override
                        public AnnotationVisitor visitArray(String attribute) {
                            return new AnnotationVisitor(Opcodes.ASM9) {
                                @Override
                                public void visit(String unused, Object value) {
                                    targets.add(value instanceof Type type ? type.getClassName() : String.valueOf(value));
                                }
                            };
                        }
                    };
                }
            }, ClassReader.SKIP_CODE);
        }
        mixinTargets.put(Class.forName(name, false, loader), targets);
    }

    /** Called by a game class at the end of its constructor, with the constructor's arguments. */
    public void constructed(Object target, Object... args) {
        for (Map.Entry<Class<?>, List<String>> mixin : mixinTargets.entrySet()) {
            if (!mixin.getValue().contains(target.getClass().getName())) {
                continue;
            }
            for (Method method : mixin.getKey().getDeclaredMethods()) {
                Inject inject = method.getAnnotation(Inject.class);
                if (inject == null || !Arrays.asList(inject.method()).contains("<init>")
                        || Arrays.stream(inject.at()).noneMatch(at -> at.value().equals("TAIL"))) {
                    continue;
                }
                try {
                    var constructor = mixin.getKey().getDeclaredConstructor();
                    constructor.setAccessible(true);
                    Object handler = constructor.newInstance();
                    shadows(target, handler, true);
                    Object[] full = Arrays.copyOf(args, args.length + 1);
                    full[args.length] = new CallbackInfo("<init>", false);
                    method.setAccessible(true);
                    method.invoke(handler, full);
                    shadows(target, handler, false);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Mixin " + mixin.getKey().getName() + " failed", e);
                }
            }
        }
    }

    private static void shadows(Object target, Object handler, boolean intoHandler) throws ReflectiveOperationException {
        for (Field shadow : handler.getClass().getDeclaredFields()) {
            if (shadow.isAnnotationPresent(Shadow.class)) {
                Field field = target.getClass().getDeclaredField(shadow.getName());
                field.setAccessible(true);
                shadow.setAccessible(true);
                if (intoHandler) {
                    shadow.set(handler, field.get(target));
                } else {
                    field.set(target, shadow.get(handler));
                }
            }
        }
    }

    private static JsonObject read(URL url) throws IOException {
        try (Reader in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    private static JsonArray array(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null ? new JsonArray() : value.getAsJsonArray();
    }
}
