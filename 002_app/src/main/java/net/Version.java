/*
 * Immutable version made of major, minor and patch parts plus an optional suffix. getCode folds
 * the parts into one int using values from constant. Both getCode and toString branch on whether
 * the shared key in IndexedSlots is null, so their output changes when that key is set. The static
 * initializer fills the encoded table that constant reads, unpacking eight-byte groups from two
 * strings in turn.
 */
package net;

public class Version {
	
	private final int major,minor,patch; 
	
	private final String suffix;

	private static final long[] encodedConstants;
	private static final Integer[] decodedConstants;

	static {
		try {
			long mask = 2933376168806802901L;
			long[] decoded = new long[6];
			int count = 0;
			String data = "";
			int totalLength = "".length();
			int strIdx = 0;
			boolean secondPart = false;
			while (totalLength > 0) {
				byte[] byteArray = data.substring(strIdx, strIdx + 8).getBytes("");
				strIdx += 8;
				decoded[count++] = ((byteArray[0] & 0xFFL) << 56 | (byteArray[1] & 0xFFL) << 48 | (byteArray[2] & 0xFFL) << 40
						| (byteArray[3] & 0xFFL) << 32 | (byteArray[4] & 0xFFL) << 24 | (byteArray[5] & 0xFFL) << 16
						| (byteArray[6] & 0xFFL) << 8 | byteArray[7] & 0xFFL) ^ mask;
				if (strIdx >= totalLength) {
					// The loop ends only after the second string is exhausted.
					if (secondPart) break;
					// the packed values continue in a second string
					secondPart = true;
					data = "";
					totalLength = "".length();
					strIdx = 0;
				}
			}
			encodedConstants = decoded;
			decodedConstants = new Integer[6];
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	public Version(int major,int minor) {
		// Patch defaults to 0 and suffix to null.
		this(major,minor,0);
	}
	
	public Version(int major,int minor, int patch) {
		this(major,minor,patch,null);
	}
	
	public Version(int major,int minor, int patch,String suffix) {
		this.major   =  major;
		this.minor	 =  minor;
		this.patch	 =  patch;
		this.suffix  =  suffix;
	}


	public int getMajor() {
		return major;
	}


	public int getMinor() {
		return minor;
	}
	
	public int getPatch() {
		return patch;
	}
	
	public int getCode() {
		// Without a key, only minor plus a constant is returned. With a key, minor and then patch
		// are checked against limits to pick which weighted sum to use. In the middle branch the
		// limit value replaces patch, so patch is capped.
		String current = IndexedSlots.getKey();
		if(current==null)
			return this.minor+constant(1377, 9070916787901130989L);
		if(this.minor>constant(1377, 9070916787901130989L))
			return this.major*constant(24893, 7405351636371737778L)+this.minor;
		if(this.patch>constant(11501, 8893752412953952611L))
			return this.major*constant(29686, 6439937351593762428L)+this.minor*constant(22589, 5695868498695730608L)+constant(11501, 8893752412953952611L);
   		return this.major*constant(29686, 6439937351593762428L)+this.minor*constant(32460, 1064944172804051783L)+this.patch;
	}
	
	@Override
	public String toString() {
		// The parts are joined with no separator, so 1, 2, 3 gives "123". The suffix is appended
		// when present or when the key is null, and in that case a null suffix adds the text null.
		if(IndexedSlots.getKey()==null||this.suffix!=null)
			return this.major+""+this.minor+""+this.patch+this.suffix;
		return this.major+""+this.minor+""+this.patch;
		
	}

	// decodes a packed constant on first use and caches it
	private static int constant(int index, long key){
		// Same lazy decode-and-cache scheme as in IndexedSlots, with its own XOR value for the
		// slot.
		int slot=index^(int)(key&0x7fffL)^0x6d8e;
		if(decodedConstants[slot]==null)
			decodedConstants[slot]=(int)(encodedConstants[slot]^key); 
		return decodedConstants[slot];
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
