package dortevex;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks a Callback's ring once, from its last animation back.
 */
class ReverseNodeIterator implements Iterator {
    private AnimationNode node;
    private int left;

    ReverseNodeIterator(Callback list, Object unused) {
        left = Callback.getSize(new Object[] {list});
        node = left == 0 ? null : Callback.getFirstNode(new Object[] {list}).prev;
    }

    public boolean hasNext() {
        return left > 0;
    }

    public Animation next() {
        if (left-- <= 0) throw new NoSuchElementException();
        Animation animation = node.getAnimation();
        node = node.prev;
        return animation;
    }
}
