package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.bF;

/**
 * 019's client, started once as the game starts (Boot019): the event bus, the modules (read from their folder, saved
 * to it when the program ends), the profiles, the friends, the chat commands with their prefix, the tab GUI; last, the tamper and
 * licence checks (ModuleRegistry2), which stay in force: where they refuse, the start ends there with the refusal.
 * Its files are in -Dclient019.dir (default ~/.client019).
 */
public class Client2 {
    public static final Client2 INSTANCE = new Client2();
    private final File directory = new File(System.getProperty("client019.dir", System.getProperty("user.home") + "/.client019"));
    private final ModuleRegistry moduleRegistry = new ModuleRegistry();
    private final ModuleRegistry2 checks = new ModuleRegistry2();
    private final ProfileStore profileStore = new ProfileStore(new File(directory, "profiles"));
    private final ProfileStore userStore = new ProfileStore(new File(directory, "users"));
    private final ProfileManager manager = new ProfileManager(profileStore);
    private final FriendList friendManager = new FriendList(new File(directory, "friends.txt"));
    private final List<Command> commands = new ArrayList<>();
    private final ClickGuiPanel tabGui = new ClickGuiPanel();

    public void start() throws Exception {
        directory.mkdirs();
        Block.getEventBus().register(this);
        moduleRegistry.registerAll();
        moduleRegistry.setDirectory(new File(directory, "modules"));
        moduleRegistry.loadAll();
        Runtime.getRuntime().addShutdownHook(new Thread(moduleRegistry::cleanDirectory, "Save 019 modules"));
        profileStore.load();
        friendManager.load();
        ToggleCommand.setPrefix(".");
        commands.addAll(Arrays.asList(new SayCommand(), new ItemListCommand()));
        tabGui.layout();
        Block.getEventBus().register(tabGui);
        checks.registerDefaults();
        checks.enableAll();
    }

    /** A chat line starting with the prefix runs the command named by its first word, and is not sent. */
    @EventSubscribe
    public void onChat(FlaggedValue event) {
        String prefix = ToggleCommand.getPrefix();
        if (!(event.getValue() instanceof bF) || !((bF) event.getValue()).a().startsWith(prefix)) {
            return;
        }
        event.setEnabled(true);
        String[] args = ((bF) event.getValue()).a().substring(prefix.length()).split(" ", -1);
        for (Command command : commands) {
            if (command.getName().equalsIgnoreCase(args[0])) {
                command.execute(args);
                return;
            }
        }
    }

    public ModuleRegistry getModuleRegistry() {
        return moduleRegistry;
    }

    public ModuleRegistry getModuleManager() {
        return moduleRegistry;
    }

    public ProfileManager manager() {
        return manager;
    }

    public ProfileStore getProfileStore() {
        return profileStore;
    }

    public ProfileStore getUserStore() {
        return userStore;
    }

    public FriendList getFriendManager() {
        return friendManager;
    }
}
