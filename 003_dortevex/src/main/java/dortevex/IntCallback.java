/*
 * A single-method callback that takes one int and returns nothing, so a lambda can implement it.
 */
package dortevex;

public interface IntCallback
{
    void accept(final int value);
}
