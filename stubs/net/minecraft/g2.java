// Stand-in for the game's utility g2 (obfuscated name) of the 1.8 client 019_unnamed runs in: the operating system.
package net.minecraft;

public class g2 {
    public static zq a() {
        String os = System.getProperty("os.name").toLowerCase();
        return os.contains("win") ? zq.WINDOWS : os.contains("mac") ? zq.OSX : os.contains("solaris") || os.contains("sunos")
                ? zq.SOLARIS : os.contains("linux") || os.contains("unix") ? zq.LINUX : zq.UNKNOWN;
    }
}
