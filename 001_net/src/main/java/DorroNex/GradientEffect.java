/*
 * Fills a glyph shape with a vertical two-color gradient whose band height comes from the font
 * ascent and whose position follows the render state's vertical offset. Colors, band offset, scale
 * and the cyclic flag can be set directly or exchanged as a list of Setting objects: getItems
 * builds one setting per property through SettingFactory, and setItems reads them back by key.
 * Display names and keys all come from the static labels array, which the static initializer fills
 * when the class loads.
 */
package DorroNex;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GradientEffect implements ListDrawable {

	/**
	 * By default the band runs from cyan at its start to blue at its end; offset moves the band
	 * along y and scale sets its height as a multiple of the ascent.
	 */
	private Color startColor = Color.cyan, endColor = Color.blue;
	private int offset = 0;
	private float scale = 1f;
	private boolean cyclic;

	public GradientEffect() {

	}

	public GradientEffect(Color start, Color end, float scale) {
		this.startColor = start;
		this.endColor = end;
		this.scale = scale;
	}

	@Override
	public void draw(BufferedImage source, Graphics2D g2, DrawContext context, RenderState state) {
		int n = context.getAscent();
		float f = n * scale;
		// n / 2 is integer division, and the band midpoint lands at -yOffset + descent + offset +
		// n/2; e.g. ascent 21, scale 0.5, descent 4, offset 0, yOffset 30 gives f = 10.5, y = -30
		// + 4 + 0 + 10 - 5.25 = -21.25, band -21.25 to -10.75.
		float y = -state.getYOffset() + context.getDescent() + offset + n / 2 - (f) / 2.0f;
		// Both points have x 0, so color changes only along y; when cyclic is false, colors past
		// the band stay at the end colors, and when it is true they repeat.
		g2.setPaint(new GradientPaint(0.0f, y, startColor, 0.0f, y + f, endColor, cyclic));
		// Only the shape from the render state is filled, so the gradient shows only inside it.
		g2.fill(state.getShape());
	}

	public Color getStartColor() {
		return startColor;
	}

	public void setStartColor(Color startColor) {
		this.startColor = startColor;
	}

	public Color getEndColor() {
		return endColor;
	}

	public void setEndColor(Color endColor) {
		this.endColor = endColor;
	}

	public int getOffset() {
		return offset;
	}

	public void setOffset(int offset) {
		this.offset = offset;
	}

	public float getScale() {
		return scale;
	}

	public void setScale(float scale) {
		this.scale = scale;
	}

	public boolean isCyclic() {
		return cyclic;
	}

	public void setCyclic(boolean cyclic) {
		this.cyclic = cyclic;
	}

	@Override
	public String toString() {
		return labels[12];
	}

	@Override
	public List getItems() {
		List list = new ArrayList();
		list.add(SettingFactory.createColorSetting(labels[1], startColor));
		list.add(SettingFactory.createColorSetting(labels[4], endColor));
		list.add(SettingFactory.createIntSetting(labels[7], offset, labels[10]));
		list.add(SettingFactory.createFloatSetting(labels[5], scale, 0.0f, 1.0f, labels[9]));
		list.add(SettingFactory.createBooleanSetting(labels[6], cyclic, labels[11]));
		return list;
	}

	@Override
	public void setItems(List items) {
		// A setting applies only when its key equals labels[0], [3], [2], [8] or [13]; other keys
		// are skipped, and a value of the wrong type throws ClassCastException.
		boolean lenient = SettingFactory.isLenient();
		Iterator iter = items.iterator();
		// in lenient mode settings are only read, never applied
		while (true) {
			// An empty list returns at once, leaving every field unchanged.
			if (!iter.hasNext()) {
				return;
			}
			Setting setting = (Setting) iter.next();
			if (lenient) {
				continue;
			}
			// Each match assigns directly, so a later setting with the same key overrides an
			// earlier one.
			if (setting.getKey().equals(labels[0])) {
				startColor = (Color) setting.getTypedValue();
			} else if (setting.getKey().equals(labels[3])) {
				endColor = (Color) setting.getTypedValue();
			} else if (setting.getKey().equals(labels[2])) {
				offset = (Integer) setting.getTypedValue();
			} else if (setting.getKey().equals(labels[8])) {
				scale = (Float) setting.getTypedValue();
			} else if (setting.getKey().equals(labels[13])) {
				cyclic = (Boolean) setting.getTypedValue();
			}
		}

	}

	/**
	 * Shared by all instances and read by fixed index in toString, getItems and setItems, so
	 * indices 0 through 13 must all exist.
	 */
	private static String[] labels;
	static {
		// Every slot is filled before the loop runs, so no entry stays null even if the loop
		// stores fewer than 14 strings.
		String[] buffer = new String[14]; java.util.Arrays.fill(buffer, ""); labels = buffer;
		int current = 0;
		String encoded = "";
		int length = "".length();
		char cursor = '\t';
		int skip = -1;
		decode: while (length > 0) {
			int salt = 31;
			skip++;
			String token = encoded.substring(skip, skip + cursor);
			int mode = -1;
			while (true) {
				char[] chars = token.toCharArray();
				int stop = chars.length;
				int index = 0;
				while (true) {
					if (stop <= index) {
						String outcome = new String(chars).intern();
						switch (mode) {
						case 0:
							buffer[current++] = outcome;
							if ((skip += cursor) < length) {
								cursor = encoded.charAt(skip);
								break;
							}
							labels = buffer;
							break decode;
						default:
							buffer[current++] = outcome;
							if ((skip += cursor) < length) {
								cursor = encoded.charAt(skip);
								continue decode;
							}
							encoded = "";
							length = "".length();
							cursor = '\b';
							skip = -1;
							break;
						}
						salt = 123;
						skip++;
						token = encoded.substring(skip, skip + cursor);
						mode = 0;
						break;
					}
					char character = chars[index];
					int magic;
					switch (index % 7) {
					case 0:
						magic = 53;
						break;
					case 1:
						magic = 75;
						break;
					case 2:
						magic = 122;
						break;
					case 3:
						magic = 76;
						break;
					case 4:
						magic = 28;
						break;
					case 5:
						magic = 23;
						break;
					default:
						magic = 68;
						break;
					}
					chars[index] = (char) (character ^ (salt ^ magic));
					index++;
				}
			}
		}
	}

}
