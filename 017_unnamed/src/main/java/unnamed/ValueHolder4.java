/*
 * Named holder of a nullable ColoredText value, with a getter and setter.
 */
package unnamed;

import org.checkerframework.checker.nullness.qual.Nullable;

public interface ValueHolder4 extends Named {

    void setValue(@Nullable ColoredText item);

    @Nullable
    ColoredText getValue();
}
