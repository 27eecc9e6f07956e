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
}
