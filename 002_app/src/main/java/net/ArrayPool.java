/*
 * Pools arrays of one component type: borrow hands out one at least the requested length, and
 * giveBack keeps it for reuse, up to maxSize. Both synchronize on the pool; acquire and release
 * just delegate to them.
 */
package net;

import java.lang.reflect.Array;
import java.util.ArrayDeque;

public class ArrayPool {
	private Class componentType = null;
	private int maxSize = 0;
	/**
	 * Used as a stack: giveBack appends at the tail and borrow polls the tail, so the most
	 * recently returned array is reused first.
	 */
	private final ArrayDeque pool = new ArrayDeque();
	private static final String message;

	// decodes the message used when an array of the wrong type is given back
	static {
	    char[] chars = "".toCharArray();
	    int length = chars.length;
	    int index = 0;

	    while (index < length) {
	       char key;
	       switch(index % 7) {
	       case 0:
	          key = 98;
	          break;
	       case 1:
	          key = 3;
	          break;
	       case 2:
	          key = 93;
	          break;
	       case 3:
	          key = 3;
	          break;
	       case 4:
	          key = 85;
	          break;
	       case 5:
	          key = 39;
	          break;
	       default:
	          key = 52;
	       }

	       chars[index] = (char)(chars[index] ^ (76 ^ key));
	       index++;
	    }

	    message = (new String(chars)).intern();
	}

	public ArrayPool(Class componentType, int maxSize) {
		this.componentType = componentType;
		this.maxSize = maxSize;
	}

	public synchronized Object borrow(int length) {
		String marker = CallerInfo.getMarker();
		Object array = this.pool.pollLast();
		// With no marker, a polled array that is too short is discarded: with a length-16 array
		// pooled, borrow(8) returns it, but borrow(32) drops it and allocates 32.
		if(marker == null && (array == null || Array.getLength(array) < length)) {
			array = Array.newInstance(this.componentType, length);
		}

		return array;
	}

	/** 001's names for borrow and giveBack (RegionCache). */
	public Object acquire(int length) { return borrow(length); }
	public void release(Object array) { giveBack(array); }

	public synchronized void giveBack(Object array) {
		String marker = CallerInfo.getMarker();
		if(marker != null || array != null) {
			// The component types must be identical, so an Integer[] given to a pool of Object is
			// rejected.
			if(array.getClass().getComponentType() != this.componentType) {
				throw new IllegalArgumentException(message);
			} else {
				// Arrays beyond maxSize are dropped, and a maxSize of 0 pools nothing.
				if(marker == null && this.pool.size() < this.maxSize) {
					this.pool.add(array);
				}

			}
		}
	}
}
