/*
 * Provides a screen for entering a proxy address in two parts, checking it and storing it in JVM
 * system properties before returning to the screen it was opened from. g() builds three buttons
 * and the text field, the button handler acts on button id, and key and mouse input go to the
 * field. The render method draws labels, any error text and the stored property values.
 * errorMessage is shared: the button handler sets it when a check fails, the mouse handler clears
 * it, and while it is non-empty the screen stays open. g() must run before the other handlers
 * because it creates addressField.
 */
package unnamed;

import java.io.IOException;

import net.minecraft.client.g0;
import net.minecraft.rP;
import net.minecraft.rU;

import org.lwjgl.input.Keyboard;

public class ProxySettingsScreen extends net.minecraft.client.fU {

	private static final String[] strings;

	static {
		// Decodes the string table: two packed blocks of length-prefixed segments, each XORed with a key
		String[] decoded = new String[14];
		java.util.Arrays.fill(decoded, ""); // the table is emptied: its strings stay ""
		int count = 0;
		String packed = "";
		int packedLength = packed.length();
		int segmentLength = 4;
		int position = -1;
		int key = 27;
		boolean lastBlock = false;
		// Each pass takes one segment; after it, the character just past that segment gives the
		// next segment's length. When the first block is used up, the loop switches to the second
		// block with a new key and starts length.
		while (true) {
			position++;
			char[] chars = packed.substring(position, Math.min(position + segmentLength, packed.length())).toCharArray();
			for (int index = 0; index < chars.length; index++) {
				int mask;
				switch (index % 7) {
				case 0:
					mask = 82;
					break;
				case 1:
					mask = 85;
					break;
				case 2:
					mask = 57;
					break;
				case 3:
					mask = 20;
					break;
				case 4:
					mask = 113;
					break;
				case 5:
					mask = 113;
					break;
				default:
					mask = 3;
					break;
				}
				// Each character is XORed with the block key combined with a mask chosen by the
				// character's index modulo 7, so the pattern repeats every seven characters.
				chars[index] = (char) (chars[index] ^ (key ^ mask));
			}
			decoded[count++] = new String(chars).intern();
			if ((position += segmentLength) < packedLength) {
				segmentLength = packed.charAt(position);
				continue;
			}
			if (lastBlock) {
				break;
			}
			packed = "";
			packedLength = packed.length();
			segmentLength = 15;
			position = -1;
			key = 106;
			lastBlock = true;
		}
		strings = decoded;
	}
	
	/**
	 * The screen that is shown again on leaving by any of the three buttons.
	 */
	private net.minecraft.client.fU parentScreen;
	private g0 addressField;
	private String errorMessage = "";
	
	public ProxySettingsScreen(net.minecraft.client.fU parentScreen) {
		super();
		
		this.parentScreen = parentScreen;
	}
	
	@Override
	public void c() {
		this.addressField.d();
	}
	
	@Override
	public void g() {
		rU[] values = rP.B_3();
		Keyboard.enableRepeatEvents(true);
        this.h.clear();
        // Ids 0, 1 and 2 are what the button handler switches on; the vertical offsets of 132, 84
        // and 108 below l / 4 put id 1 on top, id 2 in the middle and id 0 at the bottom.
        this.h.add(new net.minecraft.client.ee(0, u / 2 - 100, l / 4 + 120 + 12, strings[9]));
        this.h.add(new net.minecraft.client.ee(1, u / 2 - 100, l / 4 + 72 + 12, strings[11]));
        this.h.add(new net.minecraft.client.ee(2, u / 2 - 100, l / 4 + 96 + 12, strings[4]));
        
        this.addressField = new g0(0, this.j, this.u / 2 - 100, 60, 200, 20);
        this.addressField.b(true);
        if (values == null) {
        	rU.b("");
        }
	}
	
	/**
     * Disables keyboard repeat events.
     */
	@Override
    public void k() {
        Keyboard.enableRepeatEvents(false);
    }

	@Override
	protected void a(net.minecraft.client.ee button) {
		rU[] values = rP.B_3();
		// If the button is enabled
		if ((button.n) != (false)) {
			// Button 0 leaves without changing any property.
			if (values != null && (button.o) == (0)) {
				this.k_2.a(this.parentScreen);
				return;
			}
			
			if (values != null && (button.o) == (1)) {
				
				if (values != null) {
					if (!this.addressField.e().contains("")) {
						this.errorMessage = strings[6];
						return;
					}
					
					// The field text must split into exactly two parts: the first becomes the host
					// value and the second must be a port number.
					String[] parsed = this.addressField.e().split("");
					if (values != null) {
						if (parsed.length != 2) {
							this.errorMessage = strings[6];
							return;
						}
						
						parsed = this.addressField.e().split("");
					}
					
					String[] array = parsed;
					if (values == null) {
						return;
					}
					
					try {
						// A parse failure covers both non-digits and values past the int range,
						// for example "99999999999", and shows the same message as an out-of-range
						// port.
						Integer.parseInt(array[1]);
					} catch (NumberFormatException e) {
						this.errorMessage = strings[5];
						return;
					}
					
					// The accepted range is 0 to 65536 inclusive, so "70000" is rejected while
					// "8080" passes.
					if (Integer.parseInt(array[1]) > 65536) {
						this.errorMessage = strings[5];
						return;
					} else if (Integer.parseInt(array[1]) < 0) {
						this.errorMessage = strings[5];
						return;
					}
					
					try {
						System.setProperty(strings[10], array[0]);
						System.setProperty(strings[3], array[1]);
					} catch (Exception e) {
						this.errorMessage = e.toString();
						return;
					}
				}
				
				if (values != null) {
					// A message left over from an earlier failed attempt also blocks leaving here,
					// until a mouse click handled below clears it.
					if (!this.errorMessage.isEmpty()) {
						return;
					}
				}
				
				this.k_2.a(this.parentScreen);
				return;
			}
		
			if (values == null || (button.o) == (2)) {
				// Button 2 sets both displayed properties to empty strings rather than removing
				// them.
				System.setProperty(strings[2], "");
				System.setProperty(strings[1], "");
				this.k_2.a(this.parentScreen);
			}
		}
	}
	
	@Override
	protected void a(char typedChar, int keyCode) {
		// Keys go only to the field, without calling the superclass handler.
		this.addressField.a(typedChar, keyCode);
	}

	@Override
	protected void a(int par1, int par2, int par3) throws IOException {
		super.a(par1, par2, par3);
		rU[] values = rP.B_3();
		this.addressField.a(par1, par2, par3);
		
		// If mouse is inside address bar
		if (values == null || this.addressField.j()) {
			this.errorMessage = "";
		}
	}
	
	
	@Override
	public void a(int par1, int par2, float par3) {
		rU[] values = rP.B_3();
		m();
		
		// 16777215 is 0xFFFFFF (white), 10526880 is 0xA0A0A0 (grey) and 16711680 is 0xFF0000
		// (red).
		a(this.j, strings[7], this.u / 2, 20, 16777215);
        b(this.j, strings[8], this.u / 2 - 100, 47, 10526880);
        
        // Error message
        a(this.j, errorMessage, this.u / 2, 87, 16711680);
        
        // System.getProperty returns null for an unset key, which string concatenation turns into
        // the text "null".
        String property = System.getProperty(strings[2]) + "" + System.getProperty(strings[1]);
        String set;
        if (values != null) {
	        if (!property.equals("")) {
	        	set = property;
	        	if (values == null) {
	        		property = set;
	        	} else if (set.equals(strings[13])) {
	        		set = strings[0];
	        		property = set;
	        	}
	        } else {
	        	set = strings[0];
	        	property = set;
	        }
        } else {
        	set = property;
        	property = set;
        }
        
        b(this.j, strings[12] + property, this.u / 2 - 100, 97, 10526880);
		
		// The field is drawn before the superclass call, which then draws what that call adds on
		// top.
		this.addressField.l();
		super.a(par1, par2, par3);
		
		if (rU.af() == null) {
			rP.b(new rU[4]);
		}
	}
	
}
