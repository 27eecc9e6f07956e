/*
 * Keeps Animation entries in a circular doubly linked list of AnimationNode objects, with a cursor
 * that steps forward or back and wraps around. Getters pass a node to AnimationNode.animationOf,
 * and add links each new node in just before first. All instances share a static constants table,
 * filled once in the static initializer, and a static guard array that add checks before linking.
 */
package dortevex;

import java.util.Iterator;

public class Callback implements Iterable {

    private int size = 0;
    private AnimationNode first;
    private AnimationNode cursor;

    private static int[] guard;
    private static int[] constants;

    public Animation getFirst() {
        // AnimationNode.animationOf takes its argument as element 0 of a one-element array. The other getters
        // pack their node the same way.
        Object[] args = new Object[constants[1]];
        args[constants[0]] = first;
        return AnimationNode.animationOf(args);
    }

    public Animation getCurrent() {
        Object[] args = new Object[constants[1]];
        args[constants[0]] = cursor;
        return AnimationNode.animationOf(args);
    }

    public Animation getLast() {
        // In the circle the node before first is the last one; an empty list has a null first, so
        // this needs at least one element.
        AnimationNode node = first.prev;
        Object[] args = new Object[constants[1]];
        args[constants[0]] = node;
        return AnimationNode.animationOf(args);
    }

    public boolean hasNext() {
        // constants[1] is 1 and never changes, so this returns true; on a circular list the cursor
        // can keep moving.
        return constants[1] != 0;
    }

    public boolean hasPrevious() {
        return constants[1] != 0;
    }

    public Animation getNext() {
        AnimationNode node = cursor.next;
        Object[] args = new Object[constants[1]];
        args[constants[0]] = node;
        return AnimationNode.animationOf(args);
    }

    public Animation getPrevious() {
        AnimationNode node = cursor.prev;
        Object[] args = new Object[constants[1]];
        args[constants[0]] = node;
        return AnimationNode.animationOf(args);
    }

    public void next() {
        // Past the last node this wraps around to first.
        cursor = cursor.next;
    }

    public void previous() {
        cursor = cursor.prev;
    }

    public void reset() {
        cursor = first;
    }

    public void add(Animation animation) {
        int[] check = getGuard();
        AnimationNode node = new AnimationNode(animation);
        AnimationNode head = first;
        if (check != null) {
            if (head == null) {
                // the list is circular, a single node links to itself
                first = node;
                first.next = first;
                first.prev = first;
                cursor = first;
                // constants[1] is 1, so each add raises size by one.
                size += constants[1];
                return;
            }
            // insert before the first node, i.e. at the end of the circle
            node.next = first;
            node.prev = first.prev;
            first.prev.next = node;
            head = first;
        }
        head.prev = node;
        size += constants[1];
    }

    public int size() {
        return size;
    }

    @Override
    public Iterator iterator() {
        return new NodeIterator(this, null);
    }

    public Iterator reverseIterator() {
        return new ReverseNodeIterator(this, null);
    }

    /**
     * These static accessors take the list as element 0 of the array, matching how AnimationNode.animationOf
     * receives its argument.
     */
    static AnimationNode getFirstNode(Object[] array) {
        return ((Callback) array[constants[0]]).first;
    }

    static int getSize(Object[] array) {
        return ((Callback) array[constants[0]]).size;
    }

    public static void setGuard(final int[] guard) {
        // Replaces the guard shared by every instance, and add reads it on each call.
        Callback.guard = guard;
    }

    public static int[] getGuard() {
        return Callback.guard;
    }

    static {
        // Must run before the guard check below, which reads constants[2], and before any getter
        // reads constants[0] or constants[1].
        initConstants();
        if (getGuard() == null) {
            setGuard(new int[constants[2]]);
        }
    }

    private static void initConstants() {
        // Index 0 is the argument slot, 1 is both the argument array length and the size step, and
        // 2 is the default guard length.
        constants = new int[3];
        constants[0] = 0;
        constants[1] = 1;
        constants[2] = 3;
    }
}
