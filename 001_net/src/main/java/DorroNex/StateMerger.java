/*
 * Merges flag words from a local snapshot into a remote one, attributes keyed by key, slots by
 * kind followed directly by name, and entries by key. mergeInto first builds a map from each local
 * list, then walks the matching remote list. Each remote item that has a local match with
 * different flags gets the result of mergeFlags. The snapshot-level flags are merged last. Only
 * remote items and the remote snapshot are written to.
 */
package DorroNex;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StateMerger {

	/**
	 * Merges the flags of the attributes, slots and entries of {@code local} into
	 * the matching ones of {@code remote}, then merges the snapshot flags.
	 * Items of {@code remote} without a match in {@code local} are left unchanged.
	 */
	public static void mergeInto(Snapshot local, Snapshot remote) {
		List attributes = local.attributes;
		List remoteAttrs = remote.attributes;
		Map attrMap = indexAttributes(attributes);
		for (Iterator iter = remoteAttrs.iterator(); iter.hasNext();) {
			Attribute attr = (Attribute) iter.next();
			Attribute found = (Attribute) attrMap.get(attr.key);
			if (found == null) {
				continue;
			}
			if (attr.flags == found.flags) {
				continue;
			}
			attr.flags = mergeFlags(attr.flags, found.flags);
		}
		List slots = local.slots;
		List remoteSlots = remote.slots;
		Map slotMap = indexSlots(slots);
		for (Iterator iter = remoteSlots.iterator(); iter.hasNext();) {
			Slot slot = (Slot) iter.next();
			Slot found = (Slot) slotMap.get(String.valueOf(slot.kind) + slot.name);
			if (found == null) {
				continue;
			}
			if (slot.flags == found.flags) {
				continue;
			}
			slot.flags = mergeFlags(slot.flags, found.flags);
		}
		List entries = local.entries;
		List remoteEntries = remote.entries;
		Map entryMap = indexEntries(entries);
		for (Iterator iter = remoteEntries.iterator(); iter.hasNext();) {
			Entry entry = (Entry) iter.next();
			Entry found = (Entry) entryMap.get(entry.key);
			if (found == null) {
				continue;
			}
			if (entry.flags == found.flags) {
				continue;
			}
			entry.flags = mergeFlags(entry.flags, found.flags);
		}
		if (remote.flags == local.flags) {
			return;
		}
		remote.flags = mergeFlags(remote.flags, local.flags);
	}

	/**
	 * The first argument is the remote value at every call site, so ret starts from the remote
	 * flags. For example, 0x13 merged with 0x04 first becomes 0x10, then drops bit 0x10 because
	 * the second value lacks it, and returns 1 because the first value has bit 1.
	 */
	private static int mergeFlags(int local, int remote) {
		if (local == remote) {
			return local;
		}
		int ret = local;
		// Clears bits 1, 2 and 4 so that at most one of them is set again below.
		ret &= 0xFFFFFFF8;
		// bit 16 is kept only when both sides have it
		if (!(hasFlag(local, 16) && hasFlag(remote, 16))) {
			ret &= 0xFFFFFFEF;
		}
		// The priority is 1, then 4, then 2. The first of these present on either side is the only
		// one set in the result.
		if (hasFlag(local, 1) || hasFlag(remote, 1)) {
			return ret | 1;
		}
		if (hasFlag(local, 4) || hasFlag(remote, 4)) {
			return ret | 4;
		}
		if (hasFlag(local, 2) || hasFlag(remote, 2)) {
			return ret | 2;
		}
		return ret;
	}

	private static boolean hasFlag(int flags, int flag) {
		return (flags & flag) != 0;
	}

	public static Map indexAttributes(List items) {
		Map map = new LinkedHashMap();
		for (Iterator iter = items.iterator(); iter.hasNext();) {
			Attribute item = (Attribute) iter.next();
			// A later item with the same key replaces an earlier one in the map, so the last local
			// item with that key is the one matched.
			map.put(item.key, item);
		}
		return map;
	}

	public static Map indexSlots(List items) {
		Map map = new LinkedHashMap();
		for (Iterator iter = items.iterator(); iter.hasNext();) {
			Slot item = (Slot) iter.next();
			// The key is the string form of kind followed by name with no separator. Duplicates
			// resolve the same way as for attributes.
			map.put(String.valueOf(item.kind) + item.name, item);
		}
		return map;
	}

	public static Map indexEntries(List items) {
		Map map = new LinkedHashMap();
		for (Iterator iter = items.iterator(); iter.hasNext();) {
			Entry item = (Entry) iter.next();
			map.put(item.key, item);
		}
		return map;
	}

	
}
