package unnamed;

/** A class named by its name, loaded when first asked for (null where the class isn't there). */
public class ClassHandle {
    private final String name;
    private boolean loaded;
    private Class<?> type;

    public ClassHandle(String name) {
        this.name = name;
    }

    public Class<?> loadClass() {
        if (!loaded) {
            loaded = true;
            try {
                type = Class.forName(name);
            } catch (ClassNotFoundException | LinkageError absent) {
                type = null;
            }
        }
        return type;
    }

    /** 017's name (LazyMethod, LazyConstructor) for loadClass(). */
    public Class<?> getTargetClass() {
        return loadClass();
    }
}
