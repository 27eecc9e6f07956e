package net;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The settings of one mode of a module, shown and saved together. */
public class SettingGroup extends Setting<List<Setting<?>>> {
    public SettingGroup(String key, BooleanSupplier condition, Setting<?>... settings) {
        super(key, condition, new ArrayList<>(Arrays.asList(settings)));
    }

    public List getSettings() {
        return getValue();
    }
}
