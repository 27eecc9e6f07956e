package net;

import java.awt.Color;

import net.minecraft.zW;

public final class ColorStyle
extends Measurements {
    private static String[] tagValues;
    private static final long[] intKeys;
    private static final Integer[] intCache;

    @Override
    public float getPadding() {
        return 3.5f;
    }

    @Override
    public int getHeight() {
        Color color = new Color(ColorStyle.decodeInt(1801, 6831325945971778560L), ColorStyle.decodeInt(1801, 6831325945971778560L), ColorStyle.decodeInt(1801, 6831325945971778560L), this.getSlot());
        return color.getRGB();
    }

    @Override
    public int getDepth() {
        ColorStyle.getTags();
        Color color = new Color(ColorStyle.decodeInt(15469, 2466034481992114016L), ColorStyle.decodeInt(23049, 5761074663677819142L), ColorStyle.decodeInt(23049, 5761074663677819142L), this.getIndex());
        if (zW.jk() != null) {
            ColorStyle.setTags(new String[5]);
        }
        return color.getRGB();
    }

    @Override
    public int getLayer() {
        String[] tags = ColorStyle.getTags();
        Color color = new Color(ColorStyle.decodeInt(24687, 3629214482999755617L), ColorStyle.decodeInt(1801, 6831325945971778560L), ColorStyle.decodeInt(1801, 6831325945971778560L), this.getIndex());
        if (tags != null) {
            zW.G(new int[1]);
        }
        return color.getRGB();
    }

    @Override
    public int getSlot() {
        return ColorStyle.decodeInt(31547, 163057852668631095L);
    }

    @Override
    public int getIndex() {
        return ColorStyle.decodeInt(3501, 5402145223568371365L);
    }

    @Override
    public float getWidth() {
        return 135.0f;
    }

    @Override
    public float getScaleY() {
        return 100.0f;
    }

    @Override
    public float getScaleZ() {
        return 17.5f;
    }

    @Override
    public float getOffsetX() {
        return 17.5f;
    }

    @Override
    public float getOffsetY() {
        return 0.0f;
    }

    @Override
    public FontRendererBase getPrimaryPosition() {
        return AnchorSide.PRIMARY;
    }

    @Override
    public FontRendererBase getSecondaryPosition() {
        return AnchorSide.SECONDARY;
    }

    public static void setTags(String[] tags) {
        ColorStyle.tagValues = tags;
    }

    public static String[] getTags() {
        return tagValues;
    }

    // Lazily unmasks a constant from the key table and caches it.
    private static int decodeInt(int n, long l) {
        int slot = ((int)(l & 0x7FFFL) ^ n) ^ 0x230C;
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
            long key = 405368079552624898L;
            long[] values = new long[6];
            ColorStyle.setTags(null);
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
            intCache = new Integer[6];
        }
        catch (Throwable thrown) {
            throw ColorStyle.rethrow(thrown);
        }
    }
}
