package unnamed;

/** An object together with the descriptor of its class. */
public class ObjectView {
    private final TypeDescriptor<?> descriptor;
    private final Object instance;

    public ObjectView(TypeDescriptor<?> descriptor, Object instance) {
        this.descriptor = descriptor;
        this.instance = instance;
    }
}
