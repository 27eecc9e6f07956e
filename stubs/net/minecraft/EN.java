// Stand-in for an obfuscated class of the 1.8 game that the 013 client runs in: the resource location (a namespace
// and a path), the same class as 001's t3 under 013's name.
package net.minecraft;

public class EN extends t3 {
    public EN(String location) { super(location); }
    public EN(String namespace, String path) { super(namespace, path); }
    public String M() { return a(); }
    public String E() { return b(); }
}
