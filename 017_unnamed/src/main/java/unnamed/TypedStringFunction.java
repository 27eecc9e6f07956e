// Written from its caller (TextListWidget): a label made by a function; a line it leaves null isn't drawn.
package unnamed;

import java.util.function.Function;

public final class TypedStringFunction<T> implements Formatter<T> {
    private final Function<T, String> function;

    private TypedStringFunction(Function<T, String> function) {
        this.function = function;
    }

    public static <T> TypedStringFunction<T> of(Function<T, String> function) {
        return new TypedStringFunction<>(function);
    }

    @Override
    public String format(T value) {
        return function.apply(value);
    }
}
