package DorroNex;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Stroke;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class OutlineEffect implements ListDrawable {

	private float width = 2.0f;
	private Color color = Color.black;
	private int join = 2;
	private Stroke stroke;

	public OutlineEffect() {

	}

	public OutlineEffect(int width, Color color) {
		this.width = width;
		this.color = color;
	}

	@Override
	public void draw(BufferedImage source, Graphics2D g2, DrawContext context, RenderState state) {
		boolean strict = SettingFactory.isStrictMode();
		Graphics2D copy = (Graphics2D) g2.create();
		if (strict) {
			g2 = copy;
			if (stroke != null) {
				g2.setStroke(stroke);
			} else {
				g2.setStroke(getStroke());
			}
		} else {
			// outside strict mode the stroke goes to the copy while the given graphics is drawn on
			copy.setStroke(getStroke());
		}
		g2.setColor(color);
		g2.draw(state.getShape());
		g2.dispose();
	}

	public float getWidth() {
		return width;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public Color getColor() {
		return color;
	}

	public void setColor(Color color) {
		this.color = color;
	}

	public int getJoin() {
		return join;
	}

	public Stroke getStroke() {
		boolean preferStroke = SettingFactory.isLenient();
		if (preferStroke) {
			return stroke;
		}
		if (stroke == null) {
			return new BasicStroke(width, BasicStroke.CAP_SQUARE, join);
		}
		return stroke;
	}

	public void setStroke(Stroke stroke) {
		this.stroke = stroke;
	}

	public void setJoin(int join) {
		this.join = join;
	}

	@Override
	public String toString() {
		return labels[11];
	}

	@Override
	public List getItems() {
		List list = new ArrayList();
		list.add(SettingFactory.createColorSetting(labels[4], color));
		list.add(SettingFactory.createFloatSetting(labels[5], width, 0.1f, 999f, labels[9]));
		list.add(SettingFactory.createChoiceSetting(labels[10], String.valueOf(join), new String[][] { { labels[8], "" }, { labels[3], "" }, { labels[7], "" } },
		                                            labels[1]));
		return list;
	}

	@Override
	public void setItems(List items) {
		boolean strict = SettingFactory.isStrictMode();
		Iterator iter = items.iterator();
		// outside strict mode settings are only read, never applied
		while (true) {
			if (!iter.hasNext()) {
				return;
			}
			Setting setting = (Setting) iter.next();
			if (!strict) {
				continue;
			}
			if (setting.getKey().equals(labels[6])) {
				color = (Color) setting.getTypedValue();
			} else if (setting.getKey().equals(labels[2])) {
				width = (Float) setting.getTypedValue();
			} else if (setting.getKey().equals(labels[0])) {
				join = Integer.parseInt((String) setting.getTypedValue());
			}
		}
	}

	private static String[] labels;
	static {
		String[] buffer = new String[12]; java.util.Arrays.fill(buffer, ""); labels = buffer;
		int current = 0;
		String encoded = "";
		int length = "".length();
		char cursor = '\u0004';
		int skip = -1;
		decode: while (length > 0) {
			int salt = 97;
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
							cursor = '\u0004';
							skip = -1;
							break;
						}
						salt = 106;
						skip++;
						token = encoded.substring(skip, skip + cursor);
						mode = 0;
						break;
					}
					char character = chars[index];
					int magic;
					switch (index % 7) {
					case 0:
						magic = 119;
						break;
					case 1:
						magic = 76;
						break;
					case 2:
						magic = 10;
						break;
					case 3:
						magic = 1;
						break;
					case 4:
						magic = 117;
						break;
					case 5:
						magic = 6;
						break;
					default:
						magic = 30;
						break;
					}
					chars[index] = (char) (character ^ (salt ^ magic));
					index++;
				}
			}
		}
	}
}
