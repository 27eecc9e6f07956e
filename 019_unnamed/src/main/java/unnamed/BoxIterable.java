/*
 * Lets a for-each loop walk the box between two q5 corners: each iterator() call builds a new
 * BlockPosIterator from those corners.
 */
package unnamed;

import java.util.Iterator;

import net.minecraft.q5;

class BoxIterable implements Iterable
{
	private final q5 min;
	private final q5 max;
	
	BoxIterable(q5 min, q5 max)
	{
		this.min = min;
		this.max = max;
	}
	
	@Override
	public Iterator iterator()
	{
		return new BlockPosIterator(this, this.min, this.max);
	}
}
