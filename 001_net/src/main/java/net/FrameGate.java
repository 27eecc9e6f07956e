package net;

import net.minecraft.r_;

public class FrameGate {
    private static boolean active;
    private static long lastTime;
    private static int frameCount;
    private static int skipCount;
    private static boolean skipping;
    private static boolean firstFrame;
    private static final long WINDOW_MS = 3000L;
    private static final int SKIP_LIMIT = 10;
    private static final String[] strings;

    static {
        // Decodes the packed string table.
        String[] decoded = new String[2]; java.util.Arrays.fill(decoded, ""); // the table is emptied: its strings stay empty
        int index = 0;
        String packed = "";
        int packedLength = "".length();
        char chunkLength = '\u000e';
        int pos = -1;
        while (packedLength > 0) {
            pos++;
            char[] chars = packed.substring(pos, pos + chunkLength).toCharArray();
            for (int k = 0; k < chars.length; k++) {
                int mask;
                switch (k % 7) {
                    case 0:
                        mask = 34;
                        break;
                    case 1:
                        mask = 105;
                        break;
                    case 2:
                        mask = 20;
                        break;
                    case 3:
                        mask = 9;
                        break;
                    case 4:
                        mask = 64;
                        break;
                    case 5:
                        mask = 3;
                        break;
                    default:
                        mask = 114;
                        break;
                }
                chars[k] = (char) (chars[k] ^ (19 ^ mask));
            }
            decoded[index++] = new String(chars).intern();
            if ((pos += chunkLength) < packedLength) {
                chunkLength = packed.charAt(pos);
                continue;
            }
            break;
        }
        strings = decoded;
        active = false;
        lastTime = -1L;
        frameCount = 0;
        skipCount = 0;
        skipping = false;
        firstFrame = false;
    }

    public static void updateWindow() {
        active = true;
        if (lastTime < 0L) {
            lastTime = System.currentTimeMillis();
        }
        if (System.currentTimeMillis() <= lastTime + WINDOW_MS) {
            return;
        }

        if (skipCount > 0) {
            r_.d(strings[1] + frameCount + strings[0]);
        }

        skipping = frameCount > SKIP_LIMIT;
        lastTime = System.currentTimeMillis();
        frameCount = 0;
        skipCount = 0;
        firstFrame = true;
    }

    public static boolean shouldSkip(int counter) {
        if (!active) {
            return true;
        }

        ++frameCount;
        if (firstFrame) {
            firstFrame = false;
            return true;
        }

        if (skipping) {
            ++skipCount;
        }

        return !skipping;
    }
}
