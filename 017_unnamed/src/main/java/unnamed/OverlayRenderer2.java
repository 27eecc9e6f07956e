/*
 * Draws notification toasts on screen. renderOverlay first advances ToastManager, then returns
 * unless the HUD module's mode setting matches label. Otherwise each entry gets a dark backing
 * bar, a colored tab whose color comes from its LogLevel, and its name in white text. Positions
 * are measured from res.a() and res.e() and shifted by the entry's tick and interval.
 * drawRoundedRect turns a packed ARGB int into GL color values, draws the tab at half scale, and
 * then restores the scale and color.
 */
package unnamed;

import java.awt.Color;

import net.minecraft.bt;
import net.minecraft.client.ao;
import net.minecraft.client.d6;
import net.minecraft.client.jm;
import net.minecraft.client.tg;

import org.lwjgl.opengl.GL11;

public final class OverlayRenderer2 {

    public static final ao minecraft;
    private static final String label;

    public static void renderOverlay() {
        final tg res = new tg(minecraft);
        final int i = LogLevel.isFlagged() ? 1 : 0;

        // ToastManager.tick() runs before the mode check, so entries keep advancing even while
        // nothing is drawn.
        ToastManager.tick();

        if (ClientContext.getInstance().getModuleManager()
                .getModule(HudModule.class).getModeSetting().is(label) == false) return;

        // For example, with res.a() 400, tick 60 and interval 20, the bar spans x 344 to 400 and
        // res.e() - 35 to res.e() - 20, the 4-wide tab starts at x 340, and the text starts at x
        // 350. The bar's alpha is 150 or 90, depending on state read through ao.y().
        for (final ConfigEntry entry : ToastManager.getEntries()) {
            jm.a(res.a() - entry.tick + 4,
                    res.e() - (entry.interval + 15), res.a(),
                    res.e() - entry.interval, new Color(0, 0, 0,
                    !ao.y().V.c().g() && ao.y().T == null ? 150 : 90).getRGB());

            drawRoundedRect(res.a() - entry.tick, res.e() - entry
                    .interval - 15, 4f, 15f, 4f, colorFor(entry
                    .getProfile()));

            Fonts2.FONT_M.a(entry.getName(), res.a() - entry.tick +
                    10, res.e() - (entry.interval + 11),
                    new Color(255, 255, 255).getRGB());

            // When LogLevel.isFlagged() is true, only the first entry is drawn.
            if (i != 0) return;
        }
    }

    /**
     * x2 and y2 act as width and height, since f and f1 add them to x1 and y1. All coordinates are
     * doubled to cancel the 0.5 scale. As an example of the color split, 0xFF60D1FF gives alpha
     * 1.0, red 96/255, green 209/255 and blue 1.0.
     */
    private static void drawRoundedRect(float x1, float y1, float x2,
                                        float y2, float round, int color) {
        float f = (x1 + x2);
        float f1 = (y1 + y2);
        final float f2 = (float) (color >> 24 & 255) / 255.0F;
        final float f3 = (float) (color >> 16 & 255) / 255.0F;
        final float f4 = (float) (color >> 8 & 255) / 255.0F;
        final float f5 = (float) (color & 255) / 255.0F;

        GL11.glPushAttrib(0);
        GL11.glScaled(0.5D, 0.5D, 0.5D);

        x1 *= 2.0F;
        y1 *= 2.0F;
        f *= 2.0F;
        f1 *= 2.0F;

        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glColor4f(f3, f4, f5, f2);
        final int i = LogLevel.isFlagged() ? 1 : 0;
        d6.k();
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        GL11.glBegin(GL11.GL_POLYGON);

        int i2 = 0;
        // i2 steps by 3 from 0 to 90, is converted to radians by pi/180, and is passed to bt.b and
        // bt.k. Each vertex is offset from (x1 + round, y1 + round) and scaled by -round.
        while (i2 <= 90) {
            GL11.glVertex2d(x1 + round + bt.b(i2 * 0.017453292519943295D) * (round * -1F), y1 + round + bt.k(i2 * 0.017453292519943295D) * (round * -1F));
            i2 += 3;
            if (i != 0) break;
        }
        // The first loop leaves i2 at 93, so resetting it to 90 makes the second arc start at the
        // angle where the first one ended.
        if (i == 0) i2 = 90;

        while (i2 <= 180) {
            GL11.glVertex2d(x1 + round + bt.b(i2 * 0.017453292519943295D) * (round * -1F), f1 - round + bt.k(i2 * 0.017453292519943295D) * (round * -1F));
            i2 += 3;
            if (i != 0) return;
        }

        // Two plain vertices at (f, f1) and (f, y1) close the polygon on the right without any
        // arc.
        GL11.glVertex2d(f, f1);
        GL11.glVertex2d(f, y1);

        GL11.glEnd();
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_LINE_SMOOTH);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        // Scaling by 2 cancels the earlier 0.5, because glPushAttrib does not save the matrix.
        GL11.glScaled(2.0D, 2.0D, 2.0D);
        GL11.glPopAttrib();
        // Color is set back to opaque white so later drawing is not tinted.
        GL11.glColor4f(1F, 1F, 1F, 1F);
    }

    /**
     * Maps a LogLevel through LogLevelOrdinals to one of three opaque colors; a level mapped to
     * any other number gets 0, which is fully transparent black.
     */
    public static int colorFor(LogLevel level) {
        switch (LogLevelOrdinals.logLevelOrdinals[level.ordinal()])
        {
            case 1:
                return new Color(96, 209, 255).getRGB();

            case 2:
                return new Color(255, 41, 99).getRGB();

            case 3:
                return new Color(255, 155, 0).getRGB();

            default:
                return 0;
        }
    }

    static {
        // The label is kept XOR-encoded and decoded at class load.
        final char[] chars = "".toCharArray();
        int i = 0;
        if (chars.length > 0) do { // the label is empty: it stays ""
            final int mask;
            switch (i % 7) {
                case 0: mask = 65; break;
                case 1: mask = 81; break;
                case 2: mask = 46; break;
                case 3: mask = 70; break;
                case 4: mask = 8; break;
                case 5: mask = 6; break;
                default: mask = 25; break;
            }
            chars[i] = (char) (chars[i] ^ (68 ^ mask));
            i++;
        } while (i < chars.length);
        label = new String(chars).intern();
        // Holds whatever ao.y() returns when the class loads; the field is final and never read
        // again from ao.y().
        minecraft = ao.y();
    }
}
