// Stand-in for an obfuscated class of the 1.8 game that the 013 client runs in.
package net.minecraft;

public class d4 {
    private static final java.util.logging.Logger LOG = java.util.logging.Logger.getLogger("engine");
    public static boolean configured;
    public static void X(String message) { LOG.info(message); }
    public static void P(String message) { LOG.warning(message); }
    public static void j(String message) { LOG.severe(message); }
    public static void h(String message) { LOG.fine(message); }
    public static boolean P(String a, String b) { return a == null ? b == null : a.equals(b); }
    public static String[] E(String text, String separators) { java.util.StringTokenizer t = new java.util.StringTokenizer(text, separators); String[] out = new String[t.countTokens()]; for (int i = 0; i < out.length; i++) out[i] = t.nextToken(); return out; }
    public static int m(String text, int fallback) { try { return text == null ? fallback : Integer.parseInt(text.trim()); } catch (NumberFormatException e) { return fallback; } }
    public static double D(double value, double min, double max) { return value < min ? min : value > max ? max : value; }
    public static int x(int value, int min, int max) { return value < min ? min : value > max ? max : value; }
    public static java.nio.IntBuffer m(int size) { return java.nio.ByteBuffer.allocateDirect(size * 4).order(java.nio.ByteOrder.nativeOrder()).asIntBuffer(); }
    public static int[] J(int[] array, int value) { int[] out = java.util.Arrays.copyOf(array == null ? new int[0] : array, array == null ? 1 : array.length + 1); out[out.length - 1] = value; return out; }
    public static String E(int[] array) { return array == null ? "" : java.util.Arrays.toString(array); }
    /** An integer hash (the colour maps' noise from a place). */
    public static int n(int value) { value ^= value >>> 16; value *= 0x45d9f3b; value ^= value >>> 16; value *= 0x45d9f3b; return value ^ value >>> 16; }
    public static boolean n(int value, int[] array) { if (array == null) return false; for (int v : array) if (v == value) return true; return false; }
    public static Object[] o(Object[] array, Object value) { Object[] out = java.util.Arrays.copyOf(array, array.length + 1); out[array.length] = value; return out; }
    public static String A(Object[] array) { return array == null ? "" : java.util.Arrays.toString(array); }
    public static String e(String text) { return text == null ? "" : text; }
    public static String H(java.io.InputStream in, String charset) throws java.io.IOException { return new String(in.readAllBytes(), charset); }
    public static net.minecraft.client.z0 N() { return net.minecraft.client.z0.K7(); }
    public static net.minecraft.client.mw u() { return net.minecraft.client.z0.K7().x(); }
    public static boolean h(EN location) { return d4.class.getResource("/assets/" + location.E() + "/" + location.M()) != null; }
    public static java.io.InputStream g(EN location) throws java.io.IOException { java.io.InputStream in = d4.class.getResourceAsStream("/assets/" + location.E() + "/" + location.M()); if (in == null) throw new java.io.FileNotFoundException(location.toString()); return in; }
    public static boolean yg() { return configured; }
    public static boolean r8() { return configured; }
    public static boolean ya() { return configured; }
    public static boolean yi() { return configured; }
}
