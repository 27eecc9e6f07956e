package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.kb;
import net.minecraft.client.zc;

/**
 * The client's hub: it creates the module list, friends, settings, config files, command dispatch and the
 * GUI manager, and is reached from everywhere through its static accessors.
 */
public class Client {
    private static Client instance;
    // The licence gate: nothing in the client sets these, so locked options stay locked.
    public static boolean unlocked;
    public static boolean enabled;
    public static boolean layoutsEnabled = true;
    public static UnicodeFontRenderer fontRenderer;
    public static UnicodeFontRenderer titleFont;
    public static UnicodeFontRenderer textFont;
    public static List<String> infoLines = new ArrayList<>();
    public final Logger logger = new Logger();
    public final Settings generalSettings = new Settings(getFile("settings.txt"));
    public final ClientConfig config = new ClientConfig();
    public final ConfigManager configManager = new ConfigManager();
    public final ClientSettings settings = new ClientSettings();
    public final List<Account> secondarySettings = new ArrayList<>();
    public final FriendList friends = new FriendList(getFile("friends.txt"));
    public final Notifications notifications = new Notifications();
    public final Session session = new Session();
    public final ColorUtil colors = new ColorUtil();
    public ModuleList modules;
    public ModuleList moduleManager;
    public final List<BaseCommand> commands = new ArrayList<>();
    public final ConfigManager settingManager = configManager;
    public GuiManager guiManager;
    public GuiManager gui;

    /** Starts the client once, as the game did when it started. */
    public static Client start() {
        if (instance == null) {
            instance = new Client();
            fontRenderer = new UnicodeFontRenderer(new java.awt.Font("SansSerif", java.awt.Font.PLAIN, 18), true, 0);
            instance.init();
        }
        return instance;
    }

    private void init() {
        modules = moduleManager = new ModuleList();
        commands.add(new ChatCommand());
        commands.add(new CommandRunner());
        commands.add(new ExportCommand());
        commands.add(new TeleportCommand());
        friends.load();
        gui = guiManager = new GuiManager();
        modules.restoreStates(config.moduleStates);
    }

    public static Client getInstance() {
        return instance;
    }

    public static Client getLauncher() {
        return instance;
    }

    public static kb getMinecraft() {
        return kb.L();
    }

    public static kb getGame() {
        return kb.L();
    }

    public static kb getClient() {
        return kb.L();
    }

    public static zc getFontRenderer() {
        return fontRenderer;
    }

    public static ModuleList getModuleManager() {
        return instance.moduleManager;
    }

    public static File getDirectory() {
        File dir = new File(System.getProperty("client.dir", System.getProperty("user.home") + "/.unnamed-client"));
        dir.mkdirs();
        return dir;
    }

    public static File getFile(String name) {
        return new File(getDirectory(), name);
    }

    public Settings getSettings() {
        return generalSettings;
    }

    /** Runs a chat line typed by the user: a line starting with '.' is a command, and is not sent. */
    public boolean onChat(String line) {
        if (!line.startsWith(".")) {
            return false;
        }
        String[] words = line.substring(1).split(" ", -1);
        String[] args = java.util.Arrays.copyOfRange(words, 1, words.length);
        for (BaseCommand command : commands) {
            if (command.getName().equalsIgnoreCase(words[0]) || command.getClass().getSimpleName().equalsIgnoreCase(words[0])) {
                command.execute(args);
                return true;
            }
        }
        for (ModuleBase module : modules.getModules()) {
            if (module.getName().equalsIgnoreCase(words[0]) || module.getClass().getSimpleName().equalsIgnoreCase(words[0])) {
                module.toggle();
                return true;
            }
        }
        sendMessage("Unknown command: " + words[0]);
        return true;
    }

    /** Toggles the modules bound to a key pressed in game; right shift opens the click GUI. */
    public void onKey(int key) {
        if (key == org.lwjgl.input.Keyboard.KEY_RSHIFT) {
            getMinecraft().a(guiManager.clickGui);
        }
        for (ModuleBase module : modules.getModules()) {
            if (module.getKey() == key && key != 0) {
                module.toggle();
            }
        }
    }

    public void sendMessage(String message) {
        getMinecraft().addChatLine(message);
    }

    public void displayMessage(String message) {
        sendMessage(message);
    }

    public void reconnect() {
        session.refresh();
    }
}
