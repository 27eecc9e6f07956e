// Env: the obfuscator's flow flags read by WorldAccess, IntBuffer2 and ObjectSync; a plain holder, null, so the
// guarded code takes its own path.
package net;

public class Env {
    private static String[] flags;

    public static String[] getFlags() {
        return flags;
    }
}
