/*
 * Copy-on-write list that starts out holding just the one element given to its constructor.
 */
package DorroNex;

import java.util.concurrent.CopyOnWriteArrayList;

class SingletonCopyOnWriteList extends CopyOnWriteArrayList
{
	private static final long	serialVersionUID	= 666;

	SingletonCopyOnWriteList(final Element p)
	{
		super();
		this.add(p);
	}
}
