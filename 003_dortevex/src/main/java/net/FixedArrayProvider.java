package net;

/**
 * Always returns the array given to the constructor and ignores the expressions, so changes made
 * by callers show up in later calls.
 */
public class FixedArrayProvider implements ArraySource {
	private ValueType[] elements;
	
	public FixedArrayProvider(ValueType[] elements) {
		this.elements = elements;
	}
	
	@Override
	public ValueType[] evaluateAll(Expression[] expressions) {
		return elements;
	}
}
