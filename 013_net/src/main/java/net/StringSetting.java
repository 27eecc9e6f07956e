package net;

import java.util.function.BooleanSupplier;

public final class StringSetting extends Setting<String> {
    public StringSetting(String key, String value) {
        super(key, value);
    }

    public StringSetting(String key, BooleanSupplier condition, String value) {
        super(key, condition, value);
    }
}
