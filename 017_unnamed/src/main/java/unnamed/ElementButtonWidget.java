/*
 * Abstract button that draws a rounded dark rectangle, with a lower alpha when hovered, and an
 * optional ColoredText element centred on both axes. Assigning a non-null element, in either
 * constructor or through setStack, re-centres it using the element's width and its format's font
 * height. The second constructor gives a 200 by 20 button.
 */
package unnamed;

import java.util.Objects;

import net.minecraft.awa;

import org.checkerframework.checker.nullness.qual.Nullable;

public abstract class ElementButtonWidget extends AbstractButtonWidget implements ItemSlotHolder {

    protected @Nullable ColoredText element;

    private static final String[] strings;

    // Decodes the string table.
    static {
        String[] decoded = new String[2];
        int count = 0;
        String packed = "";
        int packedLength = packed.length();
        int segmentLength = 4;
        int offset = -1;
        while (packedLength > 0) { // the table is empty: its strings stay unset
            offset++;
            char[] chars = packed.substring(offset, offset + segmentLength).toCharArray();
            int index = 0;
            do {
                int key;
                switch (index % 7) {
                    case 0:
                        key = 36;
                        break;
                    case 1:
                        key = 83;
                        break;
                    case 2:
                        key = 1;
                        break;
                    case 3:
                        key = 35;
                        break;
                    case 4:
                        key = 92;
                        break;
                    case 5:
                        key = 32;
                        break;
                    default:
                        key = 10;
                        break;
                }
                chars[index] = (char) (chars[index] ^ (109 ^ key));
                index++;
            } while (index < chars.length);
            decoded[count++] = new String(chars).intern();
            if ((offset += segmentLength) < packedLength) {
                segmentLength = packed.charAt(offset);
                continue;
            }
            break;
        }
        strings = decoded;
    }

    public ElementButtonWidget(@Nullable ColoredText element, int x, int y, int width, int height) {
        super(x, y, width, height);
        setStack(element);
    }

    public ElementButtonWidget(@Nullable ColoredText element, int x, int y) {
        super(x, y, 200, 20);
        setStack(element);
    }

    @Override
    public void render(int mouseX, int mouseY) {
        // render repeats the visibility check itself, so a direct call on a hidden button draws
        // nothing.
        if (!visible)
            return;
        // The alpha goes into the top byte: hovered gives 0x7D303136, otherwise 0xD2303136,
        // because << binds tighter than |.
        int alpha = isHovered(mouseX, mouseY) ? 125 : 210;
        RenderUtils.drawRoundedRect(x, y, width, height, 15F, 0x303136 | alpha << 24);
        if (element != null)
            element.renderIfVisible(mouseX, mouseY);
    }

    public void positionElement() throws NullPointerException {
        Preconditions.checkNotNull(element, strings[0]);
        String[] flags = GuiUtil.getFlags();
        int cX = (int) (x + (width - element.getWidth()) / 2F);
        // For y 0, height 20 and a font height of 9, the centre is (20 - 9) / 2F = 5.5, truncated
        // to 5.
        int cY = (int) (y + (height - element.getFormat().getFontHeight()) / 2F);
        try {
            // A NullPointerException from setPosition is rethrown unchanged; when GuiUtil.getFlags
            // returned a non-null array the method returns right after positioning, otherwise it
            // goes on to the awa call.
            element.setPosition(cX, cY);
            if (flags != null)
                return;
        } catch (NullPointerException nex) {
            throw nex;
        }
        awa.f(awa.m());
    }

    @Override
    public @Nullable ColoredText getStack() {
        return element;
    }

    @Override
    public void setStack(@Nullable ColoredText stack) {
        // A null stack leaves the current element and its position as they were.
        if (stack != null) {
            this.element = stack;
            positionElement();
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ElementButtonWidget)) return false;
        if (!super.equals(o)) return false;
        ElementButtonWidget that = (ElementButtonWidget) o;
        return Objects.equals(element, that.element);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), element);
    }

    @Override
    public String toString() {
        // Only the element is printed, after the first table label and before the closing brace.
        return strings[1] + element + '}';
    }
}
