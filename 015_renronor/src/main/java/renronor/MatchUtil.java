/*
 * Static membership tests over arrays, used by MetaMatcher to check block ids and metas. Each
 * method treats a null array as matching everything, so a null list means no restriction, while an
 * empty array matches nothing.
 */
package renronor;

import net.minecraft.fQ;
import net.minecraft.pV;
import net.minecraft.client.ed;

public class MatchUtil
{
	/**
	 * A block matches if any matcher accepts it through MetaMatcher.matches, which checks both id
	 * and meta.
	 */
	public static boolean matchesAny(final fQ block, final MetaMatcher[] matchers) {
		if (null == matchers)
			return true; // Any element when null
		for (int i = 0; i < matchers.length; i++)
			if (matchers[i].matches(block))
				return true;
		return false;
	}
	
	public static boolean matchesAnyMeta(final int id, final int meta, final MetaMatcher[] matchers) {
		if (null == matchers)
			return true;
		for (int i = 0; i < matchers.length; i++)
			if (matchers[i].matches(id, meta))
				return true;
		return false;
	}
	
	/**
	 * Compares ids only and ignores each matcher's meta set.
	 */
	public static boolean matchesAnyId(final int id, final MetaMatcher[] matchers) {
		if (null == matchers)
			return true;
		for (int i = 0; i < matchers.length; i++)
			if (matchers[i].getId() == id)
				return true;
		return false;
	}
	
	public static boolean containsInt(final int val, final int[] arr) {
		if (null == arr)
			return true;
		for (int i = 0; i < arr.length; i++)
			if (arr[i] == val)
				return true;
		return false;
	}
	
	/**
	 * Elements and types are compared by reference, not with equals.
	 */
	public static boolean containsElement(final ed e, final ed[] arr) {
		if (null == arr)
			return true;
		for (int i = 0; i < arr.length; i++)
			if (arr[i] == e)
				return true;
		return false;
	}
	
	public static boolean containsType(final pV t, final pV[] arr) {
		if (null == arr)
			return true;
		for (int i = 0; i < arr.length; i++)
			if (arr[i] == t)
				return true;
		return false;
	}
}
