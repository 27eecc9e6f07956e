package Taltadex;

import java.io.File;
import net.minecraft.client.kb;

/**
 * The client's start and singleton: the module manager with every module, the click GUI (its screen and its panels),
 * the friends list, the mining helper and the key registry. isActive() is the client's lock: the locked modules run
 * only once the client is verified.
 */
public class Client {
    /** Set once the client's verification passed; nothing in the program sets it. */
    public static boolean verified;
    private static ModuleManager moduleManager;
    private static ClickGuiScreen panels;
    private static ClickGuiScreen.GameScreen clickGui;
    private static FriendList friends;
    private static final MiningHelper miningHelper = new MiningHelper();
    private static final KeyRegistry registry = new KeyRegistry();

    /** The client's start, as the patched game called it once the game was made. */
    public static void start() {
        getDataDir().mkdirs();
        friends = new FriendList(new File(getDataDir(), "friends.txt"));
        friends.load();
        moduleManager = new ModuleManager();
        Module[] modules = {new AutoClickModule(), new AutoDisconnect(), new AutoReplenish(), new AutoSaveModule(),
            new AutoAttack.MultiHit(), new BlockPlatform(), new BuildModule(), new SpamModule(), new AutoTarget(),
            new ServerLeaver(), new AutoAttack(), new ChatModeDetector(), new EspModule(), new Tracers(),
            new SpeedModule2(), new SpinModule(), new Sprint(), new SprintModule(), new TimerModule(),
            new ConfigurableModule(), new MovementModule(), new MovementModule.Second(), new ItemListModule(),
            new ScaleModule(), new Slider(), new RenderModule(), new Tracers.Options(), new Timer(),
            new DiamondFinder(), new Nuker(), new TimerBoost(), new MinerLevelModule(), new BlockSearchModule(),
            new LongConfigSync()};
        for (Module module : modules) {
            moduleManager.add(module);
        }
        ColorStorage.loadColor();
        MenuConfig.load();
        PresetSaver.load();
        FavoritesScreen.populateIds();
        panels = new ClickGuiScreen();
        panels.setContext(new HudManager());
        panels.initialize();
        clickGui = new ClickGuiScreen.GameScreen(panels);
    }

    /** The game's tick: the key poller and the auto-walk (both read LWJGL's input: with a window), then each module's tick and, when on, its post-motion. */
    public static void onTick() {
        if (getMinecraft().window) {
            InputHandler.pollKeys();
            BridgeAssist.update();
        }
        for (Module module : moduleManager.getModules()) {
            module.tick();
            if (module.isEnabled()) {
                module.onPostMotion();
            }
        }
    }

    /** The game's frame, in the world's view: with a window, each module that is on draws in the world. */
    public static void onRenderWorld() {
        if (getMinecraft().window) {
            for (Module module : moduleManager.getModules()) {
                if (module.isEnabled()) {
                    module.onRender();
                }
            }
        }
    }

    /**
     * The game's frame, in the HUD's view: while the click GUI is open its frames bring their state up to date; with a
     * window, each module that is on draws its HUD and the open click GUI's frames are drawn.
     */
    public static void onFrame() {
        if (getMinecraft().G == clickGui) {
            panels.onDispose();
        }
        if (getMinecraft().window) {
            for (Module module : moduleManager.getModules()) {
                if (module.isEnabled()) {
                    module.onRenderHud();
                }
            }
            if (getMinecraft().G == clickGui) {
                Module2[] frames = panels.getItems();
                for (int i = frames.length - 1; i >= 0; i--) {
                    ((AbstractComponent) frames[i]).render();
                }
            }
        }
    }

    /** A key pressed: the modules bound to it toggle, and the client's own keys (the click GUI's) act. */
    public static void onKey(int keyCode) {
        InputHandler.dispatchKey(keyCode);
        registry.dispatchKey(keyCode);
    }

    /** Whether the client started. */
    public static boolean isStarted() {
        return moduleManager != null;
    }

    /** A chat line the player typed: each module sees it. */
    public static void onChat(String line) {
        for (Module module : moduleManager.getModules()) {
            module.onChat(line);
        }
    }

    /** The player controller's attack: each module sees the attacker and the entity attacked (Module.onPacketSend). */
    public static void onAttack(net.minecraft.dx attacker, net.minecraft.gv target) {
        for (Module module : moduleManager.getModules()) {
            module.onPacketSend(attacker, target);
        }
    }

    /** The game stops: the friends are saved. */
    public static void onStop() {
        friends.save();
    }

    /** The client's folder, in the game's folder. */
    public static File getDataDir() {
        return new File(getMinecraft().T, "Taltadex");
    }

    public static kb getMinecraft() {
        return kb.L();
    }

    public static ModuleManager getConfig() {
        return moduleManager;
    }

    public static ModuleManager getModuleManager() {
        return moduleManager;
    }

    /** The click GUI screen. */
    public static ClickGuiScreen.GameScreen getModManager() {
        return clickGui;
    }

    /** The click GUI's panels. */
    public static ClickGuiScreen getEventBus() {
        return panels;
    }

    public static FriendList getStatsTracker() {
        return friends;
    }

    public static MiningHelper getMiningHelper() {
        return miningHelper;
    }

    public static KeyRegistry getRegistry() {
        return registry;
    }

    public static boolean isActive() {
        return verified;
    }

    /** A line in the chat from the client. */
    public static void sendMessage(String message) {
        getMinecraft().addChatLine(message);
    }

    public static void showMessage(String message) {
        sendMessage(message);
    }

    public static Resolution createClientInfo() {
        return new Resolution(getMinecraft().p, getMinecraft().q);
    }

    public static Resolution getResolution() {
        return createClientInfo();
    }

    /** The game's screen size in GUI units (scale 2): a() the width, b() the height. */
    public static class Resolution {
        private final int width;
        private final int height;

        public Resolution(int displayWidth, int displayHeight) {
            width = displayWidth / 2;
            height = displayHeight / 2;
        }

        public int a() {
            return width;
        }

        public int b() {
            return height;
        }

        public int getScaledHeight() {
            return height;
        }
    }
}
