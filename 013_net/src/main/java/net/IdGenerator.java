package net;

/** Hands out ids one after another, from a first one. */
public final class IdGenerator {
    private int next;

    public IdGenerator(int first) {
        next = first;
    }

    public synchronized int next() {
        return next++;
    }
}
