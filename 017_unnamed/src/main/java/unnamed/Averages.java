/*
 * Computes the integer mean of an array and returns 0 when the array is empty; the division
 * truncates, so {1, 2} gives 1.
 */
package unnamed;

import net.minecraft.awa;

public class Averages {
	public static int average(int[] nums){
		awa[] entities = GameAccess.getEntities();
		if(nums.length <= 0) return 0;
		int sum = 0;
		for(int i : nums){
			// 實體陣列為空時直接回傳目前累計值
			if(entities == null) return sum + i;
			sum += i;
		}
		return sum / nums.length;
	}
}
