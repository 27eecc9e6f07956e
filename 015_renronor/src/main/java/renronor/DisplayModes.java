/*
 * Holds the render code's static switches and helpers. Log lines are both kept in logLines and
 * printed, and the parse helpers turn setting text into values with a fallback. The resource
 * helpers look a location up through the chosen packs, last first, before the game's default pack,
 * and the world-option flags are read back through their getters and getPreset.
 */
package renronor;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

/** The render code's settings and helpers: log lines, number and list parsing, and the game's resources and world options. */
public final class DisplayModes {
    /** Set when a world is loaded, cleared once the render code has read it. */
    public static boolean worldChanged;
    public static boolean shaderPackActive;
    public static boolean alwaysDay;
    public static boolean alwaysNight;
    public static boolean daylightCycle = true;
    public static boolean weatherAllowed = true;
    public static final List<String> logLines = new ArrayList<>();

    private DisplayModes() {
    }

    /**
     * Every line goes to logLines and to standard output, so logInfo and logWarning differ only by
     * their prefix.
     */
    public static void log(String message) {
        logLines.add(message);
        System.out.println("[render] " + message);
    }

    public static void logInfo(String message) {
        log("INFO " + message);
    }

    public static void logWarning(String message) {
        log("WARN " + message);
    }

    public static void warn(String message) {
        logWarning(message);
    }

    /**
     * Text is trimmed first, so " 42 " gives 42, while null, "4.2" or "abc" give the fallback.
     */
    public static int parseInt(String s, int fallback) {
        try {
            return s == null ? fallback : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public static float parseFloat(String s, float fallback) {
        try {
            return s == null ? fallback : Float.parseFloat(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /**
     * Only null gives the fallback; any other text that isn't "true" in some letter case, such as
     * "yes", gives false.
     */
    public static boolean parseBoolean(String s, boolean fallback) {
        return s == null ? fallback : Boolean.parseBoolean(s.trim());
    }

    /** The pieces of s between any of the delimiter characters (all of s when there are none). */
    public static String[] tokenize(String s, String delimiters) {
        // StringTokenizer drops empty pieces, so "a,,b" with "," gives [a, b], and an empty s
        // gives an empty array.
        if (delimiters.isEmpty()) {
            return new String[] {s};
        }
        StringTokenizer tokens = new StringTokenizer(s, delimiters);
        List<String> list = new ArrayList<>();
        while (tokens.hasMoreTokens()) {
            list.add(tokens.nextToken());
        }
        return list.toArray(new String[0]);
    }

    /**
     * Null gives an empty string, and {1, 2, 3} gives "1, 2, 3".
     */
    public static String arrayToString(int[] values) {
        if (values == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < values.length; i++) {
            sb.append(i > 0 ? ", " : "").append(values[i]);
        }
        return sb.toString();
    }

    public static String arrayToString(Object[] values) {
        if (values == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < values.length; i++) {
            sb.append(i > 0 ? ", " : "").append(values[i]);
        }
        return sb.toString();
    }

    public static int[] addIntToArray(int[] values, int value) {
        // A null array counts as empty, so (null, 5) gives {5}; the input array is left as it was
        // and a longer copy is returned.
        int[] more = new int[values == null ? 1 : values.length + 1];
        if (values != null) {
            System.arraycopy(values, 0, more, 0, values.length);
        }
        more[more.length - 1] = value;
        return more;
    }

    public static Object[] mergeArrays(Object[] first, Object[] second) {
        // The result takes its element type from first, so second's elements must fit that type or
        // the copy throws ArrayStoreException.
        Object[] both = (Object[]) Array.newInstance(first.getClass().getComponentType(), first.length + second.length);
        System.arraycopy(first, 0, both, 0, first.length);
        System.arraycopy(second, 0, both, first.length, second.length);
        return both;
    }

    public static boolean isEqual(Object a, Object b) {
        // Two nulls count as equal, while a null against a non-null doesn't.
        return a == b || a != null && a.equals(b);
    }

    /** The tamper marker: none is set. */
    public static String getMarker() {
        return null;
    }

    public static String getActiveMode() {
        return "";
    }

    public static boolean isShaderPackActive() {
        return shaderPackActive;
    }

    public static boolean isAlwaysDay() {
        return alwaysDay;
    }

    public static boolean isAlwaysNight() {
        return alwaysNight;
    }

    public static boolean isDaylightCycle() {
        return daylightCycle;
    }

    public static boolean isWeatherAllowed() {
        return weatherAllowed;
    }

    /** The world options preset that ElementWorld applies. */
    public static String getPreset() {
        // alwaysDay is checked first, so with both flags set the preset is "day"; with neither it
        // is an empty string.
        return isAlwaysDay() ? "day" : isAlwaysNight() ? "night" : "";
    }

    public static net.minecraft.client.f9 getCurrent() {
        return net.minecraft.client.g.M().world;
    }

    public static net.minecraft.client.eg getTextureManager() {
        return net.minecraft.client.g.M().textures;
    }

    /** The resource packs the player chose (the game's list). */
    public static net.minecraft.client.fX[] getResourcePacks() {
        // Each call reads the game's list anew, so hasResourcePacks and openResource each work on
        // a fresh array.
        return net.minecraft.client.g.M().resourcePacks.toArray(new net.minecraft.client.fX[0]);
    }

    public static net.minecraft.client.fX[] getSources() {
        return getResourcePacks();
    }

    public static boolean hasResourcePacks() {
        return getResourcePacks().length > 0;
    }

    public static net.minecraft.client.fX getDefaultPack() {
        return net.minecraft.client.g.M().defaultPack;
    }

    public static boolean hasResource(net.minecraft.ng location) {
        // The stream is opened only to be closed again; an IOException counts as missing, and
        // try-with-resources skips closing a null stream.
        try (InputStream in = openResource(location)) {
            return in != null;
        } catch (IOException e) {
            return false;
        }
    }

    /** The resource from the chosen packs, the last first, then the default pack; null where none has it. */
    public static InputStream openResource(net.minecraft.ng location) throws IOException {
        net.minecraft.client.fX[] packs = getResourcePacks();
        // Walking from the end makes the last chosen pack win over earlier ones for the same
        // location.
        for (int i = packs.length - 1; i >= 0; i--) {
            if (packs[i].b(location)) {
                return packs[i].a(location);
            }
        }
        net.minecraft.client.fX pack = getDefaultPack();
        // A missing default pack gives null rather than failing.
        return pack != null && pack.b(location) ? pack.a(location) : null;
    }
}
