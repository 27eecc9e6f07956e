package dortevex;

/**
 * Makes the tab GUI's row of a category (Source), module or setting, standing in the given list.
 */
final class EntryFactory {
    static Animation create(Owner owner, Object value, Callback callback) {
        if (value instanceof Source) return new Expression(owner, (Source) value, null, callback, null);
        if (value instanceof Module) return new ModuleEffectFactory().create(owner, (Module) value, null, callback, null);
        return SettingFactory.create(owner, (Setting) value, null, callback);
    }
}
