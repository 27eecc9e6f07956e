package FenroZa.Util;

import FenroZa.Settings;

import java.awt.Color;

import net.minecraft.client.ax;
import net.minecraft.client.j3;
import net.minecraft.jx;

import org.lwjgl.input.Keyboard;

public class KeyBindHud {

    private final net.minecraft.client.K mc;
    private final j3 keyBinding;
    private final int x;
    private final int y;
    private boolean wasPressed;
    FenroZa.FontRenderer font;
    private long pressTime;
    private int alpha;
    private double scale;

    public KeyBindHud(j3 keyBinding, int x, int y) {
        this.mc = net.minecraft.client.K.N();
        this.wasPressed = true;
        this.pressTime = 0L;
        this.alpha = 255;
        this.scale = 1.0;
        this.font = FenroZa.Client.fonts.FontSet.defaultFont;
        this.keyBinding = keyBinding;
        this.x = x;
        this.y = y;
    }

    public void render(int offsetX, int offsetY, int color) {

        String clientString = ClientStrings.get();
        boolean isPressed = this.keyBinding.d();
        String string = clientString;
        int keyCode = this.keyBinding.j();
        String keyName = Keyboard.getKeyName(keyCode);
        if (string != null && isPressed != this.wasPressed) {
            this.wasPressed = isPressed;
            this.pressTime = System.currentTimeMillis();
        }
        if (isPressed) {
            this.alpha = Math.min(255, (int) (2L * (System.currentTimeMillis() - this.pressTime)));
            this.scale = Math.max(0.0, 1.0 - (System.currentTimeMillis() - this.pressTime) / 20.0);
            if (string == null) {
                jx.b(new jx[2]);
                this.alpha = Math.max(0, 255 - (int) (2L * (System.currentTimeMillis() - this.pressTime)));
                this.scale = Math.min(1.0, (System.currentTimeMillis() - this.pressTime) / 20.0);
            }
        } else {
            this.alpha = Math.max(0, 255 - (int) (2L * (System.currentTimeMillis() - this.pressTime)));
            this.scale = Math.min(1.0, (System.currentTimeMillis() - this.pressTime) / 20.0);
        }

        String string2 = clientString;
        final boolean fill = ((Boolean) Settings.accentFill.getValue());
        if (string2 != null && fill) {
            ax.a(offsetX + this.x, offsetY + this.y, offsetX + this.x + (keyName.equals(KeyBindHud.keyNames[0]) ? 70 : 22), offsetY + this.y + (keyName.equals(KeyBindHud.keyNames[1]) ? 11 : 22), Settings.colors.toColor(((Double) Settings.accentRed.getValue()).floatValue(), ((Double) Settings.accentGreen.getValue()).floatValue(), ((Double) Settings.accentBlue.getValue()).floatValue()).getRGB());
        }
        int left = (string2 != null) ? offsetX + this.x : (fill ? 1 : 0);
        int top = offsetY + this.y;
        int right = offsetX + this.x + ((string2 != null) ? (keyName.equals(KeyBindHud.keyNames[1]) ? 70 : 22) : (keyName.equals(KeyBindHud.keyNames[1]) ? 1 : 0));
        int bottom = offsetY + this.y + ((string2 != null) ? (keyName.equals(KeyBindHud.keyNames[1]) ? 11 : 22) : (keyName.equals(KeyBindHud.keyNames[1]) ? 1 : 0));
        int color2 = 2013265920 + (this.alpha << 16) + (this.alpha << 8) + this.alpha;
        ax.a(left, top, right, bottom, color2);
        final boolean border = ((Boolean) Settings.border.getValue());
        if (string2 != null && border) {
            // Top, left, bottom and right edges
            ax.a(offsetX + this.x, offsetY + this.y, offsetX + this.x + (keyName.equals(KeyBindHud.keyNames[1]) ? 70 : 22), offsetY + this.y + (keyName.equals(KeyBindHud.keyNames[1]) ? 1 : 1), (((Boolean) Settings.accentBorder.getValue()) ? Settings.colors.toColor(((Double) Settings.accentRed.getValue()).floatValue(), ((Double) Settings.accentGreen.getValue()).floatValue(), ((Double) Settings.accentBlue.getValue()).floatValue()).getRGB() : Color.WHITE.getRGB()));
            ax.a(offsetX + this.x, offsetY + this.y, offsetX + this.x + (keyName.equals(KeyBindHud.keyNames[1]) ? 1 : 1), offsetY + this.y + (keyName.equals(KeyBindHud.keyNames[1]) ? 11 : 22), (((Boolean) Settings.accentBorder.getValue()) ? Settings.colors.toColor(((Double) Settings.accentRed.getValue()).floatValue(), ((Double) Settings.accentGreen.getValue()).floatValue(), ((Double) Settings.accentBlue.getValue()).floatValue()).getRGB() : Color.WHITE.getRGB()));
            ax.a(offsetX + this.x, offsetY + this.y + (keyName.equals(KeyBindHud.keyNames[1]) ? 10 : 21), offsetX + this.x + (keyName.equals(KeyBindHud.keyNames[1]) ? 70 : 22), offsetY + this.y + (keyName.equals(KeyBindHud.keyNames[1]) ? 11 : 22), (((Boolean) Settings.accentBorder.getValue()) ? Settings.colors.toColor(((Double) Settings.accentRed.getValue()).floatValue(), ((Double) Settings.accentGreen.getValue()).floatValue(), ((Double) Settings.accentBlue.getValue()).floatValue()).getRGB() : Color.WHITE.getRGB()));
            ax.a(offsetX + this.x + (keyName.equals(KeyBindHud.keyNames[1]) ? 69 : 21), offsetY + this.y, offsetX + this.x + (keyName.equals(KeyBindHud.keyNames[1]) ? 70 : 22), offsetY + this.y + (keyName.equals(KeyBindHud.keyNames[1]) ? 11 : 22), (((Boolean) Settings.accentBorder.getValue()) ? Settings.colors.toColor(((Double) Settings.accentRed.getValue()).floatValue(), ((Double) Settings.accentGreen.getValue()).floatValue(), ((Double) Settings.accentBlue.getValue()).floatValue()).getRGB() : Color.WHITE.getRGB()));
        }
        int red = (string2 != null) ? color >> 16 & 0xFF : (border ? 1 : 0);
        int green = color >> 8 & 0xFF;
        int blue = color & 0xFF;

        float textWidth = this.font.getStringWidth(keyName);
        // Keys matching keyNames[1] get a line instead of a label
        int lineStart = keyName.equals(KeyBindHud.keyNames[1]) ? 1 : 0;
        if (string2 == null || lineStart != 0) {
            if (string2 != null) {
                lineStart = offsetX + this.x + 18;
            }
            RenderUtil.drawLine((double) lineStart, (double) (offsetY + this.y + 5), (double) (offsetX + this.x + 72 - 18), (double) (offsetY + this.y + 5), 1.0F, color);
            if (string2 != null) {
                return;
            }
        }
        this.font.drawString(keyName, offsetX + this.x + ((string2 != null) ? (keyName.equals(KeyBindHud.keyNames[1]) ? 72 : 24) : (keyName.equals(KeyBindHud.keyNames[1]) ? 1 : 0)) / 2 - textWidth / 2.0f, (float) (offsetY + this.y + ((string2 != null) ? (keyName.equals(KeyBindHud.keyNames[1]) ? 3 : 8) : (keyName.equals(KeyBindHud.keyNames[1]) ? 1 : 0))), -16777216 + ((int) (red * this.scale) << 16) + ((int) (green * this.scale) << 8) + (int) (blue * this.scale));
    }
    private static final String[] keyNames;
    static {
        // Each chunk is preceded by its length and XOR-decoded with a rotating key
        final String[] decoded = new String[2]; java.util.Arrays.fill(decoded, ""); 
        int count = 0;
        final String s = "";
        final int length = s.length();
        char chunkLength = '\u0005';
        int start = -1;
        while (!s.isEmpty()) {
            start++;
            final char[] charArray = s.substring(start, start + chunkLength).toCharArray();
            for (int i = 0; i < charArray.length; ++i) {
                final char c = charArray[i];
                char newKey = '\0';
                switch (i % 7) {
                    case 0: {
                        newKey = '|';
                        break;
                    }
                    case 1: {
                        newKey = '\u0007';
                        break;
                    }
                    case 2: {
                        newKey = '\u000b';
                        break;
                    }
                    case 3: {
                        newKey = '!';
                        break;
                    }
                    case 4: {
                        newKey = '!';
                        break;
                    }
                    case 5: {
                        newKey = '\u0013';
                        break;
                    }
                    default: {
                        newKey = 'R';
                        break;
                    }
                }
                charArray[i] = (char) (c ^ (36 ^ newKey));
            }
            decoded[count++] = new String(charArray).intern();
            start += chunkLength;
            if (start < length) {
                chunkLength = s.charAt(start);
                continue;
            }
            break;
        }
        keyNames = decoded;
    }
}
