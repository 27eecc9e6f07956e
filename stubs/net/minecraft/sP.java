// Stand-in for the game's class sP (obfuscated name): a resource's name, "namespace:path" (namespace "minecraft" when none is given).
package net.minecraft;

public class sP {
    private final String namespace, path;

    public sP(String name) {
        this(name.contains(":") ? name.substring(0, name.indexOf(':')) : "minecraft",
            name.contains(":") ? name.substring(name.indexOf(':') + 1) : name);
    }

    public sP(String namespace, String path) {
        this.namespace = namespace;
        this.path = path;
    }

    public String a() {
        return path;
    }

    public String b() {
        return namespace;
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof sP && toString().equals(other.toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }
}
