// RedBlackTree: the mod's own class, with the members its callers use.
package net;

public class RedBlackTree {
    public void remove(net.Node a0) {}
    public void addLast(net.Node a0) {}
    public boolean isEmpty() { return false; }
    public boolean contains(net.Node a0) { return false; }
    public Object getFirst() { return null; }
    public Object getLast() { return null; }
    public Object getSize() { return null; }
}
