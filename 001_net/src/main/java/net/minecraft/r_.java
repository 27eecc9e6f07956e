// r_: the mod's own config and utility class, kept under the game's package where its callers look for it
// (its short names; Config holds the readable ones). It reads the game through the stand-in client.
package net.minecraft;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;
import java.util.Arrays;
import net.minecraft.client.K;
import net.minecraft.client.iG;
import net.minecraft.client.jW;
import net.minecraft.client.jf;
import net.minecraft.client.j1;

public class r_ extends Config {
    /** Java version, vendor and CPU architecture, as the crash report shows them. */
    public static String i = System.getProperty("java.version");
    public static String j = System.getProperty("java.vendor");
    public static String k = System.getProperty("os.arch");
    private static final jf defaultPack = new net.minecraft.client.i7();
    /** Feature switches: shaders, custom textures, better grass, custom colours and the like. */
    public static boolean shaders = false;
    public static boolean customTextures = true;
    public static boolean customItems = true;
    public static boolean customColors = true;
    public static boolean betterGrass = true;
    public static boolean naturalTextures = false;
    public static boolean randomEntities = true;
    public static boolean customGuis = true;
    public static boolean emissiveTextures = true;
    public static boolean multiTexture = false;
    public static boolean animatedTextures = true;
    public static boolean dynamicLights = false;

    // ----- the log
    public static void c(String s) { log(s); }
    public static void b(String s) { log(s); }
    public static void d(String s) { System.out.println("[Config] [WARN] " + s); }
    public static void e(String s) { System.out.println("[Config] [ERROR] " + s); }
    public static void f(String s) { System.out.println("[Config] [DEBUG] " + s); }

    // ----- the game and its resources
    public static K af() { return K.N(); }
    public static j1 a2() { K game = K.N(); return game == null ? null : game.U; }
    public static iG ag() { K game = K.N(); return game == null ? null : game.renderEngine; }
    public static jW J() { K game = K.N(); return game == null ? null : game.modelManager; }
    public static jf ah() { return defaultPack; }
    public static jf ak() { return defaultPack; }
    public static jf[] ai() {
        K game = K.N();
        if (game == null) {
            return new jf[] {defaultPack};
        }
        // the default pack, then the packs selected in the game's repository (its pack screen sets them)
        java.util.List<jf> packs = new java.util.ArrayList<>(java.util.Arrays.asList(defaultPack));
        for (Object entry : game.af().e()) {
            packs.add(((net.minecraft.client.js) entry).pack());
        }
        return packs.toArray(new jf[0]);
    }

    /** The last pack that holds the resource, or null. */
    public static jf e(t3 location) {
        jf[] packs = ai();
        for (int n = packs.length - 1; n >= 0; --n) {
            if (packs[n].b(location)) {
                return packs[n];
            }
        }
        return null;
    }

    public static InputStream a(t3 location) throws IOException {
        jf pack = e(location);
        return pack == null ? null : pack.a(location);
    }

    public static InputStream a(jf pack, t3 location) {
        try {
            return pack == null ? null : pack.a(location);
        } catch (IOException missing) {
            return null;
        }
    }
    public static boolean b(jf pack, t3 location) { return pack != null && pack.b(location); }
    public static boolean c(t3 location) { return e(location) != null; }
    public static boolean d(t3 location) { return e(location) == defaultPack; }
    public static String b(InputStream in) throws IOException { return readString(in); }
    public static String a(InputStream in, String encoding) throws IOException { return readString(in, encoding); }

    public static IntBuffer b(int size) {
        return ByteBuffer.allocateDirect(size << 2).order(ByteOrder.nativeOrder()).asIntBuffer();
    }

    // ----- parsing
    public static int b(String s, int def) { return parseInt(s, def); }
    public static String[] a(String s, String delim) { return tokenize(s, delim); }

    public static float a(String s, float def) { return parseFloat(s, def); }

    public static boolean a(String s, boolean def) {
        if (s == null) {
            return def;
        }
        String t = s.trim();
        return t.equalsIgnoreCase("true") || (!t.equalsIgnoreCase("false") && def);
    }

    /** The translated text of a key: the key itself while no language file gives one. */
    public static String i(String key) { return net.LanguageLoader.translate(key); }

    // ----- numbers
    public static float a(float v, float min, float max) { return v < min ? min : Math.min(v, max); }
    public static double a(double v, double min, double max) { return v < min ? min : Math.min(v, max); }
    public static int a(int v, int min, int max) { return v < min ? min : Math.min(v, max); }
    public static float a(float v) { return a(v, 0.0F, 1.0F); }

    public static int a(int x) {
        x = x ^ 61 ^ x >> 16;
        x = x + (x << 3);
        x = x ^ x >> 4;
        x = x * 668265261;
        return x ^ x >> 15;
    }

    /** A random number fixed by the block position and the face. */
    public static int a(uh pos, int face) {
        return a(a(a(a(pos.a_3()) + pos.c_3()) + pos.b_4()) + face);
    }

    // ----- arrays
    public static boolean a(Object a, Object b) { return areEqual(a, b); }

    public static boolean a(Object o, Object[] values) {
        for (Object v : values) {
            if (areEqual(o, v)) {
                return true;
            }
        }
        return false;
    }

    public static String a(Object[] values) { return values == null ? "" : String.join(", ", Arrays.stream(values).map(String::valueOf).toArray(String[]::new)); }
    public static String a(int[] values) { return values == null ? "" : a(Arrays.stream(values).boxed().toArray()); }

    public static Object[] a(Object[] values, Object value) {
        Object[] out = (Object[]) Array.newInstance(values.getClass().getComponentType(), values.length + 1);
        System.arraycopy(values, 0, out, 0, values.length);
        out[values.length] = value;
        return out;
    }

    public static Object[] a(Object[] values, Object[] more) {
        if (more == null) {
            return values;
        }
        Object[] out = (Object[]) Array.newInstance(values.getClass().getComponentType(), values.length + more.length);
        System.arraycopy(values, 0, out, 0, values.length);
        System.arraycopy(more, 0, out, values.length, more.length);
        return out;
    }

    public static int[] a(int[] values, int value) {
        int[] out = Arrays.copyOf(values, values.length + 1);
        out[values.length] = value;
        return out;
    }

    public static int[] a(Integer[] values) {
        int[] out = new int[values.length];
        for (int n = 0; n < values.length; ++n) {
            out[n] = values[n];
        }
        return out;
    }

    // ----- switches and what the crash report and system info show
    public static boolean a1() { return shaders; }
    public static boolean L() { return multiTexture; }
    public static boolean aS() { return customTextures; }
    public static boolean aT() { return customTextures; }
    public static boolean aU() { return customItems; }
    public static boolean aW() { return customTextures; }
    public static boolean aX() { return customTextures; }
    public static boolean an() { return betterGrass; }
    public static boolean q() { return naturalTextures; }
    public static boolean be() { return customItems; }
    public static boolean bp() { return randomEntities; }
    public static boolean bq() { return customGuis; }
    public static boolean bm() { return dynamicLights; }
    public static String a() { return String.valueOf(Config.class.getPackage().getImplementationVersion()); }
    public static String f() { return openGlVersion + " " + openGlRenderer; }
    public static boolean ba() { return shaders; }
    public static boolean t() { return customColors; }
    public static boolean az() { return customTextures; }
    public static boolean aB() { return customItems; }
    public static boolean aE() { return emissiveTextures; }
    public static boolean aN() { return animatedTextures; }
    public static int a4() { return getAvailableProcessors(); }
    public static float i() { return (float) (Runtime.getRuntime().maxMemory() / 1048576L); }
    public static GlVersion l() { return version(openGlVersion); }
    public static GlVersion m() { return version(System.getProperty("java.specification.version")); }
    public static String[] n() { return System.getProperties().stringPropertyNames().stream().sorted().toArray(String[]::new); }

    private static GlVersion version(String s) {
        String[] parts = tokenize(s == null ? "" : s, ". ");
        return new GlVersion(parts.length > 0 ? parseInt(parts[0], 0) : 0, parts.length > 1 ? parseInt(parts[1], 0) : 0);
    }

    /** A major.minor version, as the system info prints it. */
    public static class GlVersion {
        private final int major;
        private final int minor;

        public GlVersion(int major, int minor) {
            this.major = major;
            this.minor = minor;
        }

        public String d() {
            return major + "." + minor;
        }
    }

    /** Reads a stream to its end and closes it (an error stream, so its connection can be reused). */
    public static void c(InputStream in) {
        try (InputStream stream = in) {
            b(stream);
        } catch (IOException ignored) {
        }
    }
}
