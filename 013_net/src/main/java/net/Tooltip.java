package net;

import java.awt.Rectangle;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.kB;
import net.minecraft.client.kI;
import net.minecraft.client.kd;
import net.minecraft.client.z0;

public class Tooltip {

    private kI graphics;
    private LayoutElement layout;

    private int lastX = 0;
    private int lastY = 0;
    private long lastTime = 0;

    private static final String suffix = "".intern();

    public Tooltip(kI g, LayoutElement l) {

        graphics = g;
        layout = l;
    }

    public void renderTooltip(int x, int y, List l) {

        int guard = Guards.check();

        if (guard != 0) {

            if (Math.abs(x - lastX) > 5 || Math.abs(y - lastY) > 5) {
                lastX = x;
                lastY = y;
                lastTime = System.currentTimeMillis();
                return;
            }

            int delay = decodeInt(28270, 7860421916271165308l);

            if (System.currentTimeMillis() < (lastTime + delay))
                return;

            kB widget = WidgetListScreen.findWidgetAt(x, y, l);
            
            if (widget == null) return;
            
            Rectangle dim = layout.getBounds(graphics, x, y);

            String[] lines = layout.wrapLines(widget, dim.width);

            if (lines == null)
                return;

            boolean ellipsis = lines.length > decodeInt(21039, 3127640124588098363l);
            
            if (ellipsis) {

                lines = Arrays.copyOf(lines, decodeInt(12122, 1075288782184349259l));

                lines[lines.length - 1] = lines[lines.length - 1] + suffix;

            }

            boolean border = layout.hasBorder();

            if (border) {

                int borderColor = decodeInt(10573, 9198274656931182680l);

                drawBorder(dim.x, dim.y, dim.x + dim.width, dim.y + dim.height, borderColor);

            }

            kd.k(dim.x, dim.y, dim.x + dim.width, dim.y + dim.height,
                    decodeInt(16214, 7478669484757970501l));

            int top = 0;

            for (int i = top; i < lines.length; i++) {

                String s = lines[i];

                int color = decodeInt(7271, 2526102125538102647l);

                if (s.endsWith(""))
                    color = decodeInt(2919, 5951541713450588784l);

                z0.K7().jS.k(s, dim.x + 5, dim.y + 5 + (i * decodeInt(18512, 4419471921853274438l)),
                        color);

            }

            return;

        }

        lastTime = System.currentTimeMillis();

    }

    private void drawBorder(int x, int y, int right, int bottom, int color) {
        kd.k(x, y - 1, right, y, color); // top border
        kd.k(x, bottom, right, bottom + 1, color); // bottom border
        kd.k(x - 1, y, x, bottom, color); // left border
        kd.k(right, y, right + 1, bottom, color); // right border

    }

    private static final Integer[] cache = new Integer[8];

    private static int decodeInt(int i, long k) {
        int v = i ^ ((int) (k & 32767)) ^ 20758;
        if (cache[v] == null) {
            if (values[v] == 0L) return 0; // the emptied table: its numbers are 0, not the bare key
            cache[v] = (int) (values[v] ^ k);
        }
        return cache[v];
    }

    private static final long[] values = new long[8];

    // Unpacks the constant table read by decodeInt: 8-byte big-endian blocks xored with a key.
    static {
        try {
            long key = 2071102865574618484L;
            int index = 0;
            for (String data : new String[] { "", "" }) {
                int offset = 0;
                if (data.length() > 0) do {
                    byte[] bytes = data.substring(offset, offset + 8).getBytes("");
                    offset += 8;
                    long packed = 0L;
                    for (int b = 0; b < 8; b++)
                        packed = (packed << 8) | (bytes[b] & 0xffL);
                    values[index++] = packed ^ key;
                } while (offset < data.length());
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
