package unnamed;

/** A failure posted on the bus for the dialog host to show. */
public class FragmentRequest extends ErrorHolder {
    boolean handled;

    public FragmentRequest(Throwable throwable) {
        super(throwable);
    }
}
