// Written from its caller (TextListWidget): a label made by a function.
package unnamed;

import java.util.function.Function;

public final class FunctionConverter<T> implements Formatter<T> {
    private final Function<T, String> function;

    private FunctionConverter(Function<T, String> function) {
        this.function = function;
    }

    public static <T> FunctionConverter<T> of(Function<T, String> function) {
        return new FunctionConverter<>(function);
    }

    @Override
    public String format(T value) {
        return function.apply(value);
    }
}
