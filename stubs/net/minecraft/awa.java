// Stand-in for the game's entity class awa (obfuscated name), with the members the mod calls. Its static flags
// aA()/m()/f(flag) are read by the code to pick its branches; they keep their defaults.
package net.minecraft;

public class awa {
    private static boolean flag;

    public static boolean aA() { return flag; }
    public static boolean m() { return !flag; }
    public static void f(boolean value) { flag = value; }
}
