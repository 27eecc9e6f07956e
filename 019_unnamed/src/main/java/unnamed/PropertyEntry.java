package unnamed;

/**
 * A shader option read from a signature line (name, type, label, source file): 017's BaseField under 019's name.
 * Whether a line matches it (matches2) is its accepts, and isDynamic its isOptional; its label is its target.
 */
public abstract class PropertyEntry extends BaseField {
    public PropertyEntry(String name, String extra, String label, String value) {
        super(name, extra, label, value);
    }

    public String getLabel() {
        return getTarget();
    }

    public abstract boolean matches2(String line);

    @Override
    public boolean accepts(String line) {
        return matches2(line);
    }

    public abstract boolean isDynamic();

    @Override
    public boolean isOptional() {
        return isDynamic();
    }
}
