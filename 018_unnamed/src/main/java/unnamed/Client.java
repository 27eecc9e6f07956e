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
        EventBus2.register(new ServerStateListener());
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
            if (command.getName().equalsIgnoreCase(words[0])) {
                command.execute(args);
                return true;
            }
        }
        for (ModuleBase module : modules.getModules()) {
            if (module.getName().equalsIgnoreCase(words[0])) {
                module.toggle();
                return true;
            }
        }
        sendMessage("Unknown command: " + words[0]);
        return true;
    }

    /**
     * Toggles the modules bound to a key pressed in game; right control opens the click GUI (right shift is 004's, in
     * the same game), End the client's info screen.
     */
    public void onKey(int key) {
        if (key == org.lwjgl.input.Keyboard.KEY_RCONTROL) {
            getMinecraft().a(guiManager.clickGui);
        } else if (key == org.lwjgl.input.Keyboard.KEY_END) {
            getMinecraft().a(new ProxyScreen(null));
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

    // ---- The graphics side of part 019 calls the client through these statics: its log, the game's resource
    // packs and settings, the video switches, and small parse and array helpers.
    public static final String osName = System.getProperty("os.name"), osArch = System.getProperty("os.arch");
    /** The video switches the graphics side reads; each can be flipped by a setting screen or a test. */
    public static boolean fancy = true, customColors = true, variantColors = true, smoothBlending = true,
            fancyConnections = true, graphicsEnabled = true, shaderPackLoaded, throttled, debugLog;

    /** The GL driver's parts a shader source is told of: without a window, none. */
    public static class GlInfo {
        private final String name;

        public GlInfo(String name) {
            this.name = name;
        }

        public String getDisplayName() {
            return name;
        }
    }

    public static void log(String message) {
        System.out.println("[019] " + message);
    }

    public static void logInfo(String message) {
        log(message);
    }

    public static void warn(String message) {
        System.out.println("[019] WARN " + message);
    }

    public static void logWarning(String message) {
        warn(message);
    }

    public static void error(String message) {
        System.out.println("[019] ERROR " + message);
    }

    public static void debug(String message) {
        if (debugLog) {
            log(message);
        }
    }

    public static net.minecraft.client.gw[] getResourcePacks() {
        return net.minecraft.client.O.b_3().packs.toArray(new net.minecraft.client.gw[0]);
    }

    public static net.minecraft.client.gw getDefaultResourcePack() {
        return net.minecraft.client.O.b_3().defaultPack;
    }

    public static net.minecraft.client.gw getDefaultPack() {
        return getDefaultResourcePack();
    }

    public static net.minecraft.client.gw getResourceManager() {
        return getDefaultResourcePack();
    }

    public static net.minecraft.client.gw getDefaultSource() {
        return getDefaultResourcePack();
    }

    /** The last selected pack that holds the resource, else the default pack where it holds it, else null. */
    public static net.minecraft.client.gw getResourcePack(net.minecraft.lA location) {
        net.minecraft.client.gw[] packs = getResourcePacks();
        for (int i = packs.length - 1; i >= 0; i--) {
            if (packs[i].a(location)) {
                return packs[i];
            }
        }
        return getDefaultResourcePack().a(location) ? getDefaultResourcePack() : null;
    }

    public static net.minecraft.client.gw getResourceSource(net.minecraft.lA location) {
        return getResourcePack(location);
    }

    public static boolean hasResource(net.minecraft.lA location) {
        return getResourcePack(location) != null;
    }

    public static java.io.InputStream getResourceStream(net.minecraft.lA location) throws java.io.IOException {
        net.minecraft.client.gw pack = getResourcePack(location);
        return pack == null ? null : pack.b(location);
    }

    public static java.io.InputStream openResource(net.minecraft.lA location) throws java.io.IOException {
        net.minecraft.client.gw pack = getResourcePack(location);
        if (pack == null) {
            throw new java.io.FileNotFoundException(location.toString());
        }
        return pack.b(location);
    }

    public static net.minecraft.client.hv getTextureManager() {
        return net.minecraft.client.O.b_3().n();
    }

    private static final net.minecraft.client.dE models = new net.minecraft.client.dE();

    public static net.minecraft.client.dE getModelManager() {
        return models;
    }

    public static net.minecraft.client.aF getGameSettings() {
        return net.minecraft.client.O.b_3().y;
    }

    /** The integrated server's world: none here. */
    public static net.minecraft.wk getServerWorld() {
        return null;
    }

    public static boolean isFancyMode() {
        return fancy;
    }

    public static boolean isFancyEnabled() {
        return fancy;
    }

    public static boolean isFancyConnections() {
        return fancyConnections;
    }

    public static boolean isEnabled() {
        return graphicsEnabled;
    }

    public static boolean isActive() {
        return graphicsEnabled;
    }

    public static boolean isReady() {
        return net.minecraft.client.O.b_3() != null;
    }

    public static boolean isCustomColors() {
        return customColors;
    }

    public static boolean isVariantColorsEnabled() {
        return variantColors;
    }

    public static boolean isSmoothBlending() {
        return smoothBlending;
    }

    public static boolean isShaderPackLoaded() {
        return shaderPackLoaded;
    }

    public static boolean isThrottled() {
        return throttled;
    }

    public static String getDescription() {
        return System.getProperty("java.version");
    }

    public static GlInfo getFirstComponent() {
        return new GlInfo("none");
    }

    public static GlInfo getSecondComponent() {
        return new GlInfo("none");
    }

    /** The names the platform check prefixes: the OS name and architecture. */
    public static String[] getNames() {
        return new String[]{osName, osArch};
    }

    public static String localize(String key) {
        return net.minecraft.client.ev.a(key);
    }

    public static String describe(Object value) {
        return String.valueOf(value);
    }

    public static int getRandom(net.minecraft.q5 pos, int face) {
        int hash = pos.d_3() * 3129871 ^ pos.c_3() * 116129781 ^ pos.a_3();
        hash = hash * hash * 42317861 + hash * 11;
        return (hash >> 16) + face;
    }

    public static int parseInt(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public static int parseIntOrDefault(String value, int fallback) {
        return parseInt(value, fallback);
    }

    public static float parseFloat(String value, float fallback) {
        try {
            return value == null ? fallback : Float.parseFloat(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public static boolean toBoolean(String value, boolean fallback) {
        return value == null ? fallback : value.trim().equalsIgnoreCase("true") || (!value.trim().equalsIgnoreCase("false") && fallback);
    }

    public static float clamp(float value) {
        return clamp(value, 0.0F, 1.0F);
    }

    public static float clamp(float value, float min, float max) {
        return value < min ? min : Math.min(value, max);
    }

    public static int clamp(int value, int min, int max) {
        return value < min ? min : Math.min(value, max);
    }

    /** A hash of a number (019's colour maps spread their rows by it): the mod's own, r_'s. */
    public static int hash(int value) {
        return net.minecraft.r_.a(value);
    }

    /** Splits at any of the separator characters, dropping empty tokens. */
    public static String[] split(String text, String separators) {
        java.util.StringTokenizer tokens = new java.util.StringTokenizer(text, separators);
        String[] parts = new String[tokens.countTokens()];
        for (int i = 0; i < parts.length; i++) {
            parts[i] = tokens.nextToken();
        }
        return parts;
    }

    public static String format(String text) {
        return text == null ? "" : text.trim();
    }

    public static String[] readLines(java.io.InputStream in) throws java.io.IOException {
        java.io.BufferedReader reader = new java.io.BufferedReader(new java.io.InputStreamReader(in, java.nio.charset.StandardCharsets.UTF_8));
        return reader.lines().toArray(String[]::new);
    }

    public static boolean isEqual(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }

    public static boolean isEqual(String a, String b) {
        return java.util.Objects.equals(a, b);
    }

    public static boolean areEqual(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }

    public static boolean objectsEqual(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }

    public static String arrayToString(Object[] values) {
        return values == null ? "" : String.join(", ", java.util.Arrays.stream(values).map(String::valueOf).toArray(String[]::new));
    }

    public static String arrayToString(int[] values) {
        return values == null ? "" : java.util.Arrays.toString(values).replaceAll("[\\[\\]]", "");
    }

    public static String toText(String[] values) {
        return arrayToString(values);
    }

    public static String join(Object[] values) {
        return arrayToString(values);
    }

    public static Object[] append(Object[] values, Object value) {
        Object[] out = java.util.Arrays.copyOf(values, values.length + 1);
        out[values.length] = value;
        return out;
    }

    public static Object[] concat(Object[] first, Object[] second) {
        Object[] out = java.util.Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, out, first.length, second.length);
        return out;
    }
}
