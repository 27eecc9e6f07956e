package unnamed;

import java.util.ArrayList;

public class Marker {
	private Module owner;
	private double scale;
	private String text;
	private String value;
	private double posX;
	private double posY;
	
	public String getValue() {
    	
		return this.value;
    	
    }
    
    public void setValue(String value) {
    	
    	this.value = value;
    	
    }
    
    public double getPosX() {
    	
    	return this.posX;
    	
    }
    
    public void setPosX(double xPos) {
    	
    	this.posX = xPos;
    	
    }
    
    public double getPosY() {
    	
    	return this.posY;
    	
    }
    
    public void setPosY(double yPos) {
    	
    	this.posY = yPos;
    	
    }
	
    
    private static ArrayList<Marker> registry = new ArrayList<Marker>();

    public Marker(Module owner, String text, String value, double scale, double xPos, double yPos) {
    	
        this.owner = owner;
        this.text = text;
        this.value = value;
        this.scale = scale;
        this.posX = xPos;
        this.posY = yPos;
        
        getAll().add(this);
        
    }

    public static Marker find(Module owner, String text) {
    	
    	boolean flip = Label.flipped;
    	
        for (Marker sw : getAll()) {
        	
        	try {
	        	if (sw.getOwner() == owner && sw.getText().equalsIgnoreCase(text)) 
	                return sw; 
        	}catch (RenderException e) {
				try {
					throw e;
				} catch (RenderException e1) {
					throw e1;
				}
				
			}
            
            if(flip) {

            	break;

            }
            
        }
        
        return null;
        
    }

    public void setScale(double scale) {
    	
        this.scale = scale;
        
    }

    public static ArrayList<Marker> getAll() {
    	
        return registry;
        
    }

    public static ArrayList<Marker> getAllFor(Module owner) {
    
    	boolean flip = Label.flipped;
    	
        ArrayList<Marker> alist = new ArrayList<Marker>();
        
        for (Marker sw : registry) {
        	
        	try {
	            if (sw.owner == owner)
	                alist.add(sw);
        	}catch (RenderException e) {
				throw e;
			}
            
            if(flip) {
            	
            	break;
            	
            }
            
        }
        
        return alist;
        
    }

    public double getScale() {
    	
        return this.scale;
        
    }

    public Module getOwner() {
    	
        return this.owner;
        
    }

    public String getText() {
    	
        return this.text;
        
    }

}
