// LabelTranslator: the mod's own translation of button labels.
package net;

public class LabelTranslator {
    public static String translate(String key) {
        return net.minecraft.client.ja.a(key, new Object[0]);
    }
}
