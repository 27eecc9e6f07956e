/*
 * Configures a brush whose RibbonStroke reads step and offset back from this brush on every
 * stroke, so changes made through the setters or setItems apply to the next shape drawn. getItems
 * appends two float settings to the superclass list, and setItems hands the list to the superclass
 * before picking those two values out by key.
 */
package DorroNex;

import java.awt.Color;
import java.util.Iterator;
import java.util.List;

/**
 * This brush draws parallel lines to make an ribbon effect.
 * 
 * @see RibbonStroke
 */
public class RibbonBrush extends OutlineEffect {
	/** step */
	private float step = 3;
	/** offset */
	private float offset = 1;

	/**
	 * Constructor
	 */
	public RibbonBrush() {
		// The stroke keeps this brush as its owner rather than copies of its values.
		setStroke(new RibbonStroke(this));
	}

	/**
	 * Spacing along the path between zigzag points; RibbonStroke starts half a step in, so step 3
	 * puts points at 1.5, 4.5, 7.5.
	 */
	public float getStep() {
		return step;
	}

	public void setStep(float step) {
		this.step = step;
	}

	/**
	 * Perpendicular distance of each point from the path, alternating sides, so offset 1 puts
	 * neighbouring points 2 units apart across the path.
	 */
	public float getOffset() {
		return offset;
	}

	public void setOffset(float offset) {
		this.offset = offset;
	}

	public RibbonBrush(int i, Color color) {
		super(i, color);
		setStroke(new RibbonStroke(this));
	}
/* (non-Javadoc)
 * @see java.lang.Object#toString()
 */
@Override
public String toString()
{
	return labels3[1];
}

@Override
public List getItems()
{
	List list = super.getItems();
	// Step ranges 1 to 100, offset 0.5 to 50.
	list.add(SettingFactory.createFloatSetting(labels3[2], step, 1, 100, labels3[6]));
	list.add(SettingFactory.createFloatSetting(labels3[3], offset, 0.5f, 50, labels3[0]));
	return list;
}

@Override
public void setItems(List list)
{
	// Keys matching neither branch are skipped; a matching setting must hold a Float or the cast
	// throws.
	super.setItems(list);
	Iterator iterator = list.iterator();
	while (iterator.hasNext())
	{
		Setting setting = (Setting) iterator.next();
		if (setting.getKey().equals(labels3[4])) {
			step = ((Float) setting.getTypedValue()).floatValue();
		} else if (setting.getKey().equals(labels3[5])) {
			offset = ((Float) setting.getTypedValue()).floatValue();
		}
	}
}

private static String[] labels3;

// decodes the label strings
static {
	// Every slot is filled before decoding, so no entry stays null.
	String[] decoded = new String[7]; java.util.Arrays.fill(decoded, ""); labels3 = decoded;
	int count = 0;
	String encoded = "";
	int encodedLength = "".length();
	char chunkLength = 'i';
	int index = -1;
	decode:
	while (encodedLength > 0) {
		int seed = 46;
		index++;
		String chunk = encoded.substring(index, index + chunkLength);
		int pass = -1;
		while (true) {
			char[] chars = chunk.toCharArray();
			int length = chars.length;
			int k = 0;
			while (true) {
				if (length <= k) {
					String label = new String(chars).intern();
					switch (pass) {
					case 0:
						decoded[count++] = label;
						if ((index += chunkLength) < encodedLength) {
							chunkLength = encoded.charAt(index);
							break;
						}
						labels3 = decoded;
						break decode;
					default:
						decoded[count++] = label;
						if ((index += chunkLength) < encodedLength) {
							chunkLength = encoded.charAt(index);
							continue decode;
						}
						encoded = "";
						encodedLength = "".length();
						chunkLength = '\t';
						index = -1;
						break;
					}
					seed = 66;
					index++;
					chunk = encoded.substring(index, index + chunkLength);
					pass = 0;
					break;
				}
				int mask;
				switch (k % 7) {
				case 0:	mask = 64; break;
				case 1:	mask = 79; break;
				case 2:	mask = 78; break;
				case 3:	mask = 110; break;
				case 4:	mask = 121; break;
				case 5:	mask = 86; break;
				default:	mask = 66; break;
				}
				// Each char is XORed with the seed and a mask chosen by its position modulo seven.
				chars[k] = (char) (chars[k] ^ (seed ^ mask));
				k++;
			}
		}
	}
}
}
