/*
 * Renders one clickable row for a module and handles its mouse and key input. A plain release
 * toggles the module; in binding mode a left release starts or stops listening, and a right
 * release clears the key, while listening the next typed key becomes the module's key. The
 * listening flag is the state shared by mouseReleased, keyTyped and drawButton. drawButton picks a
 * fill colour, draws the name and a right-aligned key label, and writes hover progress and suffix
 * into shared ChatUtil fields.
 */
package unnamed;

import net.minecraft.vr;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

/**
 * A module entry that toggles its module when clicked and, in binding mode, rebinds its key.
 */
public class KeyBindButton extends BaseScreen {
	
	public final Module option;
	public boolean listening;
	/**
	 * Set to 80 for overridden modules and 95 otherwise; used for hit testing and for
	 * right-aligning the key label.
	 */
	private int width = 95;
	
	private static final String[] labels;

	static {
		final String[] encoded = { "", "", "", "", "", "", "" };
		// Each character is XORed with key[position % 5], so the key entries repeat every five
		// characters.
		final int[] key = { 65, 76, 66, 40, 10 };
		final String[] decoded = new String[encoded.length];

		// Decodes the XOR-masked label strings.
		for (int index = 0; index < encoded.length; index++) {
			final char[] chars = encoded[index].toCharArray();
			for (int position = 0; position < chars.length; position++) {
				chars[position] = (char) (chars[position] ^ key[position % 5]);
			}
			decoded[index] = new String(chars).intern();
		}

		labels = decoded;
	}

    public KeyBindButton(final Module option) {
       
    	this.option = option;
        
    	if (this.option.isOverridden()) {
        
    		this.width = 80;
        
    	}
        else {
        
        	this.width = 95;
        
        }
        
        this.height = 13;
        
    }

	@Override
	public void keyTyped(final char typedChar, final int keyCode) {
	
		// Only consumes a key while listening, then clears the flag so one click binds exactly one
		// key.
		if (this.listening) {
			
        	this.option.setKeyCode(keyCode);
        
        	this.listening = false;
        
        }
	
	}
	
	@Override
	public void mouseClicked(final int mouseX, final int mouseY, final int mouseButton) {
		
		// A press changes no module state; toggling and binding happen on release.
		if (this.isHovered(mouseX, mouseY)) {
	
			net.minecraft.client.K.M().ah().a(net.minecraft.client.ak.a(new vr(KeyBindButton.labels[0]), 1.0f));
		
		}
	
	}
	
	@Override
	public void mouseReleased(final int mouseX, final int mouseY, final int state) {
 
		if (this.isHovered(mouseX, mouseY)) {
		
			ModCore.getInstance().logMessage(KeyBindButton.labels[6] + this.option.getName());
 
			// Button 0 is left and 1 is right in LWJGL numbering; a second left release while
			// listening cancels listening.
			if (ChatUtil.bindingMode && state == 0) {
             
				this.listening = !this.listening;

		}
		
		else if (ChatUtil.bindingMode && state == 1) {
            
			// Key code 0 leaves the module with no binding.
			this.option.setKeyCode(0);
          
			this.listening = false;
        
		}
		
		else {
            
             // Outside binding mode any button toggles; in binding mode buttons other than 0 and 1
             // also land here.
             this.option.setEnabled(!this.option.isEnabled());
   
		}
		
		}
	   
	}

    @Override
	public void drawButton(final int posX, final int posY, final int mouseX, final int mouseY) {
		
    	super.drawButton(posX, posY, mouseX, mouseY);
		
		final String name = this.option.getName();
		
		// Later assignments win: enabled colour, then listening or binding mode, then hover, then
		// pressed.
		int q = -1946157056;
		
		if (this.option.isEnabled()) {
      
			q = ModCore.getInstance().getOutlineColorA();
      
		}
		
        // Hover styling applies only while the current screen is a ChatUtil.
        final boolean isHovered = this.isHovered(mouseX, mouseY) && net.minecraft.client.K.M().K instanceof ChatUtil;
   
        if (this.listening) {
        	q = Integer.MIN_VALUE;
        }
        else if (ChatUtil.bindingMode) {
        	q = Integer.MIN_VALUE;
        }
        
        if (isHovered) {
        
        	q =  ModCore.getInstance().getOutlineColorC();
        
        	 if (Mouse.getEventButtonState()) {
        		 
        		 if (!option.isEnabled())
            	 {
            		 q = 452919296;
            	 }
        		 else
        		 {
        			 q = 439107152;
        		 }
        		 
        	 }
        
        }

GuiDrawUtils.drawRect(this.x, this.y, this.x + this.width, this.y + this.height, q);
  
FontRegistry.fontD.drawString(name, posX + 4, posY + 2, Style.SHADOW_THIN, -1, -16777216);
        
		// When the key name matches labels[5], a label is drawn only while listening; otherwise
		// the key column stays empty.
		if (Keyboard.getKeyName(this.option.getKeyCode()).equalsIgnoreCase(KeyBindButton.labels[5])) {
        	
			if (this.listening) {
FontRegistry.fontD.drawString(KeyBindButton.labels[3], posX - 2 + this.width - FontRegistry.fontD.getStringWidth(KeyBindButton.labels[2]), 
           			this.y, Style.NORMAL, 0, ModCore.getInstance().getOutlineColorA());
			}
         
        }
		else if (this.listening) {
FontRegistry.fontD.drawString(KeyBindButton.labels[4], posX - 2 + this.width - FontRegistry.fontD.getStringWidth(KeyBindButton.labels[1]), this.y, Style.NORMAL, 0, ModCore.getInstance().getOutlineColorA());
       
		}
        else {
			String keyName = Keyboard.getKeyName(this.option.getKeyCode());
        
        	// Long key names are cut to three characters, so "RSHIFT" shows as "RSH".
        	if (keyName.length() > 3) {
        		
        		keyName = keyName.substring(0, 3);
        	
        	}
        	
// Right-aligned: with posX 10, width 95 and a 12-pixel-wide name, text starts at 10 - 2 + 95 - 12
// = 91.
FontRegistry.fontD.drawString(keyName, posX - 2 + this.width - FontRegistry.fontD.getStringWidth(keyName), this.y

           			+ 1.5f, Style.NORMAL, 0, ModCore.getInstance().getOutlineColorA());
        
        }

		if (this.isHoveredNarrow(mouseX, mouseY)) {
        	
			// Progress grows by 2 per drawn frame up to 40, so from 0 it takes 20 frames to fill.
			if (ChatUtil.hoverProgress < 40) {
        		ChatUtil.hoverProgress += 2; 
        	}
        	
            ChatUtil.hoveredSuffix =  option.getSuffix();
        	
        }
	}
    
    private void drawHighlight(final double x, final double y, final double width, final vr typeface) {
       
    	return;
    
    }
    
    /**
     * Bounds are inclusive, and the top edge starts one pixel below y.
     */
    public boolean isHovered(final int mouseX, final int mouseY) {
        
    	if (mouseX < this.x) {
        
    		return false;
        
    	}
        if (mouseX > this.x + this.width) {
        
        	return false;
        
        }
        if (mouseY < this.y + 1) {
        
        	return false;
        
        }
        if (mouseY > this.y + this.height) {
       
        	return false;
        
        }
        
        return true;
    
    }
    
    /**
     * Same test as isHovered, but with a fixed 115-pixel span instead of width, so it can report a
     * hover slightly right of the drawn row.
     */
    public boolean isHoveredNarrow(final int mouseX, final int mouseY) {
       
    	if (mouseX < this.x) {
    		
        	return false;
        
        }
    	
        if (mouseX > this.x + 115) {
        
        	return false;
        }
        if (mouseY < this.y + 1) {
       
        	return false;
        
        }
        
        if (mouseY > this.y + this.height) {
        
        	return false;
        
        }
        
        return true;
    
    }

}
