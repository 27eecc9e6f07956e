/*
 * Wraps a float-array expression so its array is computed at most once between ticks, and tick
 * clears the flag so the next evaluate recomputes it.
 */
package net;

public class CachedFloats implements FloatArrayExpression, Tickable {
	private final FloatArrayExpression source;
	private boolean cached;
	private float[] cache;
	
	private static final String label = "";
	
	public CachedFloats(FloatArrayExpression source) {
		this.source = source;
	}
	
	@Override
	public float[] evaluate() {
		String[] labels = ValueType.getLabels();
		
		// Recomputes only when labels exist and nothing is held. Otherwise the last stored array
		// is returned, which is null before the first fill.
		if(labels != null && !cached) {
			cache = source.evaluate();
			cached = true;
		}
		
		return cache;
	}
	
	@Override
	public void tick() {
		cached = false;
	}
	
	@Override
	public DataType getType() {
		return DataType.FLOAT_ARRAY;
	}
	
	@Override
	public String toString() {
		String value = String.valueOf(source);
		return label + value + "";
	}
}
