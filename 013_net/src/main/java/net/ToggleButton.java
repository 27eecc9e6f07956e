package net;

import java.awt.Color;

import net.minecraft.client.kI;
import net.minecraft.client.kd;
import net.minecraft.client.yJ;

import org.lwjgl.opengl.GL11;

public final class ToggleButton extends Widget2<BooleanOption> {
    private static final long[] keys;
    private static final Integer[] cache;

    @Override
    public void render(int mouseX, int mouseY) {
        int renderFlag = RuntimeFlags.renderFlag();
        boolean hovered = isMouseOver(mouseX, mouseY);

        if (renderFlag == 0) {
            GL11.glDisable(hovered ? 1 : 0);
            yJ.G();
            return;
        }

        if (hovered) {
            RenderUtils.drawRect(this.x + (setting.isEnabled() ? decodeInt(23591, 1304781804030740014L) : 0), y, ColorPalette.colorIndex, 15.0,
                    new Color(decodeInt(20913, 9120540195955198905L), decodeInt(12400, 3014275060653632119L),
                            decodeInt(12400, 3014275060653632119L)).getRGB());
        }

        Fonts.PRODUCT_SANS20.getRenderer().drawString(setting.getKey(),
                this.x + 5,
                y + (getHeight() / 2f - Fonts.PRODUCT_SANS20.getRenderer().getFontHeight() / 2f),
                -1,
                true);
        kd.k(this.x + ColorPalette.colorIndex - decodeInt(1407, 7713058045435551609L),
                y + 3,
                this.x + ColorPalette.colorIndex - 5,
                y + decodeInt(19284, 4837142438216323419L),
                new Color(decodeInt(12400, 3014275060653632119L), decodeInt(12400, 3014275060653632119L),
                        decodeInt(12400, 3014275060653632119L)).getRGB());

        if (setting.getValue()) {
            yJ.Z();
            yJ.Y();
            GL11.glEnable(decodeInt(12301, 8042910214053341704L));
            GL11.glLineWidth(0.5f);
            GL11.glBegin(GL11.GL_LINE_STRIP);
            GL11.glVertex2f(this.x + ColorPalette.colorIndex - decodeInt(2018, 9033962501784968680L), y + 3.5f);
            GL11.glVertex2f(this.x + ColorPalette.colorIndex - decodeInt(26885, 1797350550587306761L), y + 12.5f);
            GL11.glEnd();
            GL11.glBegin(GL11.GL_LINE_STRIP);
            GL11.glVertex2f(this.x + ColorPalette.colorIndex - decodeInt(2298, 4617202658417480439L), y + 12.5f);
            GL11.glVertex2f(this.x + ColorPalette.colorIndex - decodeInt(16448, 6518359738734041678L), y + 3.5f);
            GL11.glEnd();
            GL11.glDisable(decodeInt(30430, 2854932605712854234L));
            yJ.G();

        }
    }

    @Override
    public void mouseReleased(int mouseX, int mouseY, int button) {
    }

    @Override
    public void keyTyped(char typedChar, int keyCode) {
    }

    @Override
    public boolean mouseClicked(int mouseX, int mouseY, int button) {
        int inputFlag = RuntimeFlags.inputFlag();
        boolean hovered = kI.p(x, y, mouseX, mouseY, ColorPalette.colorIndex, getHeight());
        if (inputFlag != 0) {
            return hovered;
        }
        if (!hovered || button != 0) {
            return false;
        }
        setting.setValue(!setting.getValue());
        return true;
    }

    public ToggleButton(int x, int y, BooleanOption setting) {
        super(x, y, setting);
    }

    @Override
    public void init() { }

    @Override
    public int getHeight() {
        return decodeInt(25877, 4725984129530167070L);
    }

    static {
        try {
            long key = 5756265832095142218L;
            long[] decoded = new long[12];
            int count = 0;
            String data = "";
            int length = ""
                    .length();
            int offset = 0;
            boolean secondPart = false;
            // Two encoded blocks are read in 8-byte chunks, each chunk xor'ed with the key
            while (length > 0) {
                int start = offset;
                offset += 8;
                byte[] bytes = data.substring(start, offset).getBytes("");
                decoded[count++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                        | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                        | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ key;
                if (offset >= length) {
                    if (secondPart) {
                        break;
                    }
                    data = "";
                    length = "".length();
                    offset = 0;
                    secondPart = true;
                }
            }
            keys = decoded;
            cache = new Integer[12];
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Looks up a constant in the decoded table and caches the boxed value
    private static int decodeInt(int index, long key) {
        int slot = index ^ (int) (key & 0x7fffL) ^ 0x1a0f;
        if (cache[slot] == null) {
            cache[slot] = new Integer((int) (keys[slot] ^ key));
        }
        return cache[slot];
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public void tick() {
        init();
    }
}
