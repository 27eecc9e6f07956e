package unnamed;

import java.util.Objects;

import org.checkerframework.checker.nullness.qual.NonNull;
import org.checkerframework.checker.nullness.qual.Nullable;

/**
 * Represents a setting which has a minimum acceptable value and a maximum acceptable value.
 * {@link #setMinimum(Number)} and {@link #setMaximum(Number)} return {@link #self()} so that
 * calls can be chained.
 */
public abstract class RangedValue<Self extends RangedValue<Self, Type>, Type extends Number> extends Property2<Type> {
    protected Type minimum, maximum;
    private static final String[] messages;

    static {
        String[] decoded = new String[7];
        int count = unpack("", '\'', 79, decoded, 0);
        unpack("", '\u0007', 92, decoded, count);
        messages = decoded;
    }

    protected RangedValue(Type value) {
        super(value);
    }

    protected RangedValue() {

    }

    // Splits a packed literal into chunks, each preceded by its length, and decodes them
    private static int unpack(String packed, int length, int key, String[] out, int count) {
        int index = 0;
        while (!packed.isEmpty()) { // an empty table: its strings stay null
            out[count++] = decode(packed.substring(index, index + length), key);
            index += length;
            if (index >= packed.length()) {
                return count;
            }
            length = packed.charAt(index++);
        }
        return count;
    }

    private static String decode(String text, int key) {
        int[] masks = {113, 112, 27, 1, 89, 9, 101};
        char[] chars = text.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            chars[i] = (char) (chars[i] ^ (key ^ masks[i % 7]));
        }
        return new String(chars).intern();
    }

    // Add the value to the current value
    protected abstract void add(Type other);

    // Subtract the value from the current value
    protected abstract void subtract(Type other);

    protected abstract boolean isGreaterThan(Type other);

    protected abstract boolean isLessThan(Type other);

    protected abstract boolean isInRange(@NonNull Type proposed);

    protected boolean isGreaterOrEqual(Type other) {
        if (this.isGreaterThan(other)) {
            return true;
        }
        if (other == null && value == null) {
            return false;
        }
        return Objects.equals(other, value);
    }

    protected boolean isLessOrEqual(Type other) {
        if (this.isLessThan(other)) {
            return true;
        }
        if (other == null) {
            return false;
        }
        return Objects.equals(other, value);
    }

    @Override
    public void setValue(@Nullable Type value) {
        if (value != null && !this.isInRange(value)) {
            throw new CodecFailureException(messages[6] + value + messages[4] + this.minimum + messages[1] + this.maximum + "", this);
        }
        super.setValue(value);
    }

    public Self setMinimum(@Nullable Type proposed) {
        if (value != null && this.isLessThan(proposed)) {
            throw new IllegalArgumentException(messages[2] + value + messages[3] + proposed);
        }
        this.minimum = proposed;
        return self();
    }

    public Type getMinimum() {
        return this.minimum;
    }

    public Self setMaximum(@Nullable Type proposed) {
        if (value != null && this.isGreaterThan(proposed)) {
            throw new IllegalArgumentException(messages[0] + value + messages[5] + proposed);
        }
        this.maximum = proposed;
        return self();
    }

    public Type getMaximum() {
        return this.maximum;
    }

    protected abstract Self self();
}
