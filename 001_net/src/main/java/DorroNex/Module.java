// Module: the obfuscator's flag holder of the DorroNex classes (getFlags/setFlags, as the guards call it), and the
// unchecked exception that GameCanvas declares.
package DorroNex;

public class Module extends RuntimeException {
    private static int[] flags;

    public static int[] getFlags() {
        return flags;
    }

    public static void setFlags(int[] value) {
        flags = value;
    }
}
