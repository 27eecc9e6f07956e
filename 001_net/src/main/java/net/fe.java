/*
 * Declares one operation that returns a timestamp as a long.
 */
package net;

public interface fe {

    long timestamp();

}
