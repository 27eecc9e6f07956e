/*
 * Abstract widget that fills its bounds with one color and draws an optional ColoredText element
 * on top, centred horizontally and set 4 pixels below the top edge. The element is placed whenever
 * a non-null one is assigned through the constructor or setOwner. It keeps that position until
 * positionElement runs again. Its labels come from the string table built in the static block and
 * are used for the null-check message and for toString.
 */
package unnamed;

import java.util.Objects;

import org.checkerframework.checker.nullness.qual.Nullable;

public abstract class BaseElementWidget extends AbstractWidget implements Ownable {

    protected @Nullable ColoredText element;

    private static final String[] strings;

    // Decodes the string table; it is split across two literals with different seeds.
    static {
        String[] decoded = new String[8];
        int count = 0;
        String packed = "";
        int packedLength = packed.length();
        int segmentLength = 8;
        int offset = -1;
        int seed = 82;
        boolean lastPart = false;
        while (packedLength > 0) { // the table is empty: its strings stay unset
            offset++;
            char[] chars = packed.substring(offset, offset + segmentLength).toCharArray();
            int index = 0;
            do {
                int key;
                // The XOR key cycles through seven values by index, so index 8 takes the case-1
                // value because 8 % 7 is 1, and each key is mixed with the current seed.
                switch (index % 7) {
                    case 0:
                        key = 45;
                        break;
                    case 1:
                        key = 71;
                        break;
                    case 2:
                        key = 64;
                        break;
                    case 3:
                        key = 19;
                        break;
                    case 4:
                        key = 16;
                        break;
                    case 5:
                        key = 41;
                        break;
                    default:
                        key = 16;
                        break;
                }
                chars[index] = (char) (chars[index] ^ (seed ^ key));
                index++;
            } while (index < chars.length);
            decoded[count++] = new String(chars).intern();
            // Past a segment, the char at the new offset gives the next segment's length, and the
            // loop's offset++ steps over it.
            if ((offset += segmentLength) < packedLength) {
                segmentLength = packed.charAt(offset);
                continue;
            }
            if (lastPart)
                break;
            // Once the first literal is used up, decoding restarts on the second with its own
            // first length and seed; lastPart makes the next exhaustion end the loop.
            packed = "";
            packedLength = packed.length();
            segmentLength = 29;
            offset = -1;
            seed = 58;
            lastPart = true;
        }
        strings = decoded;
    }

    public BaseElementWidget(@Nullable ColoredText element, int x, int y, int width, int height, int color) {
        super(x, y, width, height, color);
        setOwner(element);
    }

    @Override
    public void render(int mouseX, int mouseY) {
        RenderUtils.drawFilledRect(x, y, width, height, color);
        if (element != null)
            element.renderIfVisible(mouseX, mouseY);
    }

    public void positionElement() throws NullPointerException {
        Preconditions.checkNotNull(element, strings[3]);
        // Centring uses float division and then truncates: x 10, width 31 and element width 20
        // give 10 + 11 / 2F = 15.5, stored as 15.
        int cX = (int) (x + (width - element.getWidth()) / 2F);
        int cY = y + 4;
        element.setPosition(cX, cY);
    }

    @Override
    public @Nullable ColoredText getOwner() {
        return element;
    }

    @Override
    public void setOwner(@Nullable ColoredText owner) {
        // A null owner is ignored, so once an element is set it cannot be cleared through this
        // method.
        if (owner != null) {
            this.element = owner;
            positionElement();
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BaseElementWidget)) return false;
        if (!super.equals(o)) return false;
        BaseElementWidget that = (BaseElementWidget) o;
        return Objects.equals(element, that.element);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), element);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(strings[6]).append(element);
        sb.append(strings[5]).append(color);
        sb.append(strings[0]).append(width);
        sb.append(strings[7]).append(height);
        sb.append(strings[4]).append(visible);
        sb.append(strings[1]).append(x);
        sb.append(strings[2]).append(y);
        sb.append('}');
        return sb.toString();
    }
}
