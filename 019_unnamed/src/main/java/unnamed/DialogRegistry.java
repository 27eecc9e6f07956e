package unnamed;

/** The factory the dialog host builds its dialogs with, and which failures it shows. */
public class DialogRegistry {
    public static FragmentProvider<?> factory;

    /** A host shows the failures of its own scope (or all of them when it has none), each once. */
    static boolean accepts(Object scope, FragmentRequest request) {
        return !request.handled && (scope == null || scope == request.getValue());
    }

    static void markHandled(FragmentRequest request) {
        request.handled = true;
    }
}
