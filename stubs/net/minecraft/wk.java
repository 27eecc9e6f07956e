// Stand-in for the game's server world wk (obfuscated name) of the 1.8 client 019_unnamed runs in: its entities by id.
package net.minecraft;

public class wk extends wA {
    public wk(lZ server, iA saveHandler, hZ info, int dimension, bB profiler) {
    }

    /** The patched game's world switches that the server world reads (b): the time of day runs (at), the weather
     * runs (bd), always day (aj), always night (f), and a time asked for (ax), which the next tick takes while C is set. */
    public static final Switches b = new Switches();
    public final WorldInfo b_2 = new WorldInfo();
    public float rain, thunder;

    public static class Switches {
        public boolean dayCycle = true, weather = true, alwaysDay, alwaysNight, C;
        public long time;

        public boolean at() { return dayCycle; }
        public boolean bd() { return weather; }
        public boolean aj() { return alwaysDay; }
        public boolean f() { return alwaysNight; }
        public long ax() { return time; }
    }

    /** A tick of the world: the time moves on. */
    public void B() {
        time++;
    }

    /** Wakes the players. */
    protected void N() {
    }

    public void i(float strength) {
        rain = strength;
    }

    public void k(float strength) {
        thunder = strength;
    }

    public void b(long time) {
        this.time = time;
    }

    public rU c(int id) {
        for (Object entity : H()) {
            if (((rU) entity).w() == id) {
                return (rU) entity;
            }
        }
        return null;
    }
}
