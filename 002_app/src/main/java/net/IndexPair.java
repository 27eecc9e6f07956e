/*
 * Holds two ints, first starting at -1 and second at 0, whose sum getTotal and toString report. It
 * also holds a LinkedNode that wraps the pair itself, so pairs can be chained. findNext and
 * findPrevious walk that chain and unwrap neighbouring nodes into IndexPair values.
 */
package net;

import net.minecraft.ArrayUtil2;

public class IndexPair {

    private int first = -1;
    private int second = 0;
    /**
     * The node wraps this instance, so calling getValue on a neighbour's node yields that
     * neighbour pair.
     */
    private final LinkedNode<IndexPair> link = new LinkedNode<>(this);

    public int getFirst() {
        return this.first;
    }

    public int getSecond() {
        return this.second;
    }

    public int getTotal() {
        return this.first + this.second;
    }

    public void setFirst(int first) {
        this.first = first;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    public LinkedNode<IndexPair> getLink() {
        return this.link;
    }

    public IndexPair findNext() {
        ArrayUtil2[] flags = PathNavigator.getFlags();
        LinkedNode<IndexPair> next = this.link.getNext();
        Object result = next;
        // Only when PathNavigator.getFlags() is null is the neighbour node unwrapped to its value,
        // and then a missing neighbour returns null.
        if (flags == null) {
            if (next == null) {
                return null;
            }
            result = next.getValue();
        }
        return (IndexPair) result;
    }

    public IndexPair findPrevious() {
        ArrayUtil2[] flags = PathNavigator.getFlags();
        LinkedNode<IndexPair> previous = this.link.getPrevious();
        Object result = previous;
        if (flags == null) {
            if (previous == null) {
                return null;
            }
            result = previous.getValue();
        }
        return (IndexPair) result;
    }

    @Override
    public String toString() {
        // Example: first 3 and second 4 give "3/4/7"; a fresh pair prints "-1/0/-1".
        return "" + this.first + "/" + this.second + "/" + (this.first + this.second);
    }
}
