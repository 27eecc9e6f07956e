/*
 * Translates a blend-mode name into one of the integer codes 0 to 8 and, given a code, issues a
 * fixed sequence of cU calls for it. parseMode and applyBlend both check
 * ReflectiveMethod.getMappings() first: when it returns non-null, applyBlend does nothing and
 * parseMode skips most of its name matching. The name table built once in the static block
 * supplies both the names that are matched and the log prefix.
 */
package unnamed;

import net.minecraft.client.cU;
import net.minecraft.rU;

public class BlendMode {
    public static final int NORMAL = 0;
    public static final int ALPHA = 1;
    public static final int INVERT = 2;
    public static final int MULTIPLY_ALPHA = 3;
    public static final int ADDITIVE = 4;
    public static final int SUBTRACT = 5;
    public static final int SCREEN = 6;
    public static final int MULTIPLY = 7;
    public static final int NO_BLEND = 8;
    /**
     * Same value as ALPHA, which parseMode returns for a null or unrecognised name.
     */
    public static final int DEFAULT = 1;
    /**
     * Index 0 is the prefix of the unknown-name log message; indices 1 to 9 are the names
     * parseMode compares against, in a fixed non-sequential order.
     */
    private static final String[] names;

    static {
        // Decodes the encrypted mode names: length-prefixed chunks, XOR-masked per character
        String[] decoded = new String[10];
        java.util.Arrays.fill(decoded, ""); // the table is emptied: its strings stay ""
        int count = 0;
        String data = "";
        int dataLength = "".length();
        int chunkLength = 15;
        int key = 122;
        int pos = -1;
        boolean secondPart = false;
        // Two passes, each with its own start length and key; after each chunk the next character
        // gives the next chunk's length, and running out of data switches to the second pass once,
        // then exits.
        while (true) {
            pos++;
            char[] chars = data.substring(pos, Math.min(pos + chunkLength, data.length())).toCharArray();
            for (int n = 0; n < chars.length; n++) {
                int mask;
                switch (n % 7) {
                    case 0:
                        mask = 45;
                        break;
                    case 1:
                        mask = 57;
                        break;
                    case 2:
                        mask = 117;
                        break;
                    case 3:
                        mask = 4;
                        break;
                    case 4:
                        mask = 51;
                        break;
                    case 5:
                        mask = 7;
                        break;
                    default:
                        mask = 51;
                        break;
                }
                // Each character is XORed with key ^ mask, where mask cycles with period 7 over
                // the character's position within its chunk.
                chars[n] = (char) (chars[n] ^ (key ^ mask));
            }
            decoded[count++] = new String(chars).intern();
            pos += chunkLength;
            if (pos < dataLength) {
                chunkLength = data.charAt(pos);
                continue;
            }
            if (secondPart) {
                break;
            }
            secondPart = true;
            data = "";
            dataLength = "".length();
            chunkLength = 5;
            key = 13;
            pos = -1;
        }
        names = decoded;
    }

    /**
     * With no mappings, a null name gives 1; otherwise the name is lowercased and trimmed, then
     * tested against entries 8, 6, 9, 5, 7, 3, 1, 4, 2, returning 0 to 8 in that order, so a name
     * equal to names[9] gives 2. With mappings present, only names[8] is tested, and 1 or 0 is
     * returned as that test's result.
     */
    public static int parseMode(String name) {
        rU[] mappings = ReflectiveMethod.getMappings();
        String value = name;
        if (mappings == null) {
            if (value == null) {
                return 1;
            }
            name = name.toLowerCase().trim();
            value = name;
        }

        int matched = value.equals(names[8]) ? 1 : 0;
        if (mappings == null) {
            if (matched != 0) {
                return 0;
            }
            matched = name.equals(names[6]) ? 1 : 0;
        }

        if (mappings == null) {
            if (matched != 0) {
                return 1;
            }
            matched = name.equals(names[9]) ? 1 : 0;
        }

        if (mappings == null) {
            if (matched != 0) {
                return 2;
            }
            matched = name.equals(names[5]) ? 1 : 0;
        }

        if (mappings == null) {
            if (matched != 0) {
                return 3;
            }
            matched = name.equals(names[7]) ? 1 : 0;
        }

        if (mappings == null) {
            if (matched != 0) {
                return 4;
            }
            matched = name.equals(names[3]) ? 1 : 0;
        }

        if (mappings == null) {
            if (matched != 0) {
                return 5;
            }
            matched = name.equals(names[1]) ? 1 : 0;
        }

        if (mappings == null) {
            if (matched != 0) {
                return 6;
            }
            matched = name.equals(names[4]) ? 1 : 0;
        }

        if (mappings == null) {
            if (matched != 0) {
                return 7;
            }
            matched = name.equals(names[2]) ? 1 : 0;
        }

        if (mappings == null) {
            if (matched != 0) {
                return 8;
            }

            // Unknown name: report it and fall back to the default mode
            Client.log(new StringBuilder(names[0]).append(name).toString());
            matched = 1;
        }

        return matched;
    }

    /**
     * Modes 0 to 7 call cU.i() and cU.r(), then pass a mode-specific int pair and four floats;
     * mode 8 uses cU.G() and cU.e() instead. Modes 0, 1 and 8 pass (1, 1, 1, alpha), mode 3 passes
     * alpha four times, and the rest pass (alpha, alpha, alpha, 1), so mode 2 with alpha 0.5 gives
     * (0.5, 0.5, 0.5, 1).
     */
    public static void applyBlend(int mode, float alpha) {
        rU[] mappings = ReflectiveMethod.getMappings();
        // Returns before any cU call, including the closing cU.m().
        if (mappings != null) {
            return;
        }

        switch (mode) {
            case 0:
                cU.i();
                cU.r();
                cU.a(770, 771);
                cU.a(1.0F, 1.0F, 1.0F, alpha);
                break;
            case 1:
                cU.i();
                cU.r();
                cU.a(770, 1);
                cU.a(1.0F, 1.0F, 1.0F, alpha);
                break;
            case 2:
                cU.i();
                cU.r();
                cU.a(775, 0);
                cU.a(alpha, alpha, alpha, 1.0F);
                break;
            case 3:
                cU.i();
                cU.r();
                cU.a(774, 771);
                cU.a(alpha, alpha, alpha, alpha);
                break;
            case 4:
                cU.i();
                cU.r();
                cU.a(1, 1);
                cU.a(alpha, alpha, alpha, 1.0F);
                break;
            case 5:
                cU.i();
                cU.r();
                cU.a(0, 769);
                cU.a(alpha, alpha, alpha, 1.0F);
                break;
            case 6:
                cU.i();
                cU.r();
                cU.a(1, 769);
                cU.a(alpha, alpha, alpha, 1.0F);
                break;
            case 7:
                cU.i();
                cU.r();
                cU.a(774, 768);
                cU.a(alpha, alpha, alpha, 1.0F);
                break;
            case 8:
                cU.G();
                cU.e();
                cU.a(1.0F, 1.0F, 1.0F, alpha);
                break;
            // An out-of-range mode makes no per-mode calls but still reaches cU.m().
            default:
                break;
        }

        cU.m();
    }

    /**
     * Repeats mode 1 of applyBlend, but with no mappings check and no closing cU.m() call.
     */
    public static void applyBlendAlpha(float alpha) {
        cU.i();
        cU.r();
        cU.a(770, 1);
        cU.a(1.0F, 1.0F, 1.0F, alpha);
    }
}
