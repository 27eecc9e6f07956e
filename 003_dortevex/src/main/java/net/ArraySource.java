/*
 * Contract for turning an array of expressions into an array of DataType values.
 */
package net;

public interface ArraySource {
	public DataType[] evaluateAll(Expression[] expressions);
}
