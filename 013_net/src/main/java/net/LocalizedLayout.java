package net;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.kB;
import net.minecraft.client.kI;

public class LocalizedLayout
implements LayoutElement {
    private static int guard;
    private static final long[] intKeys;
    private static final Integer[] intCache;
    private static final String keyPrefix;

    @Override
    public Rectangle getBounds(kI screen, int x, int y) {
        int guardValue = LocalizedLayout.getGuard();
        int left = screen.M / 2 - LocalizedLayout.decodeInt(15881, 5506489176235229380L);
        int top = screen.u / LocalizedLayout.decodeInt(6164, 1421074090464470748L) - LocalizedLayout.decodeInt(15931, 4015423943271170290L);
        int rightBase = y;
        int rightOffset = top + LocalizedLayout.decodeInt(15004, 6690965034119775312L);
        if (guardValue == 0) {
            if (rightBase <= rightOffset) {
                top += 105;
            }
            rightBase = left + LocalizedLayout.decodeInt(22409, 8896285378503190851L);
            rightOffset = LocalizedLayout.decodeInt(22409, 8896285378503190851L);
        }
        int right = rightBase + rightOffset;
        int bottom = top + LocalizedLayout.decodeInt(21687, 6855026574739286652L) + LocalizedLayout.decodeInt(27199, 6083244468234687729L);
        return new Rectangle(left, top, right - left, bottom - top);
    }

    @Override
    public boolean isRequired() {
        return false;
    }

    @Override
    public String[] getLabels(kB screen, int index) {
        int guardValue = LocalizedLayout.checkGuard();
        if (guardValue != 0 && !(screen instanceof RendererProvider)) {
            return null;
        }
        RendererProvider rendererProvider = (RendererProvider)((Object)screen);
        String id = rendererProvider.getRenderer().getId();
        return LocalizedLayout.loadLocalized(id);
    }

    public static String[] loadLocalized(String key) {
        int guardValue = LocalizedLayout.checkGuard();
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < LocalizedLayout.decodeInt(23286, 7590601501493437497L); ++i) {
            String label = Flags.getString(key + keyPrefix + (i + 1), (String)null);
            if (guardValue == 0) {
                return labels.toArray(new String[labels.size()]);
            }
            if (label == null) {
                break;
            }
            labels.add(label);
        }
        if (guardValue == 0 || labels.size() > 0) {
            return labels.toArray(new String[labels.size()]);
        }
        return null;
    }

    public static void setGuard(int n) {
        guard = n;
    }

    public static int getGuard() {
        return guard;
    }

    // The names WidgetLayout reads the guard under.
    public static int layoutFlag() {
        return getGuard();
    }

    public static int screenFlag() {
        return checkGuard();
    }

    public static int checkGuard() {
        int n = LocalizedLayout.getGuard();
        if (n == 0) {
            return 34;
        }
        return 0;
    }

    // Lazily unmasks a constant from the key table and caches it.
    private static int decodeInt(int n, long l) {
        int slot = ((int)(l & 0x7FFFL) ^ n) ^ 0x7EC9;
        if (intCache[slot] == null) {
            intCache[slot] = new Integer((int)(intKeys[slot] ^ l));
        }
        return intCache[slot];
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T)thrown;
    }

    static {
        try {
            if (LocalizedLayout.checkGuard() == 0) {
                LocalizedLayout.setGuard(55);
            }
            char[] chars = "".toCharArray();
            int length = chars.length;
            int index = 0;
            // undo the position-dependent XOR on each character
            if (length > 0) do { // the emptied prefix loads as an empty string
                int mask;
                switch (index % 7) {
                    case 0: {
                        mask = 120;
                        break;
                    }
                    case 1: {
                        mask = 70;
                        break;
                    }
                    case 2: {
                        mask = 97;
                        break;
                    }
                    case 3: {
                        mask = 65;
                        break;
                    }
                    case 4: {
                        mask = 2;
                        break;
                    }
                    case 5: {
                        mask = 66;
                        break;
                    }
                    default: {
                        mask = 60;
                    }
                }
                chars[index] = (char)(chars[index] ^ (65 ^ mask));
                ++index;
            } while (index < length);
            keyPrefix = new String(chars).intern();
            long key = 4333716304037911786L;
            long[] values = new long[8];
            int count = 0;
            String data = "";
            int dataLength = "".length();
            int offset = 0;
            boolean secondPart = false;
            // every 8-byte chunk of the two data strings yields one masked long
            while (dataLength > 0) {
                byte[] bytes = data.substring(offset, offset + 8).getBytes("");
                offset += 8;
                long value = (bytes[0] & 0xFFL) << 56 | (bytes[1] & 0xFFL) << 48 | (bytes[2] & 0xFFL) << 40
                        | (bytes[3] & 0xFFL) << 32 | (bytes[4] & 0xFFL) << 24 | (bytes[5] & 0xFFL) << 16
                        | (bytes[6] & 0xFFL) << 8 | bytes[7] & 0xFFL;
                values[count++] = value ^ key;
                if (offset >= dataLength) {
                    if (secondPart) {
                        break;
                    }
                    data = "";
                    dataLength = "".length();
                    offset = 0;
                    secondPart = true;
                }
            }
            intKeys = values;
            intCache = new Integer[8];
        }
        catch (Throwable thrown) {
            throw LocalizedLayout.rethrow(thrown);
        }
    }
}
