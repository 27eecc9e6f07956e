/*
 * Converts an arbitrary value to a string, and implementations cast it to the type they expect.
 */
package net;

public interface Stringifier {

    public String convert(Object value);

}
