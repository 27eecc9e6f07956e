/*
 * Draws a tooltip box once the cursor has rested. Each call compares the cursor with a stored
 * position and time, finds the item under it, and asks a layout object for bounds and wrapped
 * lines. It then caps the line count, fills a background, optionally adds a border and draws each
 * line. The two constructors set up two paths: render uses the Client and LayoutProvider, and
 * renderTooltip uses the other pair with fixed delay, limit and colors. render reads its delay,
 * limits and colors through decodeInt, which uses a table that the static initializer fills.
 */
package net;

import java.awt.Rectangle;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.Client;
import net.minecraft.client.DrawHelper;
import net.minecraft.client.Slot;
import net.minecraft.client.ClientContext;

public class TooltipRenderer {
    private final Client screen;
    private final LayoutProvider helper;
    /**
     * Last anchored cursor position and its time. Both render paths restart the delay whenever the
     * cursor moves more than 5 pixels on either axis from here.
     */
    private int lastX = 0, lastY = 0;
    private long lastTime = 0;

    public TooltipRenderer(Client screen, LayoutProvider helper) {
        this.screen = screen;
        this.helper = helper;

    }

    public void render(int mouseX, int mouseY, List panels) {
        // While the prefix is null, the timer keeps resetting, so the delay counts only from when
        // a prefix is present.
        if (LocalizedTooltip.getPrefix() == null) {
            lastTime = System.currentTimeMillis();
            return;
        }

        // Moving from (100,100) to (106,100) re-anchors and returns; moving to (104,104) falls
        // through to the delay check.
        if (Math.abs(mouseX - lastX) > 5 || Math.abs(mouseY - lastY) > 5) {
            lastX = mouseX;
            lastY = mouseY;
            lastTime = System.currentTimeMillis();
            return;
        }

        if (System.currentTimeMillis() < lastTime + decodeInt(27602, 5427055959566406455L)) {
            return;
        }

		// If no Slot is found under the cursor, nothing is drawn.
		Slot element = SlotPanel.findElementAt(mouseX, mouseY, panels);
        if (element == null) {
            return;
        }

        // Bounds come first because their width is the wrap width for the lines.
        Rectangle bounds = helper.getBounds(screen, mouseX, mouseY);
        String[] lines = helper.getTooltipLines(element, bounds.width);
        if (lines == null) {
            return;
        }

        // Lists over the limit are cut down, and the last kept line gets truncationSuffix
        // appended.
        if (lines.length > decodeInt(13913, 9155163253294829241L)) {
            lines = Arrays.copyOf(lines, decodeInt(2356, 821878680164708822L));
            lines[lines.length - 1] += truncationSuffix;
        }

        int START_X = 5, START_Y = 5, lineStart = 0;
        // The outline lies fully outside bounds, so the fill that follows leaves it visible.
        if (helper.isVisible()) {
            drawOutline(bounds.x, bounds.y, bounds.x + bounds.width, bounds.y + bounds.height, decodeInt(26787, 63809446400970820L));
        }
        DrawHelper.fillRect(bounds.x, bounds.y, bounds.x + bounds.width, bounds.y + bounds.height, decodeInt(18352, 4192317129206660945L));

        // Each line sits 5 pixels right of and below the corner, and line i sits a further i line
        // steps lower.
        for (int i = lineStart; i < lines.length; ++i) {
            String text = lines[i];
            int color = decodeInt(21866, 6873878399653834126L);
            if (text.endsWith("")) {
                color = decodeInt(17000, 4242426574044297867L);
            }
            ClientContext.getGame().font.drawString(text, bounds.x + START_X, bounds.y + START_Y
                    + (i * decodeInt(20608, 9173994399322466406L)), color);
        }
    }

    /**
     * Four one-pixel strips just outside the rectangle: top and bottom span x1 to x2, and left and
     * right span y1 to y2, so the four corner pixels stay empty.
     */
    private void drawOutline(int x1, int y1, int x2, int y2, int color) {
        DrawHelper.fillRect(x1, y1 - 1, x2, y1, color); // Top border
        DrawHelper.fillRect(x1, y2, x2, y2 + 1, color); // Bottom border
        DrawHelper.fillRect(x1 - 1, y1, x1, y2, color); // Left border
        DrawHelper.fillRect(x2, y1, x2 + 1, y2, color); // Right border
    }

    private static final String truncationSuffix;
	private static final long[] keys;
	private static final Integer[] cache;

	/**
	 * Derives an index from raw and the low 15 bits of hash, then XORs the key at that index with
	 * hash. The index must fall within the eight table slots. The result is cached, so repeat
	 * calls skip the XOR.
	 */
	private static int decodeInt(int raw, long hash) {
		raw = raw ^ (int) (hash & 0x7FFF) ^ 0x38e7;
		if (cache[raw] == null) {
			cache[raw] = (int) (keys[raw] ^ hash);
		}
		return cache[raw];
	}

	// Decodes the suffix string and the table of integer constants
	static {
		// Any throwable raised while building the tables leaves through rethrow, and class
		// initialization fails.
		try {
			char[] chars = "".toCharArray();
			int index = 0;
			while (index < chars.length) {
				int key;
				// The key cycles through seven values by position, so characters 0 and 7 use the
				// same key, each combined with 27.
				switch (index % 7) {
					case 0:
						key = 70;
						break;
					case 1:
						key = 12;
						break;
					case 2:
						key = 118;
						break;
					case 3:
						key = 109;
						break;
					case 4:
						key = 39;
						break;
					case 5:
						key = 91;
						break;
					default:
						key = 94;
						break;
				}
				chars[index] = (char) (chars[index] ^ (27 ^ key));
				index++;
			}
			truncationSuffix = new String(chars).intern();

			long mask = 3984993901925234581L;
			long[] values = new long[8];
			int count = 0;
			String source = "";
			int sourceLength = source.length();
			int offset = 0;
			boolean lastPart = false;
			while (sourceLength > 0) {
				int start = offset;
				offset += 8;
				byte[] bytes = source.substring(start, offset).getBytes("");

				// Packs eight bytes big-endian, with the first byte in the top 8 bits, then XORs
				// the result with mask.
				long value = (bytes[0] & 0xFFL) << 56 | (bytes[1] & 0xFFL) << 48 | (bytes[2] & 0xFFL) << 40
						| (bytes[3] & 0xFFL) << 32 | (bytes[4] & 0xFFL) << 24 | (bytes[5] & 0xFFL) << 16
						| (bytes[6] & 0xFFL) << 8 | bytes[7] & 0xFFL;
				values[count++] = value ^ mask;
				// When one string runs out, the loop switches to the second string once and stops
				// when that one runs out too.
				if (offset >= sourceLength) {
					if (lastPart) {
						break;
					}
					// The table continues in a second encoded string
					source = "";
					sourceLength = source.length();
					offset = 0;
					lastPart = true;
				}
			}
			keys = values;
			// cache matches the eight slots of values, and decodeInt fills it lazily.
			cache = new Integer[8];
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

    // 001_net's screens use the renderer with their own screen and layout types.
    private net.minecraft.client.aU renderer;
    private TooltipLayout layout;

    /**
     * Leaves screen and helper null and sets renderer and layout, which only renderTooltip reads.
     */
    public TooltipRenderer(net.minecraft.client.aU gui, TooltipLayout tooltiplayout) {
        this.screen = null;
        this.helper = null;
        this.renderer = gui;
        this.layout = tooltiplayout;
    }

    public void a(int i, int j, List list) {
        renderTooltip(i, j, list);
    }

    public void renderTooltip(int i, int j, List list) {
        // A non-null cached result keeps resetting the timer and draws nothing.
        String[] cached = FixedTooltipLayout.getCachedLines();
        if (cached != null) {
            lastTime = System.currentTimeMillis();
        } else if (Math.abs(i - lastX) > 5 || Math.abs(j - lastY) > 5) {
            lastX = i;
            lastY = j;
            lastTime = System.currentTimeMillis();
        } else {
            // Fixed 700 ms rest: with lastTime at 1000, nothing is drawn before 1700.
            if (System.currentTimeMillis() < lastTime + 700L) {
                return;
            }
            net.minecraft.client.ay button = ButtonClickScreen.findButtonAt(i, j, list);
            if (button != null) {
                Rectangle rectangle = layout.computeBounds(renderer, i, j);
                String[] lines = layout.wrapLines(button, rectangle.width);
                if (lines != null) {
                    // Keeps at most 8 lines and, unlike render, adds no suffix.
                    if (lines.length > 8) {
                        lines = Arrays.copyOf(lines, 8);
                    }
                    // Draws only top and bottom strips, one pixel outside the rectangle.
                    if (layout.isFollowingCursor()) {
                        net.minecraft.client.ax.a(rectangle.x, rectangle.y - 1, rectangle.x + rectangle.width, rectangle.y, 0xe0808080);
                        net.minecraft.client.ax.a(rectangle.x, rectangle.y + rectangle.height, rectangle.x + rectangle.width, rectangle.y + rectangle.height + 1, 0xe0808080);
                    }
                    net.minecraft.client.ax.a(rectangle.x, rectangle.y, rectangle.x + rectangle.width, rectangle.y + rectangle.height, 0xe0000000);
                    for (int l = 0; l < lines.length; l++) {
                        // Line l is drawn at y + 5 + 11*l, so the eighth line (l = 7) is 82 pixels
                        // below the top.
                        net.minecraft.client.K.N().H.a(lines[l], (float) (rectangle.x + 5), (float) (rectangle.y + 5 + l * 11), 0xdddddd);
                    }
                }
            }
        }
    }
}
