package net;

public class CachedFloats implements ValueSource, Tickable {
	private final ValueSource source;
	private boolean cached;
	private float[] cache;
	
	private static final String label = "";
	
	public CachedFloats(ValueSource source) {
		this.source = source;
	}
	
	@Override
	public float[] getValues() {
		String[] labels = ValueType.getLabels();
		
		if(labels != null && !cached) {
			cache = source.getValues();
			cached = true;
		}
		
		return cache;
	}
	
	@Override
	public void tick() {
		cached = false;
	}
	
	@Override
	public ValueType provide() {
		return ValueType.FLOAT;
	}
	
	@Override
	public String toString() {
		String value = String.valueOf(source);
		return label + value + "";
	}
}
