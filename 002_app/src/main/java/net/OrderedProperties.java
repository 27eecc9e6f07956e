/*
 * A Properties table that remembers the order keys were first put, so keySet and keys list them in
 * insertion order.
 */
package net;

import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.Properties;
import java.util.Set;

public class OrderedProperties extends Properties{
	private final Set<Object> orderedKeys = new LinkedHashSet<>();
	
	@Override
	public synchronized Object put(Object obj, Object obj2)
    {
        // Putting an existing key again keeps its first position.
        orderedKeys.add(obj);
        return super.put(obj, obj2);
    }
	
	@Override
	public Set<Object> keySet()
    {
        Set<Object> originalKeys = super.keySet();
        // Drops keys removed through un-overridden paths such as remove or clear before exposing
        // the read-only order.
        orderedKeys.retainAll(originalKeys);
        return Collections.unmodifiableSet(orderedKeys);
    }
	
	@Override
	public synchronized Enumeration<Object> keys()
    {
        return Collections.enumeration(keySet());
    }
}
