package dortevex;

import java.io.File;

import me.zane.basicbus.api.invocation.impl.ReflectionInvoker;

/**
 * The client: its event bus, its modules and its commands. start() builds it once, as the game starts.
 */
public class Core {
    public static Core instance;
    /** The client's feature modules, in the order they are listed below. */
    static final String[] MODULES = {"ModuleNotifier", "Animations", "AntiVanishModule", "AutoPlay", "AutoTool",
        "CapeModule", "ChatBypass", "DamageColorModule", "FinalHealthModule", "FriendProtect", "Glow", "Jesus",
        "KillSay", "NoHurtCam", "Nuker", "Panic", "PingSpoof", "Spam", "TargetHUD", "ModuleManager"};
    static final String[] COMMANDS = {"Scanner", "Watcher", "Sentinel"};
    public final String name, tag;
    public final String[] values;
    public final Config config;
    public final EventRegistry eventBus = new EventRegistry(new ReflectionInvoker()::invoke);
    public final ModuleRegistry modules = new ModuleRegistry(), moduleRegistry = modules, moduleManager = modules;
    public final Resolver commands = new Resolver();

    Core(String name, String tag, String[] values, Config config) {
        instance = this;
        Client.instance = this;
        this.name = name;
        this.tag = tag;
        this.values = values;
        this.config = config;
    }

    public String getStatus() {
        return tag;
    }

    /**
     * Builds the client, its modules and commands, and the chat listener that hands prefixed lines to
     * the commands. A class that fails to load is reported and left out.
     */
    public static Core start(File gameDir) {
        Core core = new CoreBuilder().name("dortevex").tag(gameDir.getName()).values(new String[0]).build();
        for (String name : MODULES) {
            try {
                core.modules.add((Module) Class.forName("dortevex." + name).getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException | LinkageError e) {
                System.out.println("Module " + name + " left out: " + e);
            }
        }
        for (String name : COMMANDS) {
            try {
                core.commands.add((Check) Class.forName("dortevex." + name).getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException | LinkageError e) {
                System.out.println("Command " + name + " left out: " + e);
            }
        }
        try {
            core.eventBus.register(new Listener(core.commands));
        } catch (LinkageError e) {
            System.out.println("Chat listener left out: " + e);
        }
        return core;
    }
}
