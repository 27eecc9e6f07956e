package unnamed;

import java.util.ArrayList;
import java.util.Collections;

import net.minecraft.client.K;

public class Label {

	public static boolean flipped;
	
	
	private Module owner;
	private boolean enabled;
	private String text;
	private String value;
	K game = K.M();
    
    private static final String[] strings = {decode(""), decode("")};
    private static ArrayList<Label> registry = new ArrayList<>();
    
    // XOR-decodes a stored string constant
    private static String decode(String s) {
    	
    	char[] chars = s.toCharArray();
    	int i = 0;
    	
    	while (i < chars.length) {
    		
    		int mask;
    		switch (i % 5) {
    			case 0:
    				mask = 108;
    				break;
    			case 1:
    				mask = 121;
    				break;
    			case 2:
    				mask = 15;
    				break;
    			case 3:
    				mask = 74;
    				break;
    			default:
    				mask = 95;
    				break;
    		}
    		chars[i] = (char) (chars[i] ^ mask);
    		i++;
    		
    	}
    	
    	return new String(chars).intern();
    	
    }
    
    public String getValue() {
    	
		return this.value;
    	
    }
    
    public void setValue(String value) {
    	
    	this.value = value;
    	
    }

    public Label(Module owner, String text, String value, boolean enabled) {
    	
        this.owner = owner;
        this.text = text;
        this.enabled = enabled;
        this.value = value;
        
        getAll().add(this);
        
    }

    public static Label find(Module owner, String text) {
    	
    	boolean flip = flipped;
    	
        for (Label sw : getAll()) {
        	
        	try {
        		
        		if (sw.getOwner() == owner && sw.getText().equalsIgnoreCase(text)) {
                	
        			return sw;
        			
        		}
        		
			} catch (RenderException e) {
				throw e;
			}
            
            if (flip) {
            	
            	break;
            	
            }
            
        }
        return null;
    }

    public void setEnabled(boolean enabled) {
    	
    	try {
    		
    		this.enabled = enabled;
    		
			if (owner.getName() == strings[0]) {
				
				if (text == strings[1]) {
					
					if (enabled) {
						
						HudOverlay.modules = ModCore.getInstance().getWorldManager().getModuleList();
				        Collections.sort(HudOverlay.modules, new AscendingOrder(this));
				        
				        if (flipped) {
				        	
				        	HudOverlay.modules = ModCore.getInstance().getWorldManager().getModuleList();
					        Collections.sort(HudOverlay.modules, new DescendingOrder(this));
					        
				        }
				        
					}else {
						
						HudOverlay.modules = ModCore.getInstance().getWorldManager().getModuleList();
				        Collections.sort(HudOverlay.modules, new DescendingOrder(this));
				        
					}
					
				}
				
			}
			
		} catch (RenderException e) {
			throw e;
			
		}
    	
    }

    public static ArrayList<Label> getAll() {
    	
        return registry;
        
    }

    public static ArrayList<Label> getAllFor(Module owner) {
    	
    	boolean flip = flipped;
    	
        ArrayList<Label> alist = new ArrayList<>();
        
        for (Label sw : registry) {
        	
        	try {
				if (sw.owner == owner)
				    alist.add(sw);
	            
	            if (flip) {
	            	
	            	break;
	            	
	            }
        	}catch (RenderException e) {
				throw e;
			}
            
        }
        
        return alist;
        
    }

    public Module getOwner() {
    	
        return this.owner;
        
    }

    public boolean isEnabled() {
    	
        return this.enabled;
        
    }

    public String getText() {
    	
        return this.text;
        
    }

}
