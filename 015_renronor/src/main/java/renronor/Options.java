package renronor;

/** The client's options the inventory filter reads: whether it filters items in the second module set. */
public final class Options {
    public static boolean filterItems;

    private Options() {
    }
}
