package unnamed;

class Bounds {
	public int right;

	public int bottom;
	public int left;

	final CharTextureFont charTextureFont;

	private Bounds(CharTextureFont aCharTextureFont) {
		this.charTextureFont = aCharTextureFont;
	}

	Bounds(CharTextureFont charTextureFont, Bounds bounds) {

		this(charTextureFont);
	}

	public int top;

	/** 019's DrawUtils' flag table: set, so its loops take their usual bounds. */
	private static net.minecraft.rU[] lock = new net.minecraft.rU[0];

	public static net.minecraft.rU[] getLock() {
		return lock;
	}

	public static void setLock(net.minecraft.rU[] value) {
		lock = value;
	}
}
