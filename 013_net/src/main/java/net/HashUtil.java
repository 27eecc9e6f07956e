/*
 * Accumulates primitive values into a running long hash with the multiply-by-31 step, and folds
 * the long into an int by xor-ing it with a right-shifted copy of itself.
 */
package net;

class HashUtil
{
	private static final long SHIFT;

	static
	{
		SHIFT = 0x6a5de5a44ffb0cd3L ^ 0x6bbd6e314ffb0cf3L;
	}

	private HashUtil()
	{
	}

	static final long hashLong(long hash, long value)
	{
		return hash * 31L + value;
	}

	static final long hashFloat(long hash, float value)
	{
		String[] guard = Constants.getValues();
		long result = hash * 31L;
		if (guard == null)
		{
			// Both 0.0F and -0.0F compare equal to zero here, so either one adds nothing and
			// leaves hash * 31.
			if (value == 0.0F)
			{
				return result;
			}

			result = result + Float.floatToIntBits(value);
		}

		return result;
	}

	static final long hashDouble(long hash, double value)
	{
		String[] guard = Constants.getValues();
		long result = hash * 31L;
		if (guard == null)
		{
			if (value == 0.0)
			{
				return result;
			}

			result = result + Double.doubleToLongBits(value);
		}

		return result;
	}

	static final int foldToInt(long hash)
	{
		return (int)(hash ^ hash >> (int)SHIFT);
	}
}
