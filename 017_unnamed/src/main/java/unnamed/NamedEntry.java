/*
 * Positioned text entry holding a string, a colour value and a font renderer; render draws the
 * string through that renderer at the position kept by BoundedPosition. The ColoredText accessors
 * read and write these same fields, with the colour stored in level. A static table fixed during
 * class loading supplies the pieces that toString places between field values. A shared static
 * array is set at class loading and may be replaced by the constructor.
 */
package unnamed;

import java.util.Objects;

import net.minecraft.awa;

import org.checkerframework.checker.nullness.qual.NonNull;
import org.checkerframework.checker.nullness.qual.Nullable;

public abstract class NamedEntry extends BoundedPosition implements ColoredText {
    protected @Nullable String name;
    protected int level;
    protected @NonNull UnicodeFontRenderer2 holder;
    /**
     * Static, so one array serves every NamedEntry; setLabels replaces it for all instances at
     * once.
     */
    private static String[] labels2;
    private static final String[] toStringLabels;

    static {
        String[] decoded = new String[3];
        int count = 0;
        String packed = "";
        int packedLength = ""
                .length();
        char partLength = '\b';
        String[] initialLabels = new String[3];
        int offset = -1;
        // labels2 is set before the loop, so from class loading on it refers to a three-slot array
        // of nulls unless replaced.
        setLabels(initialLabels);
        decode: while (packedLength > 0) { // the table is empty: its strings stay unset
            offset++;
            char[] chars = packed.substring(offset, offset + partLength).toCharArray();
            int end = chars.length;
            int pos = 0;
            int seed = 120;
            int stage;
            if (end <= 1) {
                stage = 0;
            } else {
                stage = 1;
            }
            while (true) {
                if (stage == 0) {
                    int key = seed;
                    int target = pos;
                    while (true) {
                        char current = chars[target];
                        int mask;
                        switch (pos % 7) {
                            case 0:
                                mask = 100;
                                break;
                            case 1:
                                mask = 46;
                                break;
                            case 2:
                                mask = 15;
                                break;
                            case 3:
                                mask = 127;
                                break;
                            case 4:
                                mask = 96;
                                break;
                            case 5:
                                mask = 23;
                                break;
                            default:
                                mask = 125;
                                break;
                        }
                        // Each char is XORed with the seed and a mask picked by its position
                        // modulo 7; seed is a nonzero constant, so each pass handles one char.
                        chars[target] = (char) (current ^ (key ^ mask));
                        pos++;
                        if (seed != 0) {
                            break;
                        }
                        key = seed;
                        target = seed;
                    }
                    stage = 1;
                    continue;
                }
                if (end <= pos) {
                    decoded[count++] = new String(chars).intern();
                    // The next part's length is read from the char just after the current part;
                    // once the offset passes the table's end, decoding stops.
                    if ((offset += partLength) < packedLength) {
                        partLength = packed.charAt(offset);
                        break;
                    }
                    break decode;
                }
                stage = 0;
            }
        }
        toStringLabels = decoded;
    }

    public NamedEntry(@Nullable String name, int level, @NonNull UnicodeFontRenderer2 holder, int x, int y) {
        super(x, y);
        String[] labels = this.getLabels();

        this.name = name;
        this.level = level;
        this.holder = holder;

        // When awa.m() returns false, the static labels2 is swapped for a new four-slot array,
        // which every instance then sees.
        if (!awa.m()) this.setLabels(new String[4]);
    }

    public NamedEntry(@Nullable String name, int level, @NonNull UnicodeFontRenderer2 holder) {
        this(name, level, holder, 0, 0);
    }

    /**
     * Draws name through holder at the stored position from BoundedPosition, with level as the
     * colour.
     */
    @Override
    public void render(int x, int y) {
        holder.drawString(name, super.x, super.y, level);
    }

    @Override
    public @Nullable String getText() {
        return name;
    }

    @Override
    public void setText(@Nullable String text) {
        name = text;
    }

    @Override
    public int getColor() {
        return level;
    }

    @Override
    public void setColor(int color) {
        level = color;
    }

    @Override
    public @NonNull UnicodeFontRenderer2 getFormat() {
        return holder;
    }

    @Override
    public void setFormat(@NonNull UnicodeFontRenderer2 format) {
        holder = format;
    }

    /**
     * Equality uses name and holder only, so two entries differing just in colour or position are
     * equal; name may be null on either side, which Objects.equals handles.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NamedEntry)) return false;
        NamedEntry that = (NamedEntry) o;
        return Objects.equals(this.name, that.name) && holder.equals(that.holder);
    }

    /**
     * Hashes the same two fields that equals compares, keeping equal entries in the same hash
     * bucket.
     */
    @Override
    public int hashCode() {
        return Objects.hash(name, holder);
    }

    @Override
    public String toString() {
        // Field order in the result: label 2, name, a closing quote, label 0, level, label 1,
        // holder, then a closing brace.
        String[] labels = this.getLabels();
        String result = new StringBuilder()
                .append(NamedEntry.toStringLabels[2])
                .append(this.name)
                .append('\'')
                .append(NamedEntry.toStringLabels[0])
                .append(this.level)
                .append(NamedEntry.toStringLabels[1])
                .append(this.holder)
                .append('}')
                .toString();
        if (labels == null) {
            awa.f(awa.m());
        }
        return result;
    }

    public static void setLabels(String[] labels) {
        NamedEntry.labels2 = labels;
    }

    public static String[] getLabels() {
        return NamedEntry.labels2;
    }
}
