/*
 * A button slot that forwards each setIndex call to an optional Integer consumer given at
 * construction; the constructors differ only in whether width, height and listener are passed.
 */
package unnamed;

import java.util.function.Consumer;

import org.checkerframework.checker.nullness.qual.Nullable;

public final class ConsumerSlot extends ElementButtonWidget {
    private final @Nullable Consumer<Integer> listener;

    public ConsumerSlot(@Nullable ColoredText element, int x, int y, int width, int height, @Nullable Consumer<Integer> listener) {
        super(element, x, y, width, height);
        this.listener = listener;
    }

    public ConsumerSlot(@Nullable ColoredText element, int x, int y, @Nullable Consumer<Integer> listener) {
        super(element, x, y);
        this.listener = listener;
    }

    public ConsumerSlot(@Nullable ColoredText element, int x, int y, int width, int height) {
        this(element, x, y, width, height, null);
    }

    public ConsumerSlot(@Nullable ColoredText element, int x, int y) {
        this(element, x, y, (Consumer<Integer>) null);
    }

    @Override
    public void setIndex(int index) {
        // With no listener the index is dropped, and nothing else is stored, so the slot keeps no
        // index of its own.
        if (listener != null) listener.accept(index);
    }
}
