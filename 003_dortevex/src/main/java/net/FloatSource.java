package net;

/**
 * An expression whose float result is read through getValue.
 */
public interface FloatSource extends Expression {
	public float getValue();
}
