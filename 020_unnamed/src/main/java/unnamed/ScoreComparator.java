package unnamed;

import java.util.Comparator;

import net.minecraft.id;
import net.minecraft.ij;

public class ScoreComparator  implements Comparator<id>
{
	private ij reference;
	public ScoreComparator(ij position)
	{
		reference = position;
	}
	public int compare(id a, id b)
	{
		double valA = EspHelper.getAngleDifference(EspHelper.getAngleTo(a));
		double valB = EspHelper.getAngleDifference(EspHelper.getAngleTo(b));
		if(valA < valB)
			return -1;
		else
			if(valA > valB) return 1;
			else return 0;
	}
}
