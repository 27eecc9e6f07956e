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
            new ScaleModule(), new Slider(), new RenderModule(), new Tracers.Options(), new Timer()};
        for (Module module : modules) {
            moduleManager.add(module);
        }
        panels = new ClickGuiScreen();
        clickGui = new ClickGuiScreen.GameScreen(moduleManager);
    }

    /** The client's folder, in the game's folder. */
    public static File getDataDir() {
        return new File(getMinecraft().T, "client");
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

        public int getScaledWidth() {
            return width;
        }

        public int getScaledHeight() {
            return height;
        }
    }
}
