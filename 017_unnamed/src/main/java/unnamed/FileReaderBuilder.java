package unnamed;

/** The loader of a config file, with its options: the type serializers it uses (the defaults, and its own). */
public class FileReaderBuilder {
    private final AdapterRegistry2 serializers = AdapterRegistry.getRegistry().createChild();

    public FileReaderBuilder getOptions() {
        return this;
    }

    public AdapterRegistry2 getSerializers() {
        return serializers;
    }

    public AdapterRegistry2 getAdapters() {
        return serializers;
    }

    public AdapterRegistry2 getRegistry() {
        return serializers;
    }

    /** A new empty node of this file. */
    public JsonStream createNode() {
        return new JsonStream(this);
    }
}
