package unnamed;

import java.util.Comparator;

import net.minecraft.id;
import net.minecraft.ij;

public class DistanceComparator  implements Comparator<id>
{
	private ij reference;
	
	public DistanceComparator(ij position)
	{
		reference = position;
	}
	
	public int compare(id a, id b)
	{
		double valA = reference.a(a);
		double valB = reference.a(b);
		
		if (valA < valB)
			return -1;
		else
			if (valA == valB)
				return 0;
			else
				return 1;
	}
}
