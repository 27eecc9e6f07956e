// RedBlackTree: the name under which Node, NodeIterator and the streaming vertex buffer hold the mod's node list,
// which is the first commit's Ring; what they call beyond it is here.
package net;

public class RedBlackTree extends Ring {
    public boolean isEmpty() {
        return getSize() == 0;
    }

    public int size() {
        return getSize();
    }
}
