// Config: the mod's own config and utility class, kept under the game's package where its callers look for it
// (the readable names; r_ holds the same class under its short names).
package net.minecraft;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class Config {
    public static String openGlVersion = null;
    public static String openGlRenderer = null;
    public static String newRelease = null;

    public static void log(String message) {
        System.out.println("[Config] " + message);
    }

    /** The game's settings; the defaults while no game runs. */
    public static net.minecraft.client.j1 getGameSettings() {
        net.minecraft.client.K game = net.minecraft.client.K.N();
        return game == null ? new net.minecraft.client.j1() : game.U;
    }

    public static int getAvailableProcessors() {
        return Runtime.getRuntime().availableProcessors();
    }

    public static String readString(InputStream in) throws IOException {
        return readString(in, "ASCII");
    }

    public static String readString(InputStream in, String encoding) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) >= 0; ) {
            out.write(buf, 0, n);
        }
        return new String(out.toByteArray(), encoding == null || encoding.isEmpty() ? StandardCharsets.UTF_8.name() : encoding);
    }

    public static String[] tokenize(String str, String delim) {
        StringTokenizer tok = new StringTokenizer(str, delim);
        List<String> list = new ArrayList<>();
        while (tok.hasMoreTokens()) {
            list.add(tok.nextToken());
        }
        return list.toArray(new String[0]);
    }

    /** Compares dotted versions, the leading number of each part counting; > 0 when v1 is newer. */
    public static int compareVersions(String v1, String v2) {
        String[] a = tokenize(v1, ".");
        String[] b = tokenize(v2, ".");
        for (int i = 0; i < Math.max(a.length, b.length); ++i) {
            int x = i < a.length ? leadingInt(a[i]) : 0;
            int y = i < b.length ? leadingInt(b[i]) : 0;
            if (x != y) {
                return x < y ? -1 : 1;
            }
        }
        return 0;
    }

    private static int leadingInt(String s) {
        int n = 0;
        while (n < s.length() && Character.isDigit(s.charAt(n))) {
            ++n;
        }
        return parseInt(s.substring(0, n), 0);
    }

    public static void setNewVersion(String version) {
        newRelease = version;
    }

    public static int parseInt(String str, int defVal) {
        try {
            return str == null ? defVal : Integer.parseInt(str.trim());
        } catch (NumberFormatException e) {
            return defVal;
        }
    }

    public static float parseFloat(String str, float defVal) {
        try {
            return str == null ? defVal : Float.parseFloat(str.trim());
        } catch (NumberFormatException e) {
            return defVal;
        }
    }

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
