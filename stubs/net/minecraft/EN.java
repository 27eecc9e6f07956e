// Stand-in for an obfuscated class of the 1.8 game that the 013 client runs in.
package net.minecraft;

public class EN {
    private final String namespace;
    private final String path;
    public EN(String location) { int i = location.indexOf(':'); namespace = i < 0 ? "minecraft" : location.substring(0, i); path = i < 0 ? location : location.substring(i + 1); }
    public EN(String namespace, String path) { this.namespace = namespace; this.path = path; }
    public String M() { return path; }
    public String E() { return namespace; }
    public String toString() { return namespace + ":" + path; }
    public boolean equals(Object o) { return o instanceof EN && toString().equals(o.toString()); }
    public int hashCode() { return toString().hashCode(); }
}
