/*
 * List that records each element passed to add as its owner's lastAdded before appending it.
 */
package DorroNex;

import java.util.ArrayList;

class OwnedList extends ArrayList
{
	OwnedList(final Slot owner, final int initialCapacity)
	{
		super(initialCapacity);
		this.owner = owner;
	}

	@Override
	public boolean add(final Object p)
	{
		this.owner.lastAdded = p;
		return super.add(p);
	}

	/** The owner */
	final Slot	owner;
}
