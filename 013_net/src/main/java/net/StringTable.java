/*
 * Fills two static strings at class load by splitting one encoded string into length-prefixed
 * segments and XOR-decoding each segment with a repeating seven-step mask.
 */
package net;

// Decoded string constants
class StringTable {
    static final String first;
    static final String second;

    private StringTable() {
    }

    static {
        // Each char is XORed with 77 and a key cycling over seven values;
        // every segment after the first is preceded by its length
        String[] decoded = new String[2];
        int idx = 0;
        String enc = "";
        int encLen = enc.length();
        int pos = -1;
        char keyChar = '4';
        for (;;) {
            int i = 0;
            pos++;
            // The first segment's length comes from the initial keyChar '4', whose char code is
            // 52, so that segment spans positions 0 to 51.
            int tok = pos + keyChar;
            String seg = enc.substring(pos, tok);

            char[] ch = seg.toCharArray();
            int n = ch.length;
            int fishHookSlider = 77;
            char[] buf = ch;
            // The mask index i restarts at 0 for every segment, so each segment is decoded from
            // the start of the cycle.
            int ci = i;
            while (true) {
                int xorByte;
                switch (i % 7) {
                    case 0:
                        xorByte = 86;
                        break;
                    case 1:
                        xorByte = 100;
                        break;
                    case 2:
                        xorByte = 1;
                        break;
                    case 3:
                        xorByte = 11;
                        break;
                    case 4:
                        xorByte = 3;
                        break;
                    case 5:
                        xorByte = 43;
                        break;
                    default:
                        xorByte = 66;
                        break;
                }
                // For i = 0 the mask is 77 ^ 86 = 27.
                buf[ci] = (char)(buf[ci] ^ (fishHookSlider ^ xorByte));
                i++;
                if (i >= n) break;
                ci = i;
            }

            decoded[idx++] = new String(ch).intern();
            pos += keyChar;
            if (pos >= encLen) break;
            // The char just past a segment holds the next segment's length, and the pos++ at the
            // top of the loop then skips over it.
            keyChar = enc.charAt(pos);
        }
        first = decoded[0];
        second = decoded[1];
    }
}
