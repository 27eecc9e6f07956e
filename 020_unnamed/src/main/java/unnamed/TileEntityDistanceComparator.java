package unnamed;

import java.util.Comparator;

import net.minecraft.ij;
import net.minecraft.tZ;

public class TileEntityDistanceComparator  implements Comparator<tZ>
{
	private ij reference;
	
	public TileEntityDistanceComparator(ij position)
	{
		reference = position;
	}
	
	public int compare(tZ a, tZ b) {
		double valA = reference.a(a.g().a_4(0.5D, -0.5D, 0.5D));
		double valB = reference.a(b.g().a_4(0.5D, -0.5D, 0.5D));
		
		return valA < valB ? -1 : valA == valB ? 0 : 1;
	}
}
