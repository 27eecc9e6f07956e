package unnamed;

/** The loader of a config file, with its options: the type serializers it uses. */
public class FileReaderBuilder {
    private final AdapterRegistry2 serializers = new AdapterRegistry2(null);

    public FileReaderBuilder getOptions() {
        return this;
    }

    public AdapterRegistry2 getSerializers() {
        return serializers;
    }
}
