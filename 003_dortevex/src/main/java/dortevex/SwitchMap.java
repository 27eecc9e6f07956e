package dortevex;

/**
 * The switch table of Expression.render: a Source's case number by its ordinal.
 */
final class SwitchMap {
    static final int[] sources = new int[Source.values().length];

    static {
        for (Source source : Source.values()) {
            sources[source.ordinal()] = source.ordinal() + 1;
        }
    }
}
