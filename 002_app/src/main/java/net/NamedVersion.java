/*
 * Immutable name and version pair, whose describe and toString both return PREFIX, then the name,
 * a space and the version. PREFIX is produced once at class load by the class's own decode.
 */
package net;

public class NamedVersion {

    private final String name;
    private final String version;
    private static final String PREFIX;

    static {
        // Computed once at class load with key 71 and shared by every instance.
        PREFIX = decode("", 71);
    }

    public NamedVersion(String name, String version) {
        this.name = name;
        this.version = version;
    }

    // XOR-decodes an embedded string with a rotating mask
    private static String decode(String encoded, int key) {
        // Each character is XORed with key ^ mix, where mix cycles through seven values by
        // position, so decoding twice with the same key restores the input; results are interned.
        char[] chars = encoded.toCharArray();
        for (int index = 0; index < chars.length; index++) {
            int mix;
            switch (index % 7) {
                case 0:
                    mix = 67;
                    break;
                case 1:
                    mix = 104;
                    break;
                case 2:
                    mix = 34;
                    break;
                case 3:
                    mix = 39;
                    break;
                case 4:
                    mix = 105;
                    break;
                case 5:
                    mix = 8;
                    break;
                default:
                    mix = 23;
                    break;
            }
            chars[index] = (char) (chars[index] ^ (key ^ mix));
        }
        return new String(chars).intern();
    }

    public String getName() {
        return this.name;
    }

    public String getVersion() {
        return this.version;
    }

    public String describe() {
        String name = this.name;
        String version = this.version;

        // Example: name "core" and version "1.2" give PREFIX + "core 1.2"; a null field prints as
        // "null".
        return NamedVersion.PREFIX + name + " " + version;
    }

    @Override
    public String toString() {
        return this.describe();
    }
}
