/*
 * Single-method contract that turns an array of Context values into ValueType values.
 */
package net;

public interface ArrayConverter {
    ValueType[] convert(Context[] array);
}
