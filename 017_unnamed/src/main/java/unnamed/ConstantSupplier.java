// Written from its caller (TextListWidget): a label of fixed text.
package unnamed;

public final class ConstantSupplier<T> implements Formatter<T> {
    private final String text;

    private ConstantSupplier(String text) {
        this.text = text;
    }

    public static <T> ConstantSupplier<T> of(String text) {
        return new ConstantSupplier<>(text);
    }

    @Override
    public String format(T value) {
        return text;
    }
}
