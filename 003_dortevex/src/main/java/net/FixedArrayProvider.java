/*
 * ArraySource that ignores the expressions passed in and returns the array given at construction.
 */
package net;

public class FixedArrayProvider implements ArraySource {
	private DataType[] elements;
	
	public FixedArrayProvider(DataType[] elements) {
		this.elements = elements;
	}
	
	@Override
	public DataType[] evaluateAll(Expression[] expressions) {
		return elements;
	}
}
