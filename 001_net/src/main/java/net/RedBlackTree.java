// RedBlackTree: the mod's own list of nodes, kept in order (a doubly linked list: the free list of the streaming
// vertex buffer), with the members its callers use.
package net;

public class RedBlackTree extends java.util.AbstractList<Node> {
    private Node first;
    private Node last;
    private int size;

    public void addLast(Node node) {
        insertAfter(last, node);
    }

    /** Puts the node after another one, or first when that one is null. */
    protected void insertAfter(Node before, Node node) {
        Node after = before == null ? first : before.getNext();
        Node.linkPrev(node, before);
        Node.linkNext(node, after);
        if (before == null) {
            first = node;
        } else {
            Node.linkNext(before, node);
        }
        if (after == null) {
            last = node;
        } else {
            Node.linkPrev(after, node);
        }
        Node.attach(node, this);
        ++size;
    }

    public void remove(Node node) {
        if (!contains(node)) {
            return;
        }
        Node before = node.getPrev();
        Node after = node.getNext();
        if (before == null) {
            first = after;
        } else {
            Node.linkNext(before, after);
        }
        if (after == null) {
            last = before;
        } else {
            Node.linkPrev(after, before);
        }
        Node.linkPrev(node, null);
        Node.linkNext(node, null);
        Node.attach(node, null);
        --size;
    }

    @Override
    public boolean isEmpty() {
        return size == 0;
    }

    public boolean contains(Node node) {
        return node != null && Node.ownerOf(node) == this;
    }

    public Node getFirst() {
        return first;
    }

    public Node getLast() {
        return last;
    }

    public int getSize() {
        return size;
    }

    @Override
    public Node get(int index) {
        Node node = first;
        for (int n = 0; n < index && node != null; ++n) {
            node = node.getNext();
        }
        if (node == null || index < 0) {
            throw new IndexOutOfBoundsException("" + index);
        }
        return node;
    }

    @Override
    public int size() {
        return size;
    }
}
