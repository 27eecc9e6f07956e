package unnamed;

import java.util.Comparator;

import net.minecraft.client.az;

public class ValueOrderComparator implements Comparator<String>
{
	private SortOrder order;
	private az scorer;
	
	public ValueOrderComparator(SortOrder order, az scorer)
	{
		this.order = order;
		this.scorer = scorer;
	}

	@Override
	public int compare(String o1, String o2)
	{
		double valA = scorer.b(o1);
		double valB = scorer.b(o2);
		
		if (valA < valB) {
			return order == SortOrder.LARGETOSMALL ? 1 : -1;
		}
		else {
			if (valA == valB) {
				return 0;
			}
			else {
				return (order == SortOrder.LARGETOSMALL ? -1 : 1);
			}
		}
	}

}
