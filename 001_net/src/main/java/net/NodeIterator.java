/*
 * Walks a RedBlackTree's chain of nodes, starting from getFirst and following next links,
 * returning each Node until current becomes null.
 */
package net;

import java.util.Iterator;

class NodeIterator implements Iterator {

    Node current;
    final RedBlackTree owner;


    NodeIterator(RedBlackTree list) {
        this.owner = list;
        this.current = list.getFirst();
    }

    @Override
    public boolean hasNext() {
        return this.current != null;
    }

    public Node nextNode() {
        String[] flags = StringUtil.getFlags();
        Node result = this.current;
        // When StringUtil.getFlags returns non-null, current is not advanced, so repeated calls
        // return the same node.
        if (flags != null || result == null) {
            return result;
        }

        this.current = Node.nextOf(this.current);
        return result;
    }

    @Override
    public Object next() {
        return this.nextNode();
    }
}
