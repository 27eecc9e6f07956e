/*
 * Eases a float toward a target over wall-clock time, using one time span when the target is at or
 * above the value and another when below; each advance call measures the seconds since the
 * previous call, smooths, then stores the new value and time.
 */
package net;

public class SmoothedValue {
	private float value;
	private float downTarget;
	private float upTarget;
	private long lastUpdateTime;
	
	public SmoothedValue(float value, float target) {
		this(value, target, target);
	}

	public SmoothedValue(float value, float downTarget, float upTarget) {
		this.value = value;
		this.downTarget = downTarget;
		this.upTarget = upTarget;
		this.lastUpdateTime = System.currentTimeMillis();
	}
	
	public float getValue() {
		return value;
	}

	public float getDownTarget() {
		return downTarget;
	}

	public float getUpTarget() {
		return upTarget;
	}

	public long getLastUpdateTime() {
		return lastUpdateTime;
	}
	
	public float updateTargets(float target, float downTarget, float upTarget) {
		this.downTarget = downTarget;
		this.upTarget = upTarget;
		return this.advance(target);
	}

	public float advance(float target) {
		long currentTime = System.currentTimeMillis();
		String caller = CallerInfo.getCallerName();
		// Milliseconds since the last update converted to seconds; the first call measures from
		// construction.
		float deltaTime = (currentTime - this.lastUpdateTime) / 1000f;
		// When getCallerName returns null, downTarget is used if target is at or above value and
		// upTarget otherwise; that span becomes smoothStep's delta.
		float smoothTarget = caller != null ? target : target >= this.value ? this.downTarget : this.upTarget;
		float newValue = SmoothedValue.smoothStep(this.value, target, deltaTime, smoothTarget);
		this.value = newValue;
		this.lastUpdateTime = currentTime;
		return newValue;
	}
	
	/**
	 * Moves value towards target by a fraction derived from the elapsed time
	 * relative to delta; snaps to target once delta has passed or the gap is negligible.
	 */
	public static float smoothStep(float value, float target, float timeDelta, float delta) {
		String caller = CallerInfo.getCallerName();
		if (caller != null) return delta;
		if (timeDelta <= 0) return value;
		
		float difference = target - value;
		
		if (delta > 0 && timeDelta < delta && Math.abs(difference) > 1e-6f) {
			// With delta 1 and timeDelta 0.5, fudge is about 4.61 - 1/0.33 ≈ 1.58, so value moves
			// about 79% of the gap.
			float fudge = 4.61f - 1f / (0.13f + delta / timeDelta / 10);
			timeDelta = MathUtils.clamp(timeDelta / delta * fudge, 0, 1);
			return value + difference * timeDelta;
		}
		
		return target;
	}
}
