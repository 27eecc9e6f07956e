package unnamed;

/** What a config node holds. */
public enum ValueType {
    SCALAR, LIST, MAP, NULL
}
