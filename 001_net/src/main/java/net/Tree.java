// Tree: the mod's own node list under the names its list check (fc) uses; the same list as RedBlackTree.
package net;

public class Tree extends RedBlackTree {
    /** Puts the node first. */
    public void addNode(Node node) {
        insertAfter(null, node);
    }

    public void appendNode(Node node) {
        addLast(node);
    }

    /** Puts the node after another one. */
    public void insertNode(Node before, Node node) {
        insertAfter(before, node);
    }

    public void removeNode(Node node) {
        remove(node);
    }

    public int nodeCount() {
        return getSize();
    }

    public Node firstNode() {
        return getFirst();
    }

    public Node lastNode() {
        return getLast();
    }
}
