/*
 * Adds to Context one method that returns values as a float array.
 */
package net;

public interface FloatArrayProvider extends Context
{
    float[] toFloatArray();
}
