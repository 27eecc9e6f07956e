/*
 * Abstract base holding a position and a visibility flag for drawable items; renderIfVisible is
 * the gate that calls the subclass's render only while visible. A static suppressed flag, shared
 * by every instance, is exposed through three static accessors. toString joins the labelled fields
 * from the string table built in the static block.
 */
package unnamed;

import java.util.Objects;

public abstract class BoundedPosition implements Named {

    protected boolean visible = true;
    protected int x;
    protected int y;

    private static final String[] strings;

    // Decodes the string table.
    static {
        String[] decoded = new String[3];
        int count = 0;
        String packed = "";
        int packedLength = packed.length();
        int segmentLength = 25;
        // Runs during class initialisation, before the field initialiser of suppressed further
        // down, which then sets it to false again; the textual order of static code decides which
        // assignment comes last.
        setSuppressed(false);
        int offset = -1;
        while (packedLength > 0) { // the table is empty: its strings stay unset
            offset++;
            char[] chars = packed.substring(offset, offset + segmentLength).toCharArray();
            int index = 0;
            do {
                int key;
                // Same cycling scheme as the other tables: seven keys picked by index % 7, each
                // XORed with 78 before being applied to the char.
                switch (index % 7) {
                    case 0:
                        key = 71;
                        break;
                    case 1:
                        key = 59;
                        break;
                    case 2:
                        key = 97;
                        break;
                    case 3:
                        key = 106;
                        break;
                    case 4:
                        key = 29;
                        break;
                    case 5:
                        key = 53;
                        break;
                    default:
                        key = 56;
                        break;
                }
                chars[index] = (char) (chars[index] ^ (78 ^ key));
                index++;
            } while (index < chars.length);
            decoded[count++] = new String(chars).intern();
            if ((offset += segmentLength) < packedLength) {
                segmentLength = packed.charAt(offset);
                continue;
            }
            // With a single literal there is no second part, so the loop ends once its segments
            // are used up.
            break;
        }
        strings = decoded;
    }

    public BoundedPosition(int x, int y) {
        this.x = x;
        this.y = y;
    }

    /**
     * Declared final so no subclass can skip the visibility check; hidden items are not drawn at
     * all.
     */
    @Override
    public final void renderIfVisible(int mouseX, int mouseY) {
        if (!visible)
            return;
        render(mouseX, mouseY);
    }

    @Override public boolean isVisible() { return visible; }
    @Override public void setVisible(boolean visible) { this.visible = visible; }
    @Override public int getX() { return x; }
    @Override public void setX(int x) { this.x = x; }
    @Override public int getY() { return y; }
    @Override public void setY(int y) { this.y = y; }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BoundedPosition)) return false;
        BoundedPosition that = (BoundedPosition) o;
        // Equality covers exactly the fields hashCode hashes, keeping the two consistent;
        // subclasses add their own fields on top through super.equals.
        return visible == that.visible &&
               x == that.x &&
               y == that.y;
    }

    @Override
    public int hashCode() {
        return Objects.hash(visible, x, y);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(strings[0]).append(visible);
        sb.append(strings[1]).append(x);
        sb.append(strings[2]).append(y);
        sb.append('}');
        return sb.toString();
    }

    private static boolean suppressed = false;

    public static void setSuppressed(boolean suppressed) {
        BoundedPosition.suppressed = suppressed;
    }

    public static boolean isSuppressed() {
        return suppressed;
    }

    public static boolean isNotSuppressed() {
        return !isSuppressed();
    }
}
