// Stand-in for the game's resource location (obfuscated name t3): a namespace and a path, "minecraft" by default.
package net.minecraft;

public class t3 {
    private final String namespace;
    private final String path;

    public t3(String location) {
        int colon = location.indexOf(':');
        this.namespace = colon < 0 ? "minecraft" : location.substring(0, colon);
        this.path = colon < 0 ? location : location.substring(colon + 1);
    }

    public t3(String namespace, String path) {
        this.namespace = namespace == null || namespace.isEmpty() ? "minecraft" : namespace;
        this.path = path;
    }

    /** The path. */
    public String a() { return path; }

    /** The namespace. */
    public String b() { return namespace; }

    @Override
    public boolean equals(Object o) {
        return o instanceof t3 && ((t3) o).namespace.equals(namespace) && ((t3) o).path.equals(path);
    }

    @Override
    public int hashCode() { return 31 * namespace.hashCode() + path.hashCode(); }

    @Override
    public String toString() { return namespace + ":" + path; }
}
