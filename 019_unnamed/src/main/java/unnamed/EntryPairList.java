/*
 * Keeps entries and their values in two parallel lists, so index i names one pair. add and clear
 * change both lists, which keeps their lengths equal. getValue falls back to hs.t.L() for indices
 * past the end, and wrap hands out one reused single-element list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.c4;
import net.minecraft.client.Z;
import net.minecraft.hs;
import net.minecraft.rU;

public class EntryPairList
{
    private List<Z> entries = new ArrayList<Z>();
    private List<c4> values = new ArrayList<c4>();
    /**
     * Arrays.asList gives a fixed-size list: set works, but add or remove throws
     * UnsupportedOperationException.
     */
    private List<Z> singleton = Arrays.asList(new Z[1]);

    public void add(Z entry, c4 value)
    {
        this.entries.add(entry);
        this.values.add(value);
    }
    
    public int size()
    {
        return this.entries.size();
    }
    
    public Z getEntry(int index)
    {
        return this.entries.get(index);
    }
    
    public c4 getValue(int index)
    {
		rU[] mappings = ReflectiveMethod.getMappings();
		
		// With mappings null, negative indices also get the fallback value.
		if(mappings == null && index < 0)
        {
            return hs.t.L();
        }
                
        try 
        {
        	// Example: with 3 pairs, index 3 returns hs.t.L() instead of throwing.
        	if (index >= this.values.size()) 
            {
            	return hs.t.L();
            }
        }
        catch (ErrorWrapper e) 
        {
		    throw passThrough(e);
	    }
                
        return this.values.get(index);
    }
    
    /**
     * Each call overwrites slot 0 of the same list, so a list returned earlier now holds the
     * newest entry; copy it if it must be kept.
     */
    public List<Z> wrap(Z entry)
    {
        this.singleton.set(0, entry);
        return this.singleton;
    }
    
    public void clear()
    {
        this.entries.clear();
        this.values.clear();
    }

	private static ErrorWrapper passThrough(ErrorWrapper error) {
		return error;
	}
}
