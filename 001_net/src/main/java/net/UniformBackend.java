// UniformBackend: the mod's own class, with the members its callers use.
package net;

public class UniformBackend {
    public net.UniformBase create(String a0) { return null; }
    public void apply(net.Expression a0, net.UniformBase a1) {}
    public String name() { return null; }
}
