/*
 * Base modal screen for one line of input, drawn over its parent. b() builds the field, and the
 * draw method paints the parent, a translucent band, the title, the field and, after a failed
 * read, the hint. The key handler forwards typing to the field and runs commit on Enter.
 * Subclasses override commit and use getText, getInt or getHex, which set valid and error as a
 * side effect; returning true closes the screen.
 */
package unnamed;

import java.io.IOException;

import net.minecraft.client.aX;
import net.minecraft.client.bW;

public class TextEntryScreen extends aX {

	private final aX parent;

	String title;
	String text;
	String hint;
	bW textField = null;
	
	boolean valid = false;
	boolean error = false;
	
	boolean readOnly = false;

	static final int WIDTH_PERCENT = 50;
	static final int TITLE_Y = 80;
	static final int FIELD_Y = 92;
	static final int HINT_Y = 108;
	
	public TextEntryScreen(aX parent, String title, String text, String hint) {
		this.parent = parent;
		
		this.title = title;
		this.text  = text;
		this.hint  = hint;
	}

	/**
	 * Creates a text box for user input
	 */
	private void initField() {
		
		// The field is rebuilt whenever b() runs, so its current contents carry into the new one
		// instead of reverting to the initial text.
		if( textField != null) {
			text = textField.b();
		}
	    
		// With k_2 of 400 the band is 200 wide starting at 100, and the field is inset 5 on each
		// side: it starts at 105 and is 190 wide.
		int width = k_2 * WIDTH_PERCENT / 100;
		   
	    textField = new bW(6969, p, (k_2 - width) / 2 + 5, FIELD_Y, width - 10, 12);
	    textField.f(32);
	    textField.b(true);
	    textField.d(false);
		
	    textField.a(text);
	}

	/**
	 * textField stays null until b() has run, so setText and the getters must not be called before
	 * then.
	 */
	public void setText(String text) {
		textField.a(text);
		this.text = text;
	}
	
	public String getText() {
		String value = textField.b().trim();
		
		valid = (value.length() > 0);
		error = !valid;
		
		return value;
	}

	/**
	 * A non-blank but non-numeric entry such as "abc" passes getText yet fails here, so valid ends
	 * false and 0 is returned; " 42 " is trimmed and yields 42.
	 */
	public int getInt() {

		int value = 0;

		String text = getText();
		
		try {
			value = Integer.parseInt(text);

			valid = true;			
			error = false;
			
		} catch (NumberFormatException e) {
			valid = false;
			error = true;
		}

		return value;		
	}
	
	public int getHex() {

		int value = 0;

		String text = getText();
		
		// The text is read as base 16 with no prefix, so "ff" gives 255, while "0xff" throws and
		// is reported as invalid.
		try {
			value = Integer.parseInt(text, 16);

			valid = true;			
			error = false;
			
		} catch (NumberFormatException e) {
			valid = false;
			error = true;
		}

		return value;		
	}

	/**
	 * Commit the value and return true to close the dialog.
	 */
	public boolean commit() {
		
		return false;
	}

	/**
	 * Sets up the text field.
	 */
	@Override
	public void b() {

		initField();		
	}
	
	/**
	 * Draws the screen and all the components in it.
	 */
	@Override
	public void a(int mouseX, int mouseY, float partialTicks) {

		if( parent != null ) {
			parent.a(mouseX, mouseY, partialTicks);
		} else {
			h();
		}
    	
		int width = k_2 * WIDTH_PERCENT / 100;

		a( (k_2 - width) / 2, 76, (k_2 - width) / 2 + width, 122, 0x80000000);

		a(p, title, k_2 / 2, TITLE_Y, 0xffffff);
	    
	    textField.g();
	    
	    if( error ) {
	    	a(p, hint, k_2 / 2, HINT_Y, 0xffffff);
	    }

	    
	    super.a(mouseX, mouseY, partialTicks);
	}
	
	
	@Override
	protected void a(int mouseX, int mouseY, int mouseButton) throws IOException {
		
		super.a(mouseX, mouseY, mouseButton);
	}

	@Override
	protected void a(char typedChar, int keyCode) {

		switch (keyCode) {
		
		case 1: // Escape Key
			
			i_2.a(parent);
			
			return;

		case 28: // Enter Key
			
			if (!commit()) {
				return;
			}
			
			if (readOnly) {
				
				i_2.a((aX) null);
				
			} else {
				
				i_2.a(parent);
			}
			return;
			
		} 
		
		textField.a(typedChar, keyCode);
		text = textField.b();

	}

}
