/*
 * Contract for a resettable sequence that reports its size, count and current index.
 */
package net;

public interface Sequence {
    int size();

    int count();

    void reset();

    int index();
}
