/*
 * Sorts SortableEntry objects by descending priority, then group, then name while LanguageLoader
 * is enabled.
 */
package net;

import java.util.Comparator;

import net.minecraft.r_;

public class PriorityNameComparator implements Comparator
{
	
	@Override
	public int compare(Object object, Object object2)
	{
		SortableEntry entry = (SortableEntry) object;
		boolean enabled = LanguageLoader.isEnabled();
		SortableEntry other = (SortableEntry) object2;
		if (enabled && entry.priority != other.priority)
		{
			return other.priority - entry.priority;
		}
		else if (enabled ? !r_.a((Object) entry.group, (Object) other.group) : entry.priority == 0)
		{
			return entry.group.compareTo(other.group);
		}
		else
		{
			return entry.name.compareTo(other.name);
		}
	}
}
