/*
 * Draws one row of the click GUI for a boolean option and flips that option on left click. render
 * paints a background strip, the option name and a round 10×10 badge. Then, only when
 * ValueSlider.getKey() returns non-null, it adds an animated white X whose horizontal shift comes
 * from animator. The animator is aimed at the option value XOR whether a key is present, so the
 * same two inputs drive both what is drawn and what mouseClicked writes. Colour and GL capability
 * numbers come from intConstant, which reads values the static block prepares.
 */
package net;

import java.awt.Color;

import net.minecraft.client.kd;

import org.lwjgl.opengl.GL11;

public final class HudCrossIconElement extends PanelEntry<BooleanOption> {
    /**
     * Runs linearly between 0 and 6 and is used as the X's leftward shift in pixels; render
     * retargets it every frame before reading it.
     */
    private final Animation animator = new Animation().setTarget(0.0F).setMax(6.0F).setEasing(Easing2.linear).setSpeed(200.0F);
    /**
     * Filled once by the static block and indexed by intConstant, so every index intConstant
     * computes must lie in 0..3.
     */
    private static final long[] decodedInts;
    private static final Integer[] intCache;

    static {
        // Each 8-character chunk becomes 8 bytes packed big-endian into a long and XORed with key.
        // Any failure is rethrown unchanged, so class initialization fails instead of leaving the
        // arrays null.
        try {
            // decodes the packed constants read through intConstant
            long key = 7755610674447981422L;
            long[] decoded = new long[4];
            int index = 0;
            String encoded = "";
            int length = encoded.length();
            int offset = 0;

            while (length > 0) {
                String chunk = encoded.substring(offset, offset += 8);
                byte[] bytes = chunk.getBytes("");
                decoded[index++] = ((bytes[0] & 255L) << 56 | (bytes[1] & 255L) << 48 | (bytes[2] & 255L) << 40 | (bytes[3] & 255L) << 32 | (bytes[4] & 255L) << 24 | (bytes[5] & 255L) << 16 | (bytes[6] & 255L) << 8 | bytes[7] & 255L) ^ key;
                if (offset >= length) {
                    encoded = "";
                    length = encoded.length();
                    offset = 0;

                    while (true) {
                        chunk = encoded.substring(offset, offset += 8);
                        bytes = chunk.getBytes("");
                        decoded[index++] = ((bytes[0] & 255L) << 56 | (bytes[1] & 255L) << 48 | (bytes[2] & 255L) << 40 | (bytes[3] & 255L) << 32 | (bytes[4] & 255L) << 24 | (bytes[5] & 255L) << 16 | (bytes[6] & 255L) << 8 | bytes[7] & 255L) ^ key;
                        if (offset >= length) {
                            break;
                        }
                    }
                    break;
                }
            }

            decodedInts = decoded;
            intCache = new Integer[4];
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public HudCrossIconElement(BooleanOption element) {
        super(element);
    }

    @Override
    public void render(float x, float y, int mouseX, int mouseY) {
        String string = ValueSlider.getKey();
        // With a key present the target is the inverse of the option; without one it equals the
        // option.
        this.animator.setClamped(string != null ^ this.element.getValue()).update();
        GL11.glPushMatrix();
        GL11.glTranslatef(x, y, 0.0F);
        kd.k(0.0D, 0.0D, ClickGuiScreen.renderer.getWidth(), this.getHeight(), ClickGuiScreen.renderer.getBackgroundColor());
        // Centres the name vertically in the 17.5-pixel row, lifted 2 pixels; for example, a
        // 9-pixel font gives y = 8.75 - 4.5 - 2 = 2.25.
        ClickGuiScreen.renderer.getTextRenderer().drawString(this.element.getName(), ClickGuiScreen.renderer.getTextX(), this.getHeight() / 2.0F - ClickGuiScreen.renderer.getFont().getHeight() / 2.0F - 2.0F, -1);
        GL11.glTranslatef(1.0F, 3.5F, 0.0F);
        // In the shifted frame the badge spans width-14 to width-4 across and 0 to 10 down.
        RenderUtils.drawRoundedRect(ClickGuiScreen.renderer.getWidth() - 14.0F, 0.0D, 10.0D, 10.0D, 5.0D, new Color(intConstant(17434, 3924656371172380137L), intConstant(9134, 817619477258922591L), intConstant(9134, 817619477258922591L), ClickGuiScreen.renderer.getAlpha()).getRGB());
        // Without a key only the badge is drawn; the pop must come before the return to keep the
        // GL matrix stack balanced.
        if (string == null) {
            GL11.glPopMatrix();
            return;
        }

        if (this.animator.getValue() > 0.0F) {
                GL11.glEnable(intConstant(23514, 137442757871047208L));
                GL11.glLineWidth(1.75F);
                GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                // The two lines cross to form a 6×6 X from y 2 to 8. At the full value 6 it spans
                // width-12 to width-6, inside the badge; at 0 it sits at width-6 to width.
                RenderHelper.drawLine(ClickGuiScreen.renderer.getWidth() - 6.0F - this.animator.getValue(), 2.0F, ClickGuiScreen.renderer.getWidth() - this.animator.getValue(), 8.0F, -1);
                RenderHelper.drawLine(ClickGuiScreen.renderer.getWidth() - 6.0F - this.animator.getValue(), 8.0F, ClickGuiScreen.renderer.getWidth() - this.animator.getValue(), 2.0F, -1);

                GL11.glDisable(intConstant(18444, 6477186932300710396L));
        }

        GL11.glPopMatrix();
    }

    @Override
    public void mouseClicked(float x, float y, int mouseX, int mouseY, int mouseButton) {
        String string = ValueSlider.getKey();
        if (mouseButton == 0) {
            // Parsed as value ^ (string != null): with a key the option flips, and with no key the
            // current value is written back. Only the button is checked here, not the pointer
            // position.
            this.element.setValue(this.element.getValue() ^ string != null);
        }

    }

    @Override
    public float getHeight() {
        return 17.5F;
    }

    // lazily decodes and caches a packed int constant
    private static int intConstant(int id, long l) {
        // The index must land in 0..3 or the array access throws. The second argument both picks
        // the slot and unmasks the stored long, whose low 32 bits become the cached result.
        int index = id ^ (int)(l & 32767L) ^ 18930;
        if (intCache[index] == null) {
            intCache[index] = new Integer((int)(decodedInts[index] ^ l));
        }

        return intCache[index];
    }

    /**
     * Throws t as-is without declaring it, because the cast to T is erased; the RuntimeException
     * return type only lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
