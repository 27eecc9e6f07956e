/*
 * Root of the expression nodes; each node reports the DataType its evaluation yields.
 */
package net;

public interface Expression {
    DataType getType();
}
