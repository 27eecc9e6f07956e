/*
 * Event that carries one string, fixed at construction and returned unchanged by getValue.
 */
package unnamed;

import org.jetbrains.annotations.Contract;

public class ValueHolder implements Event {
    private final String value;

    @Contract(pure = true)
    public ValueHolder(String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }
}
