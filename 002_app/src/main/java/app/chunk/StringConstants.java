package app.chunk;

public final class StringConstants {
    public static final String PATTERN;
    public static final String[] PARTS;

    // Decodes length-prefixed chunks from two packed blocks, each block with its own XOR key
    static {
        String[] buf = new String[4]; java.util.Arrays.fill(buf, "");
        int count = 0;
        String r = "";
        int length = "".length();
        char chunkLength = '\u0005';
        int i = -1;
        int key = 81;
        boolean secondBlock = false;
        while (length > 0) {
            i++;
            char[] obf = r.substring(i, i + chunkLength).toCharArray();
            int n = 0;
            while (n < obf.length) {
                obf[n] = (char) (obf[n] ^ (key ^ switch (n % 7) {
                    case 0 -> 44;
                    case 1 -> 49;
                    case 2 -> 50;
                    case 3 -> 100;
                    case 4 -> 47;
                    case 5 -> 104;
                    default -> 68;
                }));
                n++;
            }
            buf[count++] = new String(obf).intern();
            if ((i += chunkLength) < length) {
                chunkLength = r.charAt(i);
                continue;
            }
            if (secondBlock) {
                break;
            }
            r = "";
            length = "".length();
            chunkLength = '\u0004';
            i = -1;
            key = 33;
            secondBlock = true;
        }
        PATTERN = (String.format(buf[0], buf[1], buf[2]));
        PARTS = new String[]{buf[3]};
    }

    private StringConstants() {
    }
}
