/*
 * Maps integer ids to SmoothedValue objects in one static map and issues ids from a shared
 * IdSequence seeded with 1. When a token is present, lookup creates an id's entry on first use,
 * seeded with the given point, and returns its smoothTowardsWithBounds result.
 */
package net;

import java.util.HashMap;
import java.util.Map;

public class LookupCache
{
    private static Map cache;
    private static IdSequence counter;

    public LookupCache()
    {
    }

    public static float lookup(int id, float x, float y, float z)
    {
        String token = UniformBase.getToken();
        // Locking the map makes the get-then-put pair atomic, so callers with the same id share
        // one entry.
        synchronized(cache)
        {
            Integer key = Integer.valueOf(id);
            SmoothedValue value = (SmoothedValue)cache.get(key);
            if(token != null && value == null)
            {
                value = new SmoothedValue(x, y, z);
                cache.put(key, value);
            }
            return value.smoothTowardsWithBounds(x, y, z);
        }
    }

    public static int nextId()
    {
        synchronized(counter)
        {
            return counter.nextId();
        }
    }

    public static void clearCache()
    {
        synchronized(cache)
        {
            cache.clear();
        }
    }

    static 
    {
        cache = new HashMap();
        counter = new IdSequence(1);
    }
}
