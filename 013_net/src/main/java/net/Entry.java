// Entry: the mod's own doubly linked list of nodes (001's RedBlackTree) under the names 013's vertex buffer uses.
package net;

public class Entry<T> extends RedBlackTree {
    public void append(Node<T> node) {
        addLast(node);
    }

    public void unlink(Node<T> node) {
        remove(node);
    }

    public boolean isLinked(Node<T> node) {
        return contains(node);
    }

    public Node<T> first() {
        return getFirst();
    }

    public Node<T> last() {
        return getLast();
    }
}
