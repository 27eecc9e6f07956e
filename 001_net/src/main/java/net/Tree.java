// Tree: the mod's own class, with the members its callers use.
package net;

public class Tree {
    public void addNode(net.Node a0) {}
    public void appendNode(net.Node a0) {}
    public void insertNode(net.Node a0, net.Node a1) {}
    public void removeNode(net.Node a0) {}
    public boolean nodeCount() { return false; }
    public net.Node firstNode() { return null; }
    public net.Node lastNode() { return null; }
}
