// Stand-in for the game's operating-system kind (obfuscated name ue), read from os.name.
package net.minecraft;

public enum ue {
    LINUX, SOLARIS, WINDOWS, OSX, UNKNOWN;

    /** The system this runs on. */
    public static ue a() {
        String name = System.getProperty("os.name").toLowerCase();
        return name.contains("win") ? WINDOWS : name.contains("mac") ? OSX : name.contains("solaris") || name.contains("sunos") ? SOLARIS
            : name.contains("linux") || name.contains("unix") ? LINUX : UNKNOWN;
    }
}
