/*
 * Supplies a single ValueType on each call to provide.
 */
package net;

public interface ItemProvider {
    ValueType provide();
}
