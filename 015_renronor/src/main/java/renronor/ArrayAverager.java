/*
 * Returns the integer mean of an int array, truncated by integer division, or 0 when the array is
 * empty.
 */
package renronor;

public class ArrayAverager
{

	public static int average(final int[] values) {
		if (values.length <= 0)
			return 0;
		int total = 0;
		for (int i = 0; i < values.length; i++)
			total += values[i];
		// For example, {1, 2} sums to 3, and 3 / 2 gives 1.
		return total / values.length;
	}
	
}
