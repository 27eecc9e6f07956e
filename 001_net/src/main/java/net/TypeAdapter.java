/*
 * Converts values of one type to text, reports that type and a name, and tests values.
 */
package net;

public interface TypeAdapter{


    String format(Object value);

    Class getType();

    boolean matches(Object value);

    String getName();
}
