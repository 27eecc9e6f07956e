package unnamed;

/** What TypeDescriptor makes of an object and the descriptor of its class; nothing reads it. */
public class ObjectView {
    public ObjectView(TypeDescriptor<?> descriptor, Object instance) {
    }
}
