/*
 * Walks a three-level grid of positions, with columns innermost, then rows, then layers, and hands
 * each one out through the Iterator contract. The constructor fixes the bounds from two oc
 * endpoints. next records the current cell and then calls advance to step the counters. hasMore is
 * recomputed after every step, so hasNext does no work. After each finished layer the row and
 * column windows slide by the given shifts, so the region can drift sideways as layers rise.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

import net.minecraft.oc;

public class RegionIterator implements Iterator<oc> {
    private double rowShift;
    private double columnShift;
    private int startLayer;
    private int endLayer;
    private double rowStart;
    private double rowEnd;
    private double columnStart;
    private double columnEnd;
    private int layer;
    private double row;
    private double column;
    private MutablePosition current = new MutablePosition(0, 0, 0);
    private boolean hasMore;
    private static final String unsupportedMessage;

    static {
        // Decodes the message text
        char[] chars = "".toCharArray();
        int index = 0;
        if (chars.length > 0) do { // the message is empty: it stays ""
            int mask;
            switch (index % 7) {
                case 0:
                    mask = 51;
                    break;
                case 1:
                    mask = 94;
                    break;
                case 2:
                    mask = 21;
                    break;
                case 3:
                    mask = 78;
                    break;
                case 4:
                    mask = 26;
                    break;
                case 5:
                    mask = 28;
                    break;
                default:
                    mask = 39;
                    break;
            }
            chars[index] = (char) (chars[index] ^ (47 ^ mask));
            index++;
        } while (index < chars.length);
        unsupportedMessage = new String(chars).intern();
    }

    /**
     * Layer bounds are ints, and the upper one is exclusive. Rows and columns are doubles that
     * start at the start values, so a fractional start keeps its fraction through every step.
     */
    public RegionIterator(oc start, oc end, double rowShift, double columnShift) {
        this.rowShift = rowShift;
        this.columnShift = columnShift;
        this.startLayer = start.a_11();
        this.endLayer = end.a_11();
        this.rowStart = start.c();
        // Subtracting half a unit makes the end exclusive while tolerating fractional values. With
        // a start of 0 and an end of 3 the bound is 2.5, so rows 0, 1 and 2 are visited.
        this.rowEnd = end.c() - 0.5D;
        this.columnStart = start.d();
        this.columnEnd = end.d() - 0.5D;
        this.layer = this.startLayer;
        this.row = this.rowStart;
        this.column = this.columnStart;
        // If any axis is already empty, with its start not below its bound, the iterator yields
        // nothing.
        this.hasMore = this.layer < this.endLayer && this.row < this.rowEnd && this.column < this.columnEnd;
    }

    @Override
    public boolean hasNext() {
        return this.hasMore;
    }

    @Override
    public oc next() {
        if (!this.hasMore) {
            throw new NoSuchElementException();
        }
        // The same MutablePosition instance is overwritten and returned on every call, so a caller
        // that keeps a result past the next call must copy it.
        this.current.set(this.layer, this.row, this.column);
        this.advance();
        this.hasMore = this.layer < this.endLayer && this.row < this.rowEnd && this.column < this.columnEnd;
        return this.current;
    }

    // Steps through columns, then rows, then shifts the region for the next layer
    private void advance() {
        ++this.column;
        if (this.column >= this.columnEnd) {
            this.column = this.columnStart;
            ++this.row;
            if (this.row >= this.rowEnd) {
                this.row = this.rowStart;
                // Both the row window and the column window move by their shift before the layer
                // counter rises. With rowShift 1, a layer that covered rows 0 to 2 is followed by
                // one covering rows 1 to 3.
                this.rowStart += this.rowShift;
                this.rowEnd += this.rowShift;
                this.row = this.rowStart;
                this.columnStart += this.columnShift;
                this.columnEnd += this.columnShift;
                this.column = this.columnStart;
                ++this.layer;
            }
        }
    }

    @Override
    public void remove() {
        // Removal is not supported, and every call throws.
        throw new RuntimeException(unsupportedMessage);
    }
}
