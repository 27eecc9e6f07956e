// Stand-in for the game's class qK (obfuscated name), with the members the client calls. In 015_renronor the server's
// world: its info y_2 (weather, y_2.r() its kind), the total time x() (b(t) sets it), the rain and thunder strength
// (k, i), and the tick steps l() and n().
package net.minecraft;

public class qK {
    public final Info y_2 = new Info();
    private long time;
    public float rain, thunder;

    public qK(l2 server, pE settings, pR dimension, int id, lt storage) {
    }

    public void l() { }
    protected void n() { }
    public long x() { return time; }
    public void b(long time) { this.time = time; }
    public void k(float strength) { rain = strength; }
    public void i(float strength) { thunder = strength; }

    /** The world's info: raining p() (b sets it, g its time), thundering n() (a sets it, f its time), its kind r() (a() its id). */
    public static class Info {
        public boolean raining, thundering;
        public int rainTime, thunderTime, kind;

        public boolean p() { return raining; }
        public boolean n() { return thundering; }
        public void g(int t) { rainTime = t; }
        public void b(boolean on) { raining = on; }
        public void f(int t) { thunderTime = t; }
        public void a(boolean on) { thundering = on; }
        public Info r() { return this; }
        public int a() { return kind; }
    }
    // 019's math helpers.
    public static int a(double value) { return (int) Math.floor(value); }
    public static int a(float value) { return (int) Math.floor(value); }
    public static float a(float value, float min, float max) { return value < min ? min : Math.min(value, max); }
    public static float b(float angle) { return (float) Math.sin(angle); }
    public static float d(float angle) { return (float) Math.cos(angle); }
    public static float e(float value) { return Math.abs(value); }
    public static float f(float value) { return (float) Math.sqrt(value); }
    public static double i(double value) { return Math.sqrt(value); }
    public static float g(float angle) {
        angle %= 360.0F;
        return angle >= 180.0F ? angle - 360.0F : angle < -180.0F ? angle + 360.0F : angle;
    }
}
