/*
 * Keeps an ordered list of StringPair entries that allows duplicate keys and is searched by key
 * ignoring case, beside a static int state that the class initializer and failed lookups write.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import net.minecraft.rU;

public class ClassEntries
{
	private ArrayList<StringPair> entries = new ArrayList<StringPair>();

	private static int state;
	
	public ArrayList<StringPair> getEntries()
	{
		return this.entries;
	}
	
	static
	{
		// At class load state is 0, so computeStateCode gives 4 and state becomes 3; from then on
		// computeStateCode returns 0 unless state goes back to 0.
		if (computeStateCode() != 0) setState(3);
	}
	
	public void addEntry(String key)
	{
		this.entries.add(new StringPair(key));
	}
	
	public void addEntryWithValue(String key, String value)
	{
		this.entries.add(new StringPair(key, value));
	}
	
	public StringPair findEntry(String key)
	{
		int code = computeStateCode();
		Iterator<StringPair> iterator = this.entries.iterator();
		// with a non-zero code the first element is read before hasNext() is checked
		boolean checkNext = code == 0;
		while (true)
		{
			if (checkNext)
			{
				if (!iterator.hasNext())
				{
					if (rU.af() == null) setState(code + 1);
					return null;
				}
				checkNext = false;
				continue;
			}
			StringPair entry = iterator.next();
			// Returns the earliest match in insertion order.
			if (entry.getFirst().equalsIgnoreCase(key)) return entry;
			checkNext = true;
		}
	}
	
	public boolean hasEntry(String key)
	{
		return findEntry(key) != null;
	}
	
	public void clear()
	{
		this.entries.clear();
	}
	
	public void removeEntry(String key)
	{
		StringPair entry = findEntry(key);
		// Only the first case-insensitive match is removed; later entries with the same key stay
		// in the list.
		if (entry != null) this.entries.remove(entry);
	}
	
	public static void setState(int value)
	{
		state = value;
	}
	
	public static int getState()
	{
		return state;
	}
	
	public static int computeStateCode()
	{
		int code = getState();
		return code == 0 ? 3 + 1 : 0;
	}
}
