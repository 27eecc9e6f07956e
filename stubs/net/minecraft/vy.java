// Stand-in for the game's class vy (obfuscated name): the integrated server's world; each tick the time of day
// moves on, and c() wakes the players.
package net.minecraft;

public class vy {
    public final WorldInfo I = new WorldInfo();
    private long time;
    public float rain, thunder;

    public vy(k4 server, aT saves, rb settings, int dimension, b4 profiler) {
    }

    /** A tick of the world. */
    public void i_2() {
        time++;
    }

    /** Wakes the players. */
    protected void c(Object[] args) {}

    public void a_40(float strength) { rain = strength; }
    public void b_11(float strength) { thunder = strength; }
    public long b_9() { return time; }
    public void a(long time) { this.time = time; }
}
