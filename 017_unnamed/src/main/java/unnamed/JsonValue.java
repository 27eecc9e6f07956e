package unnamed;

/** A key or mouse binding value kept in a module's config. */
public interface JsonValue {
    int getValue();
}
