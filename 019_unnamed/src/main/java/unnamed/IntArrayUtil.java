/*
 * Computes the integer mean of an int array by summing and dividing, truncating toward zero; an
 * empty array gives 0.
 */
package unnamed;

public class IntArrayUtil {
	public static int average(int[] intArray) {
		if (intArray.length <= 0) {
			return 0;
		}
		int sum = 0;
		for (int i = 0; i < intArray.length; i++) {
			int val = intArray[i];
			sum += val;
		}
		int result = sum / intArray.length;
		return result;
	}
}
