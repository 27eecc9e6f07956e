// Stand-in for the game's world info (its class is never named by the client): rain, thunder and whether the
// time of day runs.
package net.minecraft;

public class WorldInfo {
    public boolean raining, thundering;
    public int rainTime, thunderTime;
    public boolean dayCycle = true;

    public boolean h() { return raining; }
    public boolean f_3() { return thundering; }
    public void a(int time) { rainTime = time; }
    public void f(boolean on) { raining = on; }
    public void e(int time) { thunderTime = time; }
    public void d(boolean on) { thundering = on; }

    /** The time-of-day rule (a(): 1 while the time of day runs). */
    public WorldInfo a_6() { return this; }
    public int a() { return dayCycle ? 1 : 0; }

    // 019's names (its server world's b_2): raining, thundering, their times, the time-of-day rule (x().d())
    public boolean E() { return raining; }
    public boolean u() { return thundering; }
    public void g(int time) { rainTime = time; }
    public void g(boolean on) { raining = on; }
    public void b(int time) { thunderTime = time; }
    public void e(boolean on) { thundering = on; }
    public WorldInfo x() { return this; }
    public int d() { return a(); }
}
