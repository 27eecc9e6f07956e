/*
 * A settings row that draws a mode setting's key on the left and its current value, upper-cased,
 * on the right, adding a highlight bar while the mouse is over it. A left click moves the value to
 * the next child name and a right click moves it to the previous one, wrapping at both ends. Each
 * change calls applyExclusive with the old and new value before setValue stores the new one. The
 * row height, the highlight offset and the highlight colour come from lookupInt, which reads the
 * keyTable filled once when the class loads.
 */
package net;

import java.awt.Color;

import net.minecraft.client.kI;

/**
 * Widget that cycles a parent setting through the names of its children.
 */
public final class ModeSelectorButton
extends Widget2<ParentSetting> {
    /**
     * Filled by the static initializer; lookupInt picks one entry by a scrambled index and XORs it
     * with the caller's key.
     */
    private static final long[] keyTable;
    /**
     * Lazily filled cache with one slot per keyTable entry, so each decoded int is built once and
     * then reused.
     */
    private static final Integer[] integerCache;

    public ModeSelectorButton(final int x, final int y, final ParentSetting setting) {
        super(x, y, setting);
    }

    @Override
    public void tick() {
    }

    @Override
    public void render(final int mouseX, final int mouseY) {
        if (this.isMouseOver(mouseX, mouseY)) {
            // The bar is shifted right by a looked-up offset only while the setting is enabled,
            // and it spans ColorPalette.colorIndex pixels wide by 15 high.
            RenderUtils.drawRect(this.x + (this.setting.isEnabled() ? lookupInt(3751, 1163313803441904446L) : 0), y, ColorPalette.colorIndex, 15.0, new Color(lookupInt(6776, 1304163626983985120L), lookupInt(11309, 3049331177287924150L), lookupInt(11309, 3049331177287924150L)).getRGB());
        }
        // Adding 7.5 minus half the font height centres the text in the 15-pixel row.
        Fonts.PRODUCT_SANS20.getRenderer().drawString(this.setting.getKey(), this.x + 5, y + (7.5f - Fonts.PRODUCT_SANS20.getRenderer().getFontHeight() / 2.0f), -1, true);
        // Subtracting the text width from x plus the row width right-aligns the value 5 pixels
        // inside the row's right edge.
        Fonts.PRODUCT_SANS20.getRenderer().drawString(this.setting.getValue().toUpperCase(), this.x + ColorPalette.colorIndex - Fonts.PRODUCT_SANS20.getRenderer().getStringWidth(this.setting.getValue().toUpperCase()) - 5, y + (7.5f - Fonts.PRODUCT_SANS20.getRenderer().getFontHeight() / 2.0f), -1, true);
    }

    @Override
    public boolean mouseClicked(final int mouseX, final int mouseY, int mouseButton) {
        if (kI.p(this.x, y, mouseX, mouseY, ColorPalette.colorIndex, this.getHeight())) {
            // This local y is the position of the current value in getChildNames() and hides the
            // field; if no name matches, it ends equal to the array length.
            int y = 0;
            for (final String name : this.setting.getChildNames()) {
                if (name.equalsIgnoreCase(this.setting.getValue())) {
                    break;
                }
                ++y;
            }
            // Right click steps back one place. With children A, B, C and value B, y is 1, so A is
            // chosen; with value A, y - 1 is -1, so it wraps to C.
            if (mouseButton == 1) {
                if (y - 1 < 0) {
                    this.setting.applyExclusive(this.setting.getValue(), this.setting.getChildNames()[this.setting.getChildNames().length - 1]);
                    this.setting.setValue(this.setting.getChildNames()[this.setting.getChildNames().length - 1]);
                } else {
                    this.setting.applyExclusive(this.setting.getValue(), this.setting.getChildNames()[y - 1]);
                    this.setting.setValue(this.setting.getChildNames()[y - 1]);
                }
            } else if (mouseButton == 0) {
                // Left click steps forward one place. With value C, y + 1 is 3, which is not below
                // the length of 3, so it wraps to A; an unmatched value also wraps to A.
                if (y + 1 >= this.setting.getChildNames().length) {
                    this.setting.applyExclusive(this.setting.getValue(), this.setting.getChildNames()[0]);
                    this.setting.setValue(this.setting.getChildNames()[0]);
                } else {
                    this.setting.applyExclusive(this.setting.getValue(), this.setting.getChildNames()[y + 1]);
                    this.setting.setValue(this.setting.getChildNames()[y + 1]);
                }
            }
            // A hit returns true even for buttons other than 0 and 1, which change nothing.
            return true;
        }
        return false;
    }

    @Override
    public void mouseReleased(final int mouseX, final int mouseY, final int mouseButton) {
    }

    @Override
    public void keyTyped(final char typedChar, final int keyCode) {
    }

    @Override
    public int getHeight() {
        return lookupInt(26054, 5251295903923204188L);
    }

    /**
     * XORing the index with the low 15 bits of the key and then with a constant gives the slot;
     * the int stored is the low 32 bits of keyTable[slot] XOR key.
     */
    private static int lookupInt(int index, final long key) {
        index ^= (int)(key & 32767L);
        index ^= 5529;
        if (ModeSelectorButton.integerCache[index] == null) {
            ModeSelectorButton.integerCache[index] = new Integer((int)(ModeSelectorButton.keyTable[index] ^ key));
        }
        return ModeSelectorButton.integerCache[index];
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        final long mask = 7766092760232472698L;
        final long[] keys = new long[4];
        int count = 0;
        String encoded = "";
        int length = encoded.length();
        int end = 0;
        boolean secondBlock = false;
        try {
            while (length > 0) {
                final int start = end;
                end += 8;
                final byte[] bytes = encoded.substring(start, end).getBytes("");
                // Each 8-character chunk is read as a big-endian long of its bytes and XORed with
                // mask before being stored.
                keys[count++] = ((bytes[0] & 255L) << 56 | (bytes[1] & 255L) << 48 | (bytes[2] & 255L) << 40 | (bytes[3] & 255L) << 32 | (bytes[4] & 255L) << 24 | (bytes[5] & 255L) << 16 | (bytes[6] & 255L) << 8 | (bytes[7] & 255L)) ^ mask;
                if (end < length) {
                    continue;
                }
                if (secondBlock) {
                    break;
                }
                // continue with the second encoded block
                encoded = "";
                length = encoded.length();
                end = 0;
                secondBlock = true;
            }
        } catch (final Throwable thrown) {
            throw sneakyThrow(thrown);
        }
        keyTable = keys;
        integerCache = new Integer[4];
    }
}
