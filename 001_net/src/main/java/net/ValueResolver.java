/*
 * Single-method lookup that maps a name and an int to an int.
 */
package net;

public interface ValueResolver {

    public int lookup(String name, int value);

}
