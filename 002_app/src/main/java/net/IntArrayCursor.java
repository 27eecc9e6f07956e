/*
 * Fixed-capacity int buffer with a write position and a high-water limit: append and appendAll
 * write at the position and advance it, set writes at any index, and limit records the furthest
 * slot written until clear resets both counters.
 */
package net;

public class IntArrayCursor {

    private int[] data;

    private int position;

    private int limit;

    public IntArrayCursor(int size) {
        data = null;
        position = 0;
        limit = 0;
        data = new int[size];
    }

    /**
     * Writes past the constructor's size throw ArrayIndexOutOfBoundsException, because the array
     * never grows.
     */
    public void append(int value) {
        data[position] = value;
        position++;
        if (limit < position) {
            limit = position;
        }
    }

    public void set(int index, int value) {
        data[index] = value;
        if (limit < index + 1) {
            limit = index + 1;
        }
    }
    /**
     * Moving the position back does not lower limit, so later appends overwrite old slots while
     * limit keeps its value.
     */
    public void setPosition(int pos){
        this.position = pos;
    }
    public void appendAll(int[] values) {
        for (int value : values) {
            data[position] = value;
            position++;
        }
        if (limit < position) {
            limit = position;
        }

    }

    public int get(int index) {
        return data[index];
    }

    public int[] getData() {
        return data;
    }

    /**
     * The array contents stay in place; only the two counters go back to zero.
     */
    public void clear() {
        position = 0;
        limit = 0;
    }

    public int getLimit() {
        return limit;
    }

    public int getPosition() {
        return position;
    }
}
