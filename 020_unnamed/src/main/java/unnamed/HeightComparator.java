package unnamed;

import java.util.Comparator;

import net.minecraft.ij;

public class HeightComparator  implements Comparator<ij>
{
	public HeightComparator()
	{
	}
	public int compare(ij a, ij b)
	{
		double valA = a.b_4();
		double valB = b.b_4();
		
		if (valA < valB)
			return -1;
		else
			if (valA == valB)
				return 0;
			else
				return 1;
	}
}
