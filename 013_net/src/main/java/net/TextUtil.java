package net;

/** The shader options screen's value texts: 001's Translator under the names SettingButton calls. */
public final class TextUtil {
    public static String formatLevel(int level) {
        return Translator.toText(level);
    }

    public static String formatToggle(boolean on) {
        return Translator.toText(on);
    }

    public static String formatNumber(float value) {
        return Translator.toText(value);
    }

    public static String formatScale(float value) {
        return Translator.toHandDepthText(value);
    }
}
