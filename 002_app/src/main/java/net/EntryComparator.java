/*
 * Orders SortableEntry objects. When ArrayGuard.getGuard() returns a guard, entries sort by order
 * ascending, then priority descending, then group, then name.
 */
package net;

import java.util.Comparator;

class EntryComparator implements Comparator {
	@Override
	public int compare(Object o1, Object o2) {
		SortableEntry first = (SortableEntry)o1;
		int[] guard = ArrayGuard.getGuard();
		SortableEntry second = (SortableEntry)o2;
		int firstOrder = first.order;
		int secondOrder = second.order;
		// without a guard only the priority and the group are compared
		if(guard == null) {
			if(firstOrder != secondOrder) {
				// Higher priority sorts first: priorities 5 and 3 give 3 - 5 = -2, which places
				// the first entry ahead.
				return second.priority - first.priority;
			}

			return first.group.compareTo(second.group);
		}

		if(firstOrder != secondOrder) {
			return first.order - second.order;
		}

		if(first.priority != second.priority) {
			return second.priority - first.priority;
		}

		if(!first.group.equals(second.group)) {
			return first.group.compareTo(second.group);
		}

		return first.name.compareTo(second.name);
	}
}
