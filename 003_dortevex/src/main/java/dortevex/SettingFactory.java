package dortevex;

/**
 * Makes a setting's row in the tab GUI: a slider row for a number, a hue row for a colour.
 */
final class SettingFactory {
    static Animation create(Owner owner, Setting setting, Animation parent, Callback callback) {
        if (setting instanceof MouseTrigger) return new MouseEffect(owner, (MouseTrigger) setting, parent, callback, null);
        if (setting instanceof ColorSetting) return new ColorEffect(owner, (ColorSetting) setting, parent, callback, null);
        throw new IllegalArgumentException("No tab GUI row for " + setting.getClass().getSimpleName());
    }
}
