package renronor;

/** The kind of a named value (no code names one). */
public enum ValueKind {
}
