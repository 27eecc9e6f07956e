/*
 * Holds a primary index plus an optional list of secondary indices, and tests whether a source or
 * an index/slot pair matches them through MatchUtil.anyHasBit. All instances share one static key.
 * When the key is non-null, a match first requires the primary value to equal this.index and then
 * tests the secondary value against the list. When the key is null, the primary value itself is
 * tested. The class initializer sets the key to the empty string, so it stays non-null until
 * setKey(null) is called. The initializer also fills the encoded table that constant reads.
 */
package net;

import net.minecraft.ArrayUtil;
import net.minecraft.IndexSource;

public class IndexedSlots {
	
	private int index=-1;
	private int[] indices=null;

	private static String key;

	private static final long[] encodedConstants;
	private static final Integer[] decodedConstants;

	static {
		try {
			long mask = 3607459842986056500L;
			long[] decoded = new long[2];
			int count = 0;
			IndexedSlots.setKey("");
			String data = "";
			int totalLength = "".length();
			int strIdx = 0;
			// Reads the data eight bytes at a time as a big-endian long and XORs each long with
			// mask before storing it.
			while (totalLength > 0) {
				byte[] byteArray = data.substring(strIdx, strIdx + 8).getBytes("");
				strIdx += 8;
				decoded[count++] = ((byteArray[0] & 0xFFL) << 56 | (byteArray[1] & 0xFFL) << 48 | (byteArray[2] & 0xFFL) << 40
						| (byteArray[3] & 0xFFL) << 32 | (byteArray[4] & 0xFFL) << 24 | (byteArray[5] & 0xFFL) << 16
						| (byteArray[6] & 0xFFL) << 8 | byteArray[7] & 0xFFL) ^ mask;
				if (strIdx >= totalLength) break;
			}
			encodedConstants = decoded;
			decodedConstants = new Integer[2];
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}
	
	public IndexedSlots(int single_index) {
		this.index=single_index;
	}
	
	public IndexedSlots(int index,int index2) {
		String current = getKey();
		this.index=index;
		// The single secondary index is kept only if it passes the range check, which includes the
		// non-negative test only when a key is set. Otherwise indices stays null, and addIndex
		// will then ignore every later value.
		if((current==null||index2>=0)&&index2<=constant(7557, 4008205580456390551L))
			this.indices=new int[] {index2}; 

	}
	
	public IndexedSlots(int index,int[] indices) {
		this.index=index;
		this.indices=indices;
	}
	
	


	public int getIndex() {
		return index;
	}

	public int[] getIndices() {
		return indices;
	}

	public boolean matches(IndexSource src) {
		String current = getKey();
		int another = src.primaryIndex();
		if(current!=null){
			if(another!=this.index) return false;
			another= src.secondaryIndex();
		}
		// With no key, the primary index is tested directly against the list.
		return MatchUtil.anyHasBit(another, this.indices);
	}

	public boolean matchesAt(int index,int slot) {
		String current = getKey();
		int another = index;
		if(current!=null){
			if(another!=this.index) return false;
			another = slot;
		}
		return MatchUtil.anyHasBit(another, this.indices); 
	}
	
	// with a key set, skips values out of range and ones already present
	public void addIndex(int newIndex){
		String current = getKey();
		// Nothing here creates the list, so an instance built without indices never gains any.
		if(this.indices==null) return;
		if(current!=null){
			if(newIndex<0) return;   
			if(newIndex>constant(22927, 8801340446165773212L)) return;
			for (int i=0;i<indices.length;i++) {
				if(this.indices[i]==newIndex) return;
			}
		}
		// The extended array returned by ArrayUtil.append replaces the field.
		int[] n=ArrayUtil.append(indices,newIndex);
		this.indices=n;
	}

	@Override
	public String toString() {
		return this.index+""+ArrayUtil.arrayToString(indices);
	}
	
	public static void setKey(String s){
		key=s;
	}
	
	public static String getKey(){
		return key;
	}

	// decodes a packed constant on first use and caches it
	private static int constant(int i, long mask){
		// The slot comes from XORing both arguments with a fixed value, so each call site's pair
		// selects one cache entry. That entry is decoded once and reused afterwards.
		int slot=i^(int)(mask&0x7fffL)^0x7212;
		if(decodedConstants[slot]==null)
			decodedConstants[slot]=(int)(encodedConstants[slot]^mask); 
		return decodedConstants[slot];
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The unchecked cast lets a checked throwable leave the static initializer without being
		// wrapped.
		throw (T) thrown;
	}

}
