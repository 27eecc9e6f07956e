/*
 * Holds a single helper that redraws any image into a new 64 by 64 ARGB image; the class itself
 * cannot be instantiated.
 */
package unnamed;

import java.awt.Graphics;
import java.awt.image.BufferedImage;

public class ImageUtil {
	public static final int SIZE = 64;
	
	private ImageUtil() {
		throw new UnsupportedOperationException(ImageUtil.constructorMessage);
	}
	
	/**
	 * Scales rather than crops: the whole source is stretched into the square, so a 128x32 image
	 * loses its aspect ratio. A null input returns null instead of throwing.
	 */
	public static BufferedImage resizeTo64(BufferedImage img) {
		if (img == null) return null;
		
		BufferedImage result = new BufferedImage(ImageUtil.SIZE, ImageUtil.SIZE, BufferedImage.TYPE_INT_ARGB);
		Graphics g = result.getGraphics();
		g.drawImage(img, 0, 0, ImageUtil.SIZE, ImageUtil.SIZE, null);
		// Releases the graphics context once drawing finishes; the returned image keeps the drawn
		// pixels.
		g.dispose();
		return result;
	}

	private static final String constructorMessage;

	static {
		final char[] chars = "".toCharArray();
		for (int index = 0; index < chars.length; index++) {
			final int mask;
			switch (index % 7) {
				case 0:
					mask = 21;
					break;
				case 1:
					mask = 85;
					break;
				case 2:
					mask = 86;
					break;
				case 3:
					mask = 4;
					break;
				case 4:
					mask = 16;
					break;
				case 5:
					mask = 84;
					break;
				default:
					mask = 32;
					break;
			}
			chars[index] = (char) (chars[index] ^ (106 ^ mask));
		}
		constructorMessage = new String(chars).intern();
	}
}
