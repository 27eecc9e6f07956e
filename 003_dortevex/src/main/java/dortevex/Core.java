package dortevex;

import java.io.File;

import me.zane.basicbus.api.invocation.impl.ReflectionInvoker;
import net.minecraft.client.bC;

/**
 * The client: its event bus, its modules and its commands. start() builds it once, as the game starts.
 */
public class Core {
    public static Core instance;
    /** The client's feature modules and its HUD module, and its chat commands, by class name. */
    static final String[] MODULES = {"ModuleNotifier", "Animations", "AntiVanishModule", "AutoPlay", "AutoTool",
        "CapeModule", "ChatBypass", "DamageColorModule", "FinalHealthModule", "FriendProtect", "Glow", "Jesus", "KillAura",
        "KillSay", "NoHurtCam", "Nuker", "Panic", "PingSpoof", "Spam", "TargetHUD", "ModuleManager"};
    static final String[] COMMANDS = {"Scanner", "Watcher", "Sentinel"};
    /** The HUD module's elements (Dispatcher: the tab GUI), each made with the HUD module (those that call OpenGL themselves last). */
    static final String[] HUD = {"SpeedHud", "WatermarkModule", "Dispatcher", "ArrayListModule", "HudBar"};
    public final String name, tag;
    public final String[] values;
    public final Config config;
    public final EventRegistry eventBus = new EventRegistry(new ReflectionInvoker()::invoke);
    public final ModuleRegistry modules = new ModuleRegistry(), moduleRegistry = modules, moduleManager = modules;
    public final Resolver commands = new Resolver();
    public final AccountTypeManager accounts = AccountTypeManager.mojang();
    public final DiscordHandler discord = new DiscordHandler();
    /** The HUD's font, and the game's font renderer the HUD draws with. */
    public final net.minecraft.client.a4 fontRenderer = bC.a_13().J;
    public final HudFont hudFont = new HudFont(fontRenderer);

    Core(String name, String tag, String[] values, Config config) {
        instance = this;
        Client.instance = this;
        // The game this client runs in, as the modules reach it.
        Module.mc = Module.MC = Wrapper.mc = Client.game = bC.a_13();
        Client.player = Client.game.aq;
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
        ModuleManager hud = (ModuleManager) core.modules.get(ModuleManager.class);
        HudModule.clientName = core.name;
        for (String name : hud == null ? new String[0] : HUD) {
            try {
                HudModule element = (HudModule) Class.forName("dortevex." + name).getConstructors()[0].newInstance(hud);
                hud.elements.add(element);
                core.eventBus.register(element);
            } catch (ReflectiveOperationException | LinkageError e) {
                System.out.println("HUD element " + name + " left out: " + e);
            }
        }
        for (String name : COMMANDS) {
            try {
                core.commands.add((Check) Class.forName("dortevex." + name).getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException | LinkageError e) {
                System.out.println("Command " + name + " left out: " + e);
            }
        }
        core.discord.start();
        try {
            core.eventBus.register(new Listener(core.commands));
        } catch (LinkageError e) {
            System.out.println("Chat listener left out: " + e);
        }
        return core;
    }
}
