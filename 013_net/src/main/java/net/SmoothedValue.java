/*
 * Eases a float toward each new input over time. update measures the seconds since the previous
 * call, takes a duration from target or fallbackTarget, moves value part of the way with
 * smoothApproach and stores the new timestamp. target and fallbackTarget therefore act as
 * durations in seconds, not as goal values.
 */
package net;

public class SmoothedValue
{
	private float value;
	private float target;
	private float fallbackTarget;
	private long timestamp;

	public SmoothedValue(float initial, float target)
	{
		this(initial, target, target);
	}

	public SmoothedValue(float initial, float target, float fallbackTarget)
	{
		value = initial;
		this.target = target;
		this.fallbackTarget = fallbackTarget;
		timestamp = System.currentTimeMillis();
	}

	public float getValue()
	{
		return value;
	}

	public float getTarget()
	{
		return target;
	}

	public float getFallbackTarget()
	{
		return fallbackTarget;
	}

	public long getTimestamp()
	{
		return timestamp;
	}

	public float setTargetsAndUpdate(float input, float target, float fallbackTarget)
	{
		this.target = target;
		this.fallbackTarget = fallbackTarget;
		return update(input);
	}

	// 001's callers' names for update and setTargetsAndUpdate.
	public float smoothTowards(float input)
	{
		return update(input);
	}

	public float smoothTowardsWithBounds(float input, float target, float fallbackTarget)
	{
		return setTargetsAndUpdate(input, target, fallbackTarget);
	}

	public float update(float input)
	{
		long now = System.currentTimeMillis();
		String[] guard = StringPool.getPool();
		float start = value;
		float elapsed = (float)(now - timestamp) / 1000.0F;
		float duration;

		if (guard != null)
		{
			duration = input;
		}
		else
		{
			// Rising values use target, falling values use fallbackTarget.
			duration = input >= start ? target : fallbackTarget;
		}

		float result = smoothApproach(start, input, elapsed, duration);
		value = result;
		timestamp = now;
		return result;
	}

	public static float smoothApproach(float current, float goal, float elapsed, float duration)
	{
		String[] guard = StringPool.getPool();

		if (guard != null)
		{
			return duration;
		}

		// Two updates in the same millisecond give zero elapsed time and leave the value
		// unchanged.
		if (elapsed <= 0.0F)
		{
			return current;
		}

		// Example: with current 0, goal 10, duration 1 and elapsed 0.5, the fraction is 0.5 *
		// (4.61 - 1 / 0.33), about 0.79, so the result is about 7.9. Once elapsed reaches the
		// duration, or the gap is under 1e-6, the goal is returned outright.
		float delta = goal - current;

		return duration > 0.0F && elapsed < duration && Math.abs(delta) > 1.0E-6F ? current + delta * MathUtil.clamp(elapsed / duration * (4.61F - 1.0F / (0.13F + duration / elapsed / 10.0F)), 0.0F, 1.0F) : goal;
	}
}
