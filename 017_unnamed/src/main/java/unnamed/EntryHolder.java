package unnamed;

/** A named value (the module manager holds each module under its name). */
public class EntryHolder<T extends Module> {
    protected final String name;
    protected T value;

    public EntryHolder(String name, T value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public T getValue() {
        return value;
    }
}
