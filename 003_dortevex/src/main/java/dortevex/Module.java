/*
 * Base type for feature modules, holding identity, key bind, settings, enabled and visibility
 * state, and an animated list position. The no-argument constructor fills the name, aliases and
 * default key from annotations on the concrete subclass. setEnabled ties the enabled flag to
 * registration on the client's event bus and to the onEnable and onDisable hooks that subclasses
 * override. A second constructor stores a trigger and a render dispatcher and may replace the
 * shared static tokens array.
 */
package dortevex;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.bC;
import net.minecraft.n3;
import net.minecraft.t_;

public class Module {
    /** The game, as every feature module reaches it. */
    public static bC mc = bC.a_13(), MC = mc;
    private String name;
    /**
     * Stays an empty array when no alias-type annotation is present.
     */
    private String[] aliases = new String[0];
    /**
     * Starts named NONE and DefaultKey renames it; the field is final, so the bind object itself
     * is never swapped.
     */
    private final KeyBind keyBind = new KeyBind("NONE");
    private final List<Setting> settings = new ArrayList<>();
    /**
     * Defaults to the first Source constant.
     */
    private Source category = Source.values()[0];
    private boolean enabled, persistent = true, visible = true;
    protected RenderDispatcher dispatcher;
    protected KeyTrigger trigger;
    private static String[] tokens;
    private static int[] intConstants;

    static {
        initIntConstants();
        // Creates the shared tokens array only if it is still null; the second constructor can
        // later replace it.
        if (getTokens() == null) {
            setTokens(new String[intConstants[2]]);
        }

    }

    public Module(KeyTrigger trigger, RenderDispatcher dispatcher) {
        getTokens();
        this.trigger = trigger;

        try {
            this.dispatcher = dispatcher;
            // If t_.n_2() returns true the shared tokens array is kept; otherwise each such
            // construction replaces it with a new array of intConstants[0] null slots.
            if (t_.n_2()) {
                return;
            }

            setTokens(new String[intConstants[0]]);
        } catch (n3 exception) {
            throw rethrow(exception);
        }
    }

    /**
     * A feature module: its name, aliases and default key come from its annotations.
     */
    public Module() {
        Class<?> type = getClass();
        // The first present of ModuleName, ModuleInfo and Name supplies the name; with none, the
        // class's simple name is used.
        name = type.isAnnotationPresent(ModuleName.class) ? type.getAnnotation(ModuleName.class).value()
            : type.isAnnotationPresent(ModuleInfo.class) ? type.getAnnotation(ModuleInfo.class).value()
            : type.isAnnotationPresent(Name.class) ? type.getAnnotation(Name.class).value() : type.getSimpleName();
        // Later checks overwrite earlier ones, so with several present ModuleId wins, then
        // ModuleKey, Alias, Aliases, ModuleAliases; ModuleKey fills aliases, not the key bind.
        if (type.isAnnotationPresent(ModuleAliases.class)) aliases = type.getAnnotation(ModuleAliases.class).value();
        if (type.isAnnotationPresent(Aliases.class)) aliases = type.getAnnotation(Aliases.class).value();
        if (type.isAnnotationPresent(Alias.class)) aliases = type.getAnnotation(Alias.class).value();
        if (type.isAnnotationPresent(ModuleKey.class)) aliases = type.getAnnotation(ModuleKey.class).value();
        if (type.isAnnotationPresent(ModuleId.class)) aliases = type.getAnnotation(ModuleId.class).value();
        if (type.isAnnotationPresent(DefaultKey.class)) keyBind.setName(type.getAnnotation(DefaultKey.class).value());
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return name;
    }

    public String[] getAliases() {
        return aliases;
    }

    public KeyBind getKeyBind() {
        return keyBind;
    }

    public KeyBind getBind() {
        return keyBind;
    }

    public List<Setting> getSettings() {
        return settings;
    }

    public void addSettings(Setting[] added) {
        // Appends without a duplicate check, so the same setting can appear twice; a null array
        // makes Arrays.asList throw NullPointerException.
        settings.addAll(Arrays.asList(added));
    }

    public void register(Setting setting) {
        // Unlike addSetting, skips a setting already present as judged by equals.
        if (!settings.contains(setting)) settings.add(setting);
    }

    public void setSettings(Setting[] replaced) {
        // Clears first, so a null array leaves the list empty when addSettings throws.
        settings.clear();
        addSettings(replaced);
    }

    public void addSetting(Setting setting) {
        settings.add(setting);
    }

    public Source getCategory() {
        return category;
    }

    public void setPersistent(boolean persistent) {
        this.persistent = persistent;
    }

    /** Where the module list draws this module's name, moving towards its place each frame. */
    private final AnimatedPosition animation = new AnimatedPosition(854, -11);

    public AnimatedPosition getAnimation() {
        return animation;
    }

    /** Left out of the module list. */
    public boolean isHidden() {
        return !visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Enabling registers the module on the client's event bus and calls onEnable; disabling undoes both.
     */
    public void setEnabled(boolean enabled) {
        // Returning on no change means the hooks run only on a real transition and this method
        // never registers the module twice.
        if (this.enabled == enabled) return;
        this.enabled = enabled;
        if (enabled) {
            // Without a Core instance the bus step is skipped, but the hook still runs.
            if (Core.instance != null) Core.instance.eventBus.register(this);
            onEnable();
        } else {
            if (Core.instance != null) Core.instance.eventBus.unregister(this);
            onDisable();
        }
    }

    public void toggle() {
        setEnabled(!enabled);
    }

    /** As the click screen's switch calls it; the flag is read nowhere. */
    public void toggle(boolean flag) {
        toggle();
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    public int getPriority(int first, int second, int third, int fourth) {
        // The same constant, whatever the arguments.
        return intConstants[1];
    }

    public void update(int first, int second, int third) {
    }

    public void render(int first, int second, int third) {
    }

    public static void setTokens(String[] values) {
        tokens = values;
    }

    public static String[] getTokens() {
        return tokens;
    }

    private static n3 rethrow(n3 exception) {
        return exception;
    }

    private static void initIntConstants() {
        intConstants = new int[3];
        intConstants[0] = " ".length();
        intConstants[1] = (0x5f ^ 0x70) << " ".length() & ~((0x7e ^ 0x51) << " ".length());
        intConstants[2] = 8 + 144 - 44 + 89 ^ "   ".length() << ("   ".length() << " ".length());
    }
}
