package net;

/**
 * An expression whose float result is read through getValue.
 */
public interface FloatSource extends Expression {
	public float getValue();

	// 002's callers' name for getValue.
	default float getAmount() {
		return getValue();
	}
}
