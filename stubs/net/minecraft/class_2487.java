// Stand-in for the game's NBT compound tag (type 10): named tags.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class class_2487 implements class_2520 {
    private final Map<String, class_2520> entries = new LinkedHashMap<>();

    public class_2520 method_10566(String key, class_2520 value) {
        return entries.put(key, value);
    }

    public void method_10567(String key, byte value) {
        method_10566(key, new class_2481(value));
    }

    public void method_10575(String key, short value) {
        method_10566(key, new class_2516(value));
    }

    public void method_10569(String key, int value) {
        method_10566(key, new class_2497(value));
    }

    public void method_10544(String key, long value) {
        method_10566(key, new class_2503(value));
    }

    public void method_10560(String key, UUID value) {
        long most = value.getMostSignificantBits(), least = value.getLeastSignificantBits();
        method_10539(key, new int[]{(int) (most >> 32), (int) most, (int) (least >> 32), (int) least});
    }

    public void method_10548(String key, float value) {
        method_10566(key, new class_2494(value));
    }

    public void method_10549(String key, double value) {
        method_10566(key, new class_2489(value));
    }

    public void method_10582(String key, String value) {
        method_10566(key, new class_2519(value));
    }

    public void method_10570(String key, byte[] value) {
        method_10566(key, new class_2479(value));
    }

    public void method_10539(String key, int[] value) {
        method_10566(key, new class_2495(value));
    }

    public void method_10564(String key, long[] value) {
        method_10566(key, new class_2501(value));
    }

    public void method_10556(String key, boolean value) {
        method_10567(key, (byte) (value ? 1 : 0));
    }

    public class_2487 method_10553() {
        class_2487 copy = new class_2487();
        // Copies only the map, so nested compounds, lists and arrays stay shared, unlike the game,
        // whose copy also copies each tag inside.
        copy.entries.putAll(entries);
        return copy;
    }

    public boolean method_10545(String key) {
        return entries.containsKey(key);
    }

    public class_2520 method_10580(String key) {
        return entries.get(key);
    }

    /** Type 99 stands for any number type, as in the game. */
    public boolean method_10573(String key, int type) {
        class_2520 tag = entries.get(key);
        return tag != null && (tag.method_10711() == type || type == 99 && tag.method_10711() >= 1 && tag.method_10711() <= 6);
    }

    public String method_10558(String key) {
        class_2520 tag = entries.get(key);
        return tag != null && tag.method_10711() == 8 ? tag.method_10714() : "";
    }

    @Override
    public byte method_10711() {
        return 10;
    }

    @Override
    public String method_10714() {
        // Gives Map text such as {key=value, other=1}, unlike the game's {key:value,other:1} form.
        return entries.toString();
    }
}
