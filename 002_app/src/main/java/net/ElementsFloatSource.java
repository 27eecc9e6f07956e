/*
 * Evaluates to a float array by handing its stored element expressions to the wrapped
 * ExpressionContext, always reports the FLOAT_ARRAY type, and prints as the context's text
 * followed by a fixed suffix.
 */
package net;

public class ElementsFloatSource implements FloatArrayExpression {
	private final ExpressionContext source;
	private final Expression[] elements;
	private static final String TO_STRING_SUFFIX;
	
	// suffix text is stored XOR-encoded and decoded once at class load
	static {
		char[] chars = "".toCharArray();
		int index = 0;
		while (index < chars.length) {
			int mask;
			// The mask follows the character index modulo 7, so the same seven masks repeat across
			// the text.
			switch(index % 7) {
				case 0:
					mask = 18;
					break;
				case 1:
					mask = 97;
					break;
				case 2:
					mask = 51;
					break;
				case 3:
					mask = 112;
					break;
				case 4:
					mask = 22;
					break;
				case 5:
					mask = 99;
					break;
				default:
					mask = 104;
					break;
			}
			// XOR is its own inverse, so applying the combined mask once per character turns the
			// stored text back into the readable suffix.
			chars[index] = (char) (chars[index] ^ (55 ^ mask));
			index++;
		}
		// Interning lets every instance share one copy of the decoded suffix.
		TO_STRING_SUFFIX = new String(chars).intern();
	}
	
	public ElementsFloatSource(ExpressionContext source, Expression[] elements) {
		this.source = source;
		this.elements = elements;
	}
	
	@Override
	public float[] evaluate() {
		return source.evalFloatArray(elements);
	}
	
	@Override
	public DataType getType() {
		return DataType.FLOAT_ARRAY;
	}
	
	@Override
	public String toString() {
		return source + TO_STRING_SUFFIX;
	}
}
