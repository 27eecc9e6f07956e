package net;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import org.luaj.vm2.Globals;
import org.luaj.vm2.LuaError;
import org.luaj.vm2.Varargs;
import org.luaj.vm2.lib.jse.JsePlatform;

/** Loads the client's Lua scripts and lets them read, build and send packets through the bindings. */
public enum ScriptEngine {
    INSTANCE;

    private final Map<Class<?>, LuaBinding<?>> bindings = new LinkedHashMap<>();

    ScriptEngine() {
        bindings.put(net.minecraft.Pl.class, new BooleanBindingFunction());
        bindings.put(net.minecraft.Pf.class, new LuaBridge());
    }

    /** Loads every .lua file of the folder. */
    public void loadAll(File folder) {
        File[] files = folder.listFiles((dir, name) -> name.endsWith(".lua"));
        if (files == null) return;
        for (File file : files) {
            try {
                load(file.getName(), new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            } catch (IOException | LuaError e) {
                ClientLog.print(file.getName() + ": " + e.getMessage(), true);
            }
        }
    }

    /** Runs a script's source once and lets it hear the client's events from then on. */
    public ScriptHost load(String name, String source) {
        Globals globals = JsePlatform.standardGlobals();
        globals.set("log", new LuaLogFunction(this));
        ScriptHost host = new ScriptHost(globals);
        globals.load(source, name).call();
        Listeners.INSTANCE.register(host);
        return host;
    }

    /** The binding that shows a packet of this kind to Lua. */
    public LuaBinding<?> bindingFor(net.minecraft.Dn<?> packet) {
        return bindings.get(packet.getClass());
    }

    /** {@code send(id, ...)} from Lua: builds the packet of binding {@code id} from the arguments, and sends it. */
    public void invokeCallback(int id, boolean send, Varargs args) {
        for (LuaBinding<?> binding : bindings.values()) {
            if (binding.getId() != id) continue;
            net.minecraft.Dn<?> packet = binding.build(args);
            if (send && packet != null) Drawable.mc.f().G(packet);
            return;
        }
        throw new LuaError("no packet binding " + id);
    }
}
