/*
 * Sorts SortableEntry objects by ascending order, descending priority, group, then name while
 * LanguageLoader is enabled.
 */
package net;

import java.util.Comparator;

class OrderComparator implements Comparator
{
	
	@Override
	public int compare(Object object, Object object2)
	{
		boolean enabled = LanguageLoader.isEnabled();
		SortableEntry entry = (SortableEntry) object;
		SortableEntry other = (SortableEntry) object2;
		if (enabled && entry.order != other.order)
		{
			return entry.order  - other.order;
		}
		else if (enabled ? entry.priority != other.priority : entry.order != other.order)
		{
			return other.priority - entry.priority;
		}
		else if (!enabled || !entry.group.equals(other.group))
		{
			return entry.group.compareTo(other.group);
		}
		else
		{
			return entry.name.compareTo(other.name);
		}
	}
}
