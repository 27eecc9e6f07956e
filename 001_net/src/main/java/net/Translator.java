// Translator: the mod's own formatting of option values on the shader options screen.
package net;

public class Translator {
    public static String toText(boolean on) {
        return on ? "ON" : "OFF";
    }

    public static String toText(float value) {
        return String.format("%.2fx", value);
    }

    public static String toText(int value) {
        return value == 0 ? "OFF" : value + "x";
    }

    public static String toHandDepthText(float value) {
        return String.format("%.1fx", value / 0.125F);
    }
}
