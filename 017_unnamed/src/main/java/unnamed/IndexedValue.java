/*
 * Event that carries one int, set at construction.
 */
package unnamed;

public class IndexedValue implements Event {
    private int value;

    public IndexedValue(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
