package dortevex;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks a Callback's ring once, from its first animation on.
 */
class NodeIterator implements Iterator {
    private AnimationNode node;
    private int left;

    NodeIterator(Callback list, Object unused) {
        node = Callback.getFirstNode(new Object[] {list});
        left = Callback.getSize(new Object[] {list});
    }

    public boolean hasNext() {
        return left > 0;
    }

    public Animation next() {
        if (left-- <= 0) throw new NoSuchElementException();
        Animation animation = node.getAnimation();
        node = node.next;
        return animation;
    }
}
