/*
 * Multi-step dialog that reuses one text field to collect a region's name, value, x, y and width
 * in turn, then writes the result to the editor. Each Enter runs commit, which reads and checks
 * the current field, stores it, and loads the next prompt and prefilled text. Commit returns false
 * until the last step, so the base screen keeps the dialog open between steps. Built from an
 * existing region, it replaces that region and keeps its style; built from raw values, it adds a
 * new one.
 */
package unnamed;

import net.minecraft.client.aX;

public class RegionEditScreen extends TextEntryScreen {

	private final RegionEditor editor;

	private Region region;

	private String name = STRINGS[3];
	private String value = STRINGS[2];
	private int x = 0;
	private int y = 80;
	private int width = 0;
	/**
	 * Index of the prompt currently shown, from 0 for name through 4 for width; it advances only
	 * after the current input is valid.
	 */
	private int step  = 0;
	private int height   = 0;
	
	public RegionEditScreen(aX parent, RegionEditor editor, Region region) {

		super(parent, STRINGS[1], region.name, STRINGS[0]);

		this.editor = editor;
		this.region = region;
		
		this.name  = region.name;
		this.value = region.value;
		
		this.x = region.x;
		this.y = region.y;
		
		this.width  = region.width;
		this.height = region.height;
	}
	
	public RegionEditScreen(aX parent, RegionEditor editor,
			String name, String value, int x, int y, int width, int height) {

		super(parent, STRINGS[5], name, STRINGS[6]);

		this.name = STRINGS[4];
		this.value = STRINGS[7];

		this.editor = editor;

		this.name = name;
		this.value = value;
		
		this.x = x;
		this.y = y;
		
		this.width = width;
		this.height = height;
		
		region = null;
	}
	
	@Override
	public boolean commit() {

		boolean result = false;
		
		switch (step) { 
		
		case 0: // name

			name = getText();
			
			if( !valid ) {
				return false;
			}

			title = STRINGS[9];
			setText(value);
			hint = STRINGS[15];
			
			step++;
			
			break;
			
		case 1: // value

			value = getText();

			if( !valid ) {
				return false;
			}

			title = STRINGS[13];
			// Numbers are prefilled as decimal text, so an x of 12 shows "12" and getInt on the
			// next commit reads it back unchanged.
			setText("" + x);
			hint = STRINGS[8];
			
			step++;
			
			break;
			
		case 2: // x

			x = getInt();
			
			if( !valid ) {
				return false;
			}
			
			title = STRINGS[10];
			setText("" + y);
			hint = STRINGS[11];
			
			step++;
			
			break;
			
		case 3: // y

			y = getInt();
			
			if( !valid ) {
				return false;
			}

			title = STRINGS[14];
			setText("" + width);
			hint = STRINGS[12];
			
			step++;
			
			break;
			
		case 4: // width

			width = getInt();
			
			if( !valid ) {
				return false;
			}
			
			result = true; // dialog complete
			break;
		}
		
		// On completion an existing region is removed before the new one is added, carrying its
		// style over; clearing region afterwards stops a repeated commit from removing it a second
		// time.
		if( result ) {

			int style = Region.defaultStyle();
			
			if( region != null ) {
				// this is an existing region, overwrite it
				
				style = region.style;
				
				editor.remove(region);
				region = null;
			}
			
			editor.add(name, value, x, y, width, height, style);
			
			editor.select(value);
			editor.refresh();
		}
		
		return result;
	}
	
private static final String[] STRINGS;
	
	static {
		String[] strings; 
		strings = new String[16];
		for (int i = 0; i < strings.length; i++) {
			strings[i] = decode("");
		}
		
		STRINGS = strings;
	}

	// XORs each character with a key that repeats every five characters
	private static String decode(String s) {
		char[] chars = s.toCharArray();
		int i = 0;
		while (i < chars.length) {
			int key;
			switch (i % 5) {
			case 0:
				key = 76;
				break;
			case 1:
				key = 77;
				break;
			case 2:
				key = 9;
				break;
			case 3:
				key = 124;
				break;
			default:
				key = 94;
				break;
			}
			chars[i] = (char) (chars[i] ^ key);
			i++;
		}
		return new String(chars).intern();
	}

}
