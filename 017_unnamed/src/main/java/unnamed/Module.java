package unnamed;

import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;
import com.google.common.reflect.TypeToken;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import net.minecraft.aw9;
import net.minecraft.awa;
import net.minecraft.client.K;
import net.minecraft.client.O;
import net.minecraft.client.ao;
import net.minecraft.client.th;
import net.minecraft.ks;
import net.minecraft.ln;
import net.minecraft.rU;
import net.minecraft.t0;
import net.minecraft.w1;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.checkerframework.checker.nullness.qual.NonNull;
import org.checkerframework.checker.nullness.qual.Nullable;

/**
 * The one module base of 017, 019 and 020 (the parts share package unnamed): 017's copy, with the members that
 * 019's copy (left out) and 020's modules call. {@link #mc} is the one game, a K (K extends O extends ao), so each
 * part's modules read it as their own game.
 */
@Persisted
public abstract class Module {
    /** The game, as 020's and 019's modules read it (K.M(), which is also O.b_3() and ao.y()). */
    public static K mc = K.M();
    protected final @NonNull Logger logger = LogManager.getLogger();
    protected final @NonNull ClientContext client;
    protected final @NonNull ModuleManager container;
    protected final @NonNull ao minecraft;
    protected FileStorage config;
    /** The settings' registry (the click GUI's list), which 017's InventoryCleaner registers its settings with. */
    protected final Registry registry = new Registry();

    protected final @NonNull Category category;
    protected final @NonNull String name;
    protected @NonNull String suffix;
    protected final @Nullable String description;

    @SettingKey("enabled") protected final BooleanSetting2 enabledProperty = ValueFactory.falseBoolean();
    @SettingKey("hidden") protected final BooleanSetting2 hiddenProperty = ValueFactory.falseBoolean();

    protected @NonNull JsonValue bind;
    protected boolean suffixLocked;

    private final Cache<Class<? extends Module>, Module> moduleCache = CacheBuilder.newBuilder()
            .expireAfterAccess(1, TimeUnit.MINUTES)
            .build();

    private static final String[] STRINGS;

    // decodes the string table used by this class
    static {
        String[] strings = new String[11];
        int count = 0;
        String data = "";
        int length = data.length();
        setActive(true);
        char chunkLength = '\u0002';
        int index = -1;
        int key = 40;
        boolean last = false;
        java.util.Arrays.fill(strings, ""); // the table is empty: its strings stay ""
        while (length > 0) {
            index++;
            char[] chars = data.substring(index, index + chunkLength).toCharArray();
            int position = 0;
            do {
                int mask;
                switch (position % 7) {
                    case 0:
                        mask = 39;
                        break;
                    case 1:
                        mask = 87;
                        break;
                    case 2:
                        mask = 122;
                        break;
                    case 3:
                        mask = 113;
                        break;
                    case 4:
                        mask = 55;
                        break;
                    case 5:
                        mask = 63;
                        break;
                    default:
                        mask = 56;
                        break;
                }
                chars[position] = (char) (chars[position] ^ (key ^ mask));
                position++;
            } while (position < chars.length);
            strings[count++] = new String(chars).intern();
            index += chunkLength;
            if (index < length) {
                chunkLength = data.charAt(index);
                continue;
            }
            if (last) {
                break;
            }
            // second block of the table
            data = "";
            length = data.length();
            chunkLength = '\u0005';
            index = -1;
            key = 82;
            last = true;
        }
        STRINGS = strings;
    }

    // 019's members: its key table (hidden, so empty), its settings, value and visibility
    public static final O DEFAULT_CATEGORY = O.b_3();
    private static final String[] JSON_KEYS = {"", "", "", "", "", ""};
    private int value;
    private boolean visible;
    private List<Setting> settings = new ArrayList<Setting>();
    // 020's members: its key, its flags and its table of keys (block ids) the module acts on
    private int keyCode;
    private boolean notify, persistent, locked, overridden;
    private final boolean[] keyStates = new boolean[4096];

    protected Module(@NonNull ModuleManager container, @NonNull String name,
                     @NonNull String suffix, int bind, @NonNull Category category,
                     @Nullable String description,
                     @Nullable String configName)
    {
        this.container = container;
        this.client = container.getContext();
        this.minecraft = client.getMinecraft();
        this.name = name;
        this.category = category;
        this.description = description;
        this.suffix = suffix;
        this.bind = IntHolder.of(bind);

        if (configName != null) {
            var file = client.getDirectory().resolve(configName + STRINGS[5]);
            config = FileStorage.open(file);
            AdapterRegistry2 adapterRegistry2 = config.getLoader().getOptions().getSerializers();
            adapterRegistry2.registerPredicateAdapter((Predicate<TypeToken<Object>>) type -> {
                boolean active = isActive();
                Class<?> clazz = type.getRawType();

                // walks up the hierarchy until a @Persisted class is found
                boolean isPersisted;
                while (!(isPersisted = clazz.isAnnotationPresent(Persisted.class)) && (clazz = clazz.getSuperclass()) != null && clazz.getSuperclass() != null) ;
                // never returns while the active flag is cleared
                while (!active) ;
                return isPersisted;
            }, new CommonAdapter(container));

            loadConfig(adapterRegistry2);

            try {
                config.load();
            } catch (AppRuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    public Module(@NonNull ModuleManager container, String name, String suffix, Category category, String description, @Nullable String configName) {
        this(container, name, suffix, 0, category, description, configName);
    }

    public Module(@NonNull ModuleManager container, String name, String suffix, int bind, Category category, @Nullable String configName) {
        this(container, name, suffix, bind, category, null, configName);
    }

    public Module(@NonNull ModuleManager container, String name, Category category, String description, @Nullable String configName) {
        this(container, name, name, 0, category, description, configName);
    }

    public Module(@NonNull ModuleManager container, Category category, String name, @Nullable String configName) {
        this(container, name, name, 0, category, null, configName);
    }

    public Module(@NonNull ModuleManager container, String name, String suffix, Category category, String description) {
        this(container, name, suffix, 0, category, description, null);
    }

    public Module(@NonNull ModuleManager container, String name, String suffix, int bind, Category category) {
        this(container, name, suffix, bind, category, null, null);
    }

    public Module(@NonNull ModuleManager container, String name, Category category, String description) {
        this(container, name, name, 0, category, description, null);
    }

    public Module(@NonNull ModuleManager container, String name, Category category) {
        this(container, name, name, 0, category, null, null);
    }

    public Module(@NonNull ModuleManager container, Category category, String name) {
        this(container, name, name, 0, category, null, null);
    }

    // the module of 019 and 020, made without 017's module manager
    private Module(String name, Category category, String description) {
        this.container = null;
        this.client = ClientContext.getInstance();
        this.minecraft = ao.y();
        this.name = name;
        this.suffix = name;
        this.category = category;
        this.description = description;
        this.bind = IntHolder.of(0);
    }

    /** 019's module. */
    public Module(final String name, final Category category, final int range, final int value, final boolean visible) {
        this(name, category, null);
        this.value = value;
        this.visible = visible;
    }

    /** 020's module: its name, key, group, description and flags. */
    public Module(String name, int keyCode, Category category, String description, boolean notify, boolean persistent, boolean locked, boolean overridden) {
        this(name, category, description);
        this.keyCode = keyCode;
        this.notify = notify;
        this.persistent = persistent;
        this.locked = locked;
        this.overridden = overridden;
    }

    public Module(String name, int keyCode, Category category, String description, boolean notify, boolean persistent, boolean locked) {
        this(name, keyCode, category, description, notify, persistent, locked, false);
    }

    public Module(String name, int keyCode, Category category, String description, boolean notify, boolean persistent) {
        this(name, keyCode, category, description, notify, persistent, false, false);
    }

    public Module(String name, int keyCode, Category category, String description, boolean notify) {
        this(name, keyCode, category, description, notify, false, false, false);
    }

    public Module(String name, int keyCode, Category category) {
        this(name, keyCode, category, "", true, false, false, false);
    }

    public Module(String name, Category category) {
        this(name, 0, category);
    }

    protected void loadConfig(@NonNull AdapterRegistry2 registry){
    }

    @SuppressWarnings("unchecked")
    public <T extends Module> @NonNull T getModule(Class<? extends T> moduleClass) {
        try {
            return (T) moduleCache.get(moduleClass, () -> (T) container.getModule(moduleClass));
        } catch (ExecutionException e) {
            throw new RuntimeException(e);
        }
    }

    protected void sendMessage(@Nullable TextComponent component, boolean prefixEnabled) {
        boolean inactive = isInactive();
        th chat = ao.y().Y;

        net.minecraft.gz _component = component == null ? ChatCommandBase.emptyComponent :
                (prefixEnabled ? component.a(ChatCommandBase.prefix) :
                        component);
        chat.c(inactive ? ChatCommandBase.emptyComponent : _component);
    }

    protected void sendMessage(@Nullable TextComponent component) {
        this.sendMessage(component, false);
    }

    protected void sendMessage(@NonNull String text, boolean prefixEnabled) {
        this.sendMessage(Builders.create(text), prefixEnabled);
    }

    protected void sendMessage(@NonNull String text) {
        this.sendMessage(Builders.create(text));

    }

    protected void sendEmptyMessage() {
        minecraft.Y.c(Builders.createEmpty());
    }

    protected void printMessage(Object obj) {
        new MessageBuilder(false, true)
                .setText(String.valueOf(obj))
                .setColor(ln.GRAY)
                .build().send();
    }

    protected void printRandomMessage(ln color, String title, String text, int from, int to) {
        boolean inactive = isInactive();
        int number = ThreadLocalRandom.current().nextInt(from, to);
        printMessage(ln.GRAY + "" + color + title + ln.GRAY + "" + ln.WHITE + " " + text + STRINGS[0] + number);
        if(awa.aA()){
            setActive(!inactive);
        }
    }

    public float getScale() {
        switch (category) {
            case COMBAT:
                return 0.9F;
            case MOVEMENT:
                return 0.55F;
            case PLAYER:
                return 0.45F;
            case RENDER:
                return 0.10F;
        }
        return 0F;
    }

    protected void onPacket(@NonNull ValueHolder2 event) {
        if(event.getHolder() instanceof w1) {
            w1 packet = (w1) event.getHolder();

            if(packet.b().equals(aw9.TITLE)){
                if(packet.a().f().equals(STRINGS[4])){
                    this.toggle();
                    ToastManager.show(name + STRINGS[6], 1000, LogLevel.WARNING);
                }
            }
        }

        if(event.getHolder() instanceof ks) {
            ks packet = (ks)event.getHolder();

            if(packet.c().f().equalsIgnoreCase(STRINGS[10])){
                ToastManager.show(name + STRINGS[6], 1000, LogLevel.WARNING);
                this.toggle();
            }
        }
    }

    protected <T extends Module> void disableModule(@NonNull Class<? extends T> type) {
        Module module = getModule(type);
        if(module.isEnabled()){
            module.toggle();
            ToastManager.show(module.getName2() + STRINGS[7], 1000, LogLevel.WARNING);
        }
    }

    public @Nullable Module getModuleByName(@NonNull String name) {
        return ClientContext.getInstance().getModules().getByName(name);
    }

    public void addListener(@NonNull t0<?> listener) {
        this.minecraft.Y.ch.a(listener);
    }

    public void removeListener(@NonNull t0<?> listener) {
        this.minecraft.Y.ch.b(listener);
    }

    public boolean toggle() {
        if (!this.enabledProperty.get()) {
            setEnabled(true);
            return true;
        }

        setEnabled(false);
        return false;
    }

    public void setEnabled(boolean enabled) {
        boolean active = isActive();
        if (this.enabledProperty.get() == enabled) {
            return;
        }

        this.enabledProperty.set(enabled);

        if (enabled) {
            enable();

            // without the active flag the module is disabled again right away
            if(!active){
                disable();
            }

        } else {
            disable();
        }
    }

    public void setHidden(boolean hidden) {
        this.hiddenProperty.set(hidden);
    }

    public void updateSuffix(String suffix) {
        HudModule module = getModule(HudModule.class);
        boolean active = Module.isActive();

        if (!module.getArrayListElementsSetting().contains2(STRINGS[2])) {
            this.suffix = this.name;
            return;
        }

        if (!suffixLocked) {
            String type = ((String) module.getSuffixTypeSetting().get()).toLowerCase();
            int format = -1;
            if (type.equals(STRINGS[3])) {
                format = 0;
            } else if (type.equals(STRINGS[9])) {
                format = 1;
            }
            // without the active flag each format falls through to the next
            switch (format) {
                case 0:
                    this.suffix = this.name + ln.GRAY + " " + suffix;
                    if(active){
                        return;
                    }
                case 1:
                    this.suffix = this.name + ln.GRAY + STRINGS[1] + suffix;
                    if(active){
                        return;
                    }
                default:
                    this.suffix = this.name + ln.GRAY + STRINGS[8] + suffix + "";
            }
        }
    }

    public final boolean isEnabled() {
        return this.enabledProperty.get();
    }

    public final boolean isHidden() {
        return this.hiddenProperty.get();
    }

    public final void enable() {
        this.enabledProperty.set(true);
        EventBus.register(this);
        if (this.isAvailable()) {
            Block.getInstance().register(this); // 019's modules take their events from 019's bus
        }
        onEnable();
    }

    public final void disable() {
        this.enabledProperty.set(false);
        EventBus.unregister(this);
        Block.getInstance().unregister(this);
        onDisable();
    }

    /** 020's name for isEnabled. */
    public final boolean isToggled() {
        return isEnabled();
    }

    public void onEnable(){
    }

    public void onDisable(){
    }

    /** 020's hooks: the module's settings were reset, and a mark of its list changed (onKeyUp hands it on). */
    public void onReset() {
    }

    public void onKeyDown(int keyCode) {
    }

    public @NonNull String getName2() {
        return name;
    }

    public @NonNull JsonValue getBind() {
        return bind;
    }

    public @Nullable String getDescription() {
        return description;
    }

    public @NonNull Category getCategory() {
        return category;
    }

    public FileStorage getConfig() {
        return config;
    }

    public @NonNull Logger getLogger() {
        return logger;
    }

    public void setSuffixLocked(boolean suffixLocked) {
        this.suffixLocked = suffixLocked;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public @NonNull String getSuffix() {
        return suffix;
    }

    public void setBind(@NonNull JsonValue bind) {
        this.bind = bind;
    }

    public @NonNull ClientContext getClient(){
        return client;
    }

    public String getName() {
        return this.name;
    }

    protected void addSettings(final Setting... settings) {
        this.settings.addAll(Arrays.asList(settings));
    }

    public Setting findSetting(final String name) {
        final rU[] mappings = Category.getEntities();
        final java.util.Iterator<Setting> iterator = this.settings.iterator();
        boolean skipCheck = mappings == null;
        while (skipCheck || iterator.hasNext()) {
            skipCheck = false;
            final Setting setting = iterator.next();
            if (setting.getName().equalsIgnoreCase(name)) {
                return setting;
            }
        }
        return null;
    }

    public List<Setting> getSettings() {
        return this.settings;
    }

    public int getValue() {
        return this.value;
    }

    public void setValue(final int value) {
        this.value = value;
    }

    public void setVisible(final boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return this.visible;
    }

    /** Whether 019's bus delivers this module's events. */
    public boolean isAvailable() {
        return true;
    }

    public void saveSettings(final JsonObject json) {
        json.addProperty(Module.JSON_KEYS[0], this.getValue());
        json.addProperty(Module.JSON_KEYS[3], this.isEnabled());
        json.addProperty(Module.JSON_KEYS[4], this.isVisible());
        this.settings.forEach(setting -> saveSetting(json, setting));
    }

    public void loadSettings(final JsonObject json) {
        json.entrySet().forEach(this::loadEntry);
    }

    private static void saveSetting(final JsonObject json, final Setting setting) {
        json.addProperty(setting.getName(), setting.getValue().toString());
    }

    private void loadEntry(final Map.Entry entry) {
        final rU[] mappings = Category.getEntities();
        final String key = (String) entry.getKey();
        if (mappings == null) {
            if (key.hashCode() != 0) {
                this.setVisible(((JsonElement) entry.getValue()).getAsBoolean());
            }
        }
        else {
            switch (key.hashCode()) {
                case 849613564: {
                    if (key.equals(Module.JSON_KEYS[2])) {
                        this.setValue(((JsonElement) entry.getValue()).getAsInt());
                    }
                    break;
                }
                case 55059233: {
                    // Only a true value switches the module on
                    if (key.equals(Module.JSON_KEYS[5]) && ((JsonElement) entry.getValue()).getAsBoolean()) {
                        this.setEnabled(((JsonElement) entry.getValue()).getAsBoolean());
                    }
                    break;
                }
                case -2133620278: {
                    if (key.equals(Module.JSON_KEYS[1]) && ((JsonElement) entry.getValue()).getAsBoolean()) {
                        this.setVisible(((JsonElement) entry.getValue()).getAsBoolean());
                    }
                    break;
                }
                default: {
                    break;
                }
            }
        }
        final Setting setting = this.findSetting((String) entry.getKey());
        if (mappings != null && setting == null) {
            return;
        }
        setting.setFromString(((JsonElement) entry.getValue()).getAsString());
    }

    public int getKeyCode() {
        return keyCode;
    }

    public void setKeyCode(int keyCode) {
        this.keyCode = keyCode;
    }

    /** Whether the module shows in 020's module list while it is on. */
    public boolean isNotify() {
        return notify;
    }

    public void setNotify(boolean notify) {
        this.notify = notify;
    }

    public boolean isPersistent() {
        return persistent;
    }

    public boolean isLocked() {
        return locked;
    }

    public boolean isOverridden() {
        return overridden;
    }

    /** Marks a key (020's modules use block ids) as one the module acts on. */
    public void setKeyState(int key, boolean state) {
        keyStates[key] = state;
    }

    public boolean[] getKeyStates() {
        return keyStates;
    }

    /** 020's click GUI lists: the items of a locked module and the blocks of a persistent one mark these ids; a change is told to onKeyUp/updateItem. */
    public boolean[] getKeyHeld() {
        return keyStates;
    }

    public boolean[] getItemStates() {
        return keyStates;
    }

    public void onKeyUp(int id) { // a mark changed: the hook the modules override under onKeyDown (020's X-ray redraws the world)
        onKeyDown(id);
    }

    public void updateItem(int id) {
    }

    private static boolean active;
    public static void setActive(boolean active) {
        Module.active = active;
    }

    public static boolean isActive(){
        return active;
    }

    public static boolean isInactive() {
        return !isActive();
    }
}
