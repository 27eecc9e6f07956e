package unnamed;

/** Creates the empty chat line. */
public final class FactoryProvider {
    private FactoryProvider() {
    }

    public static StubProvider createProvider() {
        return new StubProvider();
    }
}
