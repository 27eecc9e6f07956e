package app.chunk;

/** The kind of a {@link Setting}, as the config files write it. */
public enum ValueType {
    BOOLEAN,
    NUMBER,
    FLOAT,
    STRING,
    TEXT,
    MODE
}
