/*
 * Creates Setting objects from typed defaults and converts colors to and from RRGGBB hex strings.
 * A static strict-mode flag, set to true at class load, decides how parseColor and toHex handle
 * null input and, through isLenient, how BaseSetting.toString treats a null value.
 * createBlankImage clears one shared 256x256 ARGB image and returns it, so every call hands back
 * the same object and wipes whatever was drawn on it before.
 */
package DorroNex;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

public class SettingFactory {
	/**
	 * Shared by every createBlankImage call; callers all receive this one instance.
	 */
	private static BufferedImage scratchImage;
	private static final String errorMessage;
	private static boolean strictMode;
	static {
		setStrictMode(true);
        scratchImage = new BufferedImage(256,256,BufferedImage.TYPE_INT_ARGB);
	}

	public static BufferedImage createBlankImage() {
		Graphics2D g2d = (Graphics2D)scratchImage.getGraphics();
		// The CLEAR rule sets every pixel to zero, alpha included, so the returned image is fully
		// transparent rather than black.
		g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.CLEAR, 1f));
		g2d.fillRect(0, 0, scratchImage.getWidth(), scratchImage.getHeight());
		g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 1f));
		g2d.setColor(Color.WHITE);
		return scratchImage;
	}

	public static Setting createColorSetting(String name, Color color) {
		return new ColorSetting(name, toHex(color));
	}

	public static Setting createIntSetting(String name, int value, String description) {
		return new IntSetting(name, String.valueOf(value), value, description);
	}

	public static Setting createFloatSetting(String name, float value, float min, float max, String description) {
		return new FloatSetting(name, String.valueOf(value), value, min, max, description);
	}

	public static Setting createBooleanSetting(String name, boolean value, String description) {
		return new BooleanSetting(name, String.valueOf(value), value, description);
	}

	public static Setting createChoiceSetting(String name, String defaultOption, String options[][], String description) {
		// defaultOption is passed both as the stored string value and as the default option; a
		// null defaultOption throws NullPointerException at toString.
		return new ChoiceSetting(name, defaultOption.toString(), options, defaultOption, description);
	}


// ----------------------------------------------------------
	static {
		// Builds errorMessage at class load with the same per-character XOR loop as ColorSetting's
		// title, using its own key values and freeSpace.
		int i=0, freeSpace = 118;
		char data[] = "".toCharArray();
		while (data.length > i) {
			char datum = data[i];
			int transform = i%7;
			transform = transform == 0 ? 66 :
						transform == 1 ? 52 :
						transform == 2 ? 97 :
						transform == 3 ? 7 :
						transform == 4 ? 53 :
						transform == 5 ? 42 : 58;
			data[i] = (char)(datum ^ (freeSpace ^ transform));
			++i;
		}
		errorMessage = new String(data).intern();
	}
// ----------------------------------------------------------

	/**
	 * Parse a hex string into a Color.<br />
	 * Returns Color.WHITE if the string is not six characters long, or in strict mode if it is null
	 */
	public static Color parseColor(String hex) {
		// Example: "ff8000" gives Color(255, 128, 0). Lenient mode skips the null check, so a null
		// hex throws NullPointerException at length().
		if (isStrictMode()) {
			if (hex == null || hex.length() != 6) {
				return Color.WHITE;
			}
		}
		else if (hex.length() != 6) {
			return Color.WHITE;
		}

		// Length is the only format check; non-hex characters make parseInt throw
		// NumberFormatException.
		int r = Integer.parseInt(hex.substring(0, 2), 16);
		int g = Integer.parseInt(hex.substring(2, 4), 16);
		int b = Integer.parseInt(hex.substring(4, 6), 16);
		return new Color(r, g, b);
	}

	/**
	 * Takes a java.awt.Color and returns a String representation in the following format: RRGGBB
	 */
	public static String toHex(Color color) {
		// In lenient mode a null color is not rejected here and throws NullPointerException at
		// getRed.
		boolean strict = isStrictMode();
		if (strict && color == null) {
			throw new IllegalArgumentException(errorMessage);
		}
		// Single-digit components are left-padded to two characters, so Color(10, 0, 255) becomes
		// "0a00ff" in lowercase.
		String red = Integer.toHexString(color.getRed());
		if (red.length() == 1) {
			red = "0" + red;
		}
		String green = Integer.toHexString(color.getGreen());
		if (green.length() == 1) {
			green = "0" + green;
		}
		String blue = Integer.toHexString(color.getBlue());
		if (blue.length() == 1) {
			blue = "0" + blue;
		}
		return red + green + blue;
	}

	public static void setStrictMode(boolean b) {
		strictMode = b;
	}

	public static boolean isStrictMode() {
		return strictMode;
	}

	/**
	 * Reads the flag at call time, so setStrictMode takes effect on the next call.
	 */
	public static boolean isLenient() {
		return !isStrictMode();
	}
}
