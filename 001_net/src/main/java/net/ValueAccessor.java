/*
 * Reads one float from a UniformKind at a fixed name index and sub-index, both 0 unless given.
 * getType always reports FLOAT. toString joins the kind name with the selected name and sub-name
 * using dots, and drops the parts whose arrays are null.
 */
package net;

public class ValueAccessor implements FloatExpression {
	private UniformKind source;
	private int index;
	private int subIndex;

	public ValueAccessor(UniformKind source) {
		this( source, 0, 0 );
	}

	public ValueAccessor(UniformKind source, int index) {
		this( source, index, 0 );
	}

	public ValueAccessor(UniformKind source, int index, int subIndex) {
		this.source = source;
		this.index = index;
		this.subIndex = subIndex;
	}

	public float evaluate() {
		return source.getValue( index, subIndex );
	}

	public DataType getType() {
		return DataType.FLOAT;
	}

	public String toString() {
		String[] names = source.getNames();
		if (names == null) {
			return source.toString();
		}
		names = source.getSubNames();
		if (names == null) {
			return source + "." + source.getNames()[index];
		}

		return source + "." + source.getNames()[index] + "." + source.getSubNames()[subIndex];
	}

}
