// Stand-in for the game's resource location lA (obfuscated name) of the 1.8 client 019_unnamed runs in:
// a namespace ("minecraft" when none is given) and a path.
package net.minecraft;

public class lA {
    private final String domain, path;

    public lA(String location) {
        int colon = location.indexOf(':');
        this.domain = colon < 0 ? "minecraft" : location.substring(0, colon);
        this.path = colon < 0 ? location : location.substring(colon + 1);
    }

    public lA(String domain, String path) {
        this.domain = domain.isEmpty() ? "minecraft" : domain;
        this.path = path;
    }

    public String a() {
        return domain;
    }

    public String b() {
        return path;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof lA && o.toString().equals(toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    @Override
    public String toString() {
        return domain + ":" + path;
    }
}
