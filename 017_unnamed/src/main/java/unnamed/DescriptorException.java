package unnamed;

/** A class that TypeDescriptor can't map (a field without a key, no constructor to make one). */
public class DescriptorException extends MappedException {
    public DescriptorException(String message) {
        super(message);
    }

    public DescriptorException(String message, Throwable cause) {
        super(message, cause);
    }
}
