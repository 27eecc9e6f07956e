package unnamed;

import java.util.ArrayList;

import net.minecraft.id;

public class Tag2
{
	private Module owner;
	private String note;
	private String text;
	private String value;
	
	public String getValue() {
    	
		return this.value;
    	
    }
    
    public void setValue(String value) {
    	
    	this.value = value;
    	
    }
    
    private static final String[] strings = {decode(""), decode("")};
    private static ArrayList<Tag2> registry = new ArrayList<Tag2>();
    
    // XOR-decodes a stored string constant
    private static String decode(String s)
    {
      char[] chars = s.toCharArray();
      int i = 0;
      
      while (i < chars.length) {
        int mask;
        switch (i % 5) {
          case 0:
            mask = 25;
            break;
          case 1:
            mask = 115;
            break;
          case 2:
            mask = 109;
            break;
          case 3:
            mask = 68;
            break;
          default:
            mask = 45;
            break;
        }
        chars[i] = (char) (chars[i] ^ mask);
        i++;
      }
      
      return new String(chars).intern();
    }
    
    public Tag2(Module owner, String text, String value, String note)
    {
      boolean flip = Label.flipped;
      
      this.owner = owner;
      this.text = text;
      this.value = value;
      this.note = note;
      
      getAll().add(this);
      
      if (flip) {
        id.au_2 = !id.au_2;
      }
    }
    
    public static Tag2 find(Module owner, String text) {
    	
    	boolean flip = Label.flipped;
    	
        for (Tag2 sw : getAll()) {
        	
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
    
    public void setNote(String note)
    {
      this.note = note;
    }
    
    public static ArrayList<Tag2> getAll()
    {
      return registry;
    }
    
    public static ArrayList<Tag2> getAllFor(Module owner)
    {
      boolean flip = Label.flipped;
      
      ArrayList<Tag2> result = new ArrayList<Tag2>();
      for (Tag2 tag : registry)
      {
        if (tag.owner == owner) {
          result.add(tag);
        }
        
        if(flip) {
        	
        	break;
        	
        }
        
      }
      return result;
    }
    
    public String getNote()
    {
      if ((this.text == strings[1]) && (!this.note.contains(""))) {
        setNote("");
      }
      if ((this.text == strings[0]) && (!this.note.contains("")))
      {
        setNote("");
      }
      
      return this.note;
    }
    
    public Module getOwner()
    {
      return this.owner;
    }
    
    public String getText()
    {
      return this.text;
    }
  }
