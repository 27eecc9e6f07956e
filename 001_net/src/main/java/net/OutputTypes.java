/*
 * Derives an array of data types from the argument expressions it is given.
 */
package net;

public interface OutputTypes {
    DataType[] getOutputTypes(Expression[] args);
}
