package dortevex;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.n3;

/**
 * Keeps entries by int index plus a cached list of them. The list is rebuilt only when something
 * changed and the platform is ready.
 */
public class EntryRegistry {
	
    private Map<Integer, Entry> entries = new HashMap<Integer, Entry>();
    
    /**
     * Snapshot of the entry values, rebuilt lazily by {@link #values()}.
     */
    private List<Entry> values = new ArrayList<Entry>();
	
    /**
     * Set when the entries changed since the last snapshot.
     */
    private boolean dirty = EntryRegistry.constants[0] != 0;

    /**
     * Marks the snapshot stale on every put, even when an entry replaces itself.
     */
    public Entry put(int index, Entry entry){
    	Entry result = this.entries.put(Integer.valueOf(index), entry);
    	this.markDirty(new Object[EntryRegistry.constants[0]]);
		return result;
	}

	public Entry get(int index){
		return this.entries.get(Integer.valueOf(index));
	}

    public int size() {
        return this.entries.size();
    }

    public Entry remove(int index) {
    	
    	Entry result = this.entries.remove(Integer.valueOf(index));  
        // Only a removal that actually took something marks the snapshot stale.
        if(result != null){
        	this.markDirty(new Object[EntryRegistry.constants[0]]);
        }
        return result;
    }

    public void clear() {
        this.entries.clear();
        this.markDirty(new Object[EntryRegistry.constants[0]]);
    }

    private void markDirty(Object[] args) {
		// constants[1] is 1, so this sets dirty to true. constants[0] is 0 (0x21 & ~0x21), which
		// is why the field starts false.
		this.dirty = EntryRegistry.constants[1] != 0;
	}
	
    /**
     * Returns the values, refreshing the snapshot only when ready and changed.
     */
	public List<Entry> values() {
    	
		final boolean isReady = Platform.isReady();
		
        // When not ready, the old list comes back and dirty stays set, so a later ready call
        // rebuilds it. The same list instance is always returned, so holders of it see it cleared
        // and refilled, in HashMap order.
        if (isReady && this.dirty) {
            this.values.clear();
            this.values.addAll(this.entries.values());
            this.dirty = EntryRegistry.constants[0] != 0;
        }
        return this.values;
    }
	
	private static int[] constants;
    
    static {
        initConstants();
    }
    
    private static n3 passThrough(n3 exception) {
        return exception;
    }
    
    private static void initConstants() {
        EntryRegistry.constants = new int[2];
        EntryRegistry.constants[0] = (0x8A ^ 0xAB) & ~(0xE7 ^ 0xC6);
        EntryRegistry.constants[1] = " ".length();
    }

}
