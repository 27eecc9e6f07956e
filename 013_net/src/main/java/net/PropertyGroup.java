package net;

import java.util.Arrays;
import java.util.List;

import net.minecraft.client.z0;
import net.minecraft.zW;

public abstract class PropertyGroup<T extends Module>
implements Configurable {
    protected final z0 context = z0.K7();
    private final T owner;
    private final String name;
    private ParentSetting binding;
    private static int state;
    /** A model part's animation (001's form): its bindings, each a part value and the expression that sets it. */
    private PropertyBinding[] entries;

    public PropertyGroup(PropertyBinding[] entries) {
        this.owner = null;
        this.name = null;
        this.entries = entries;
    }

    /** Sets each bound value from its expression (each frame); taken from 001's copy. */
    public void update() {
        final int errorCount = PropertyBinding.getErrorCount();
        int i = 0;
        boolean checkBounds = errorCount != 0;
        while (true) {
            if (checkBounds) {
                if (i >= this.entries.length) {
                    return;
                }
                checkBounds = false;
                continue;
            }
            this.entries[i].sync();
            ++i;
            checkBounds = true;
        }
    }
    
    public boolean load(final ResourceSource resourceSource) {
        final int state = PropertyBinding.getState();
        int i = 0;
        boolean checkBounds = state == 0;
        while (true) {
            if (checkBounds) {
                if (i >= this.entries.length) {
                    return true;
                }
                checkBounds = false;
                continue;
            }
            final boolean loaded = this.entries[i].load(resourceSource);
            if (state != 0) {
                return loaded;
            }
            if (!loaded) {
                break;
            }
            ++i;
            checkBounds = true;
        }
        return false;
    }

    public PropertyGroup(T owner, String name) {
        int n = PropertyGroup.getState();
        this.owner = owner;
        this.name = name;
        int n2 = n;
        if (zW.jk() != null) {
            PropertyGroup.setState(n2 + 1);
        }
    }

    public void onAttach() {
    }

    public void onDetach() {
    }

    protected void addProperties(Setting<?> ... settings) {
        int n = PropertyGroup.checkState();
        Object found;
        int i = 0;
        while (true) {
            if (i < settings.length) {
                Setting<?> setting = settings[i];
                setting.setVisibility(() -> this.binding.nameEquals(this.name));
                found = this.owner.getSettings();
                if (n == 0) {
                    break;
                }
                ((List)found).add(setting);
                ++i;
                if (n != 0) {
                    continue;
                }
                zW.G(new int[3]);
            }
            found = this.owner.getSettings().stream().filter(this::matchesGroup).findFirst().orElse(null);
            break;
        }
        SettingGroup settingGroup = (SettingGroup)found;
        Object target = settingGroup;
        if (n != 0) {
            if (target == null) {
                settingGroup = new SettingGroup(this.name, () -> this.binding.nameEquals(this.name), settings);
                this.owner.getSettings().add(settingGroup);
                return;
            }
            target = settingGroup.getValue();
        }
        ((List)target).addAll(Arrays.asList(settings));
    }

    @Override
    public boolean isActive() {
        int n = PropertyGroup.checkState();
        boolean bl = this.owner.isEnabled();
        boolean bl2 = n == 0 ? bl : (bl ? this.binding.nameEquals(this.name) : false);
        return bl2;
    }

    public z0 getContext() {
        return this.context;
    }

    public T getOwner() {
        return this.owner;
    }

    public String getName() {
        return this.name;
    }

    public ParentSetting getBinding() {
        return this.binding;
    }

    public void setBinding(ParentSetting parentSetting) {
        this.binding = parentSetting;
    }

    public static void setState(int n) {
        state = n;
    }

    public static int getState() {
        return state;
    }

    public static int checkState() {
        int n = PropertyGroup.getState();
        if (n == 0) {
            return 76;
        }
        return 0;
    }

    // Whether the setting is the group holding this property group's settings.
    private boolean matchesGroup(Setting<?> setting) {
        int n = PropertyGroup.getState();
        boolean bl = setting instanceof SettingGroup;
        boolean bl2 = n != 0 ? bl : (bl ? setting.getKey().equalsIgnoreCase(this.name) : false);
        return bl2;
    }

    static {
        if (PropertyGroup.getState() != 0) {
            PropertyGroup.setState(84);
        }
    }
}
