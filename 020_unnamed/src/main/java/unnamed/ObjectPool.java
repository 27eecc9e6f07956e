package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ObjectPool {
    
	private static final String constant = decode("");
	private final int interval;
    private final int keep;
    private final List items = new ArrayList();
    private int used;
    private int peak;
    private int ticks;

    // XOR-decodes a stored string constant
    private static String decode(String s) {
        char[] chars = s.toCharArray();
        int i = 0;

        while (i < chars.length) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 52;
                    break;
                case 1:
                    mask = 124;
                    break;
                case 2:
                    mask = 40;
                    break;
                case 3:
                    mask = 87;
                    break;
                default:
                    mask = 27;
                    break;
            }
            chars[i] = (char) (chars[i] ^ mask);
            i++;
        }

        return new String(chars).intern();
    }

    public ObjectPool(int interval, int keep) {
        this.interval = interval;
        this.keep = keep;
    }

    public BoundingBox2 obtain(double x1, double y1, double z1, double x2, double y2, double z2) {
        BoundingBox2 box;

        if (this.used >= this.items.size()) {
            box = new BoundingBox2(x1, y1, z1, x2, y2, z2);
            this.items.add(box);
            if(ElapsedTimer.enabled) {
            	box = (BoundingBox2) this.items.get(this.used);
                box.setBounds(x1, y1, z1, x2, y2, z2);
            }
            
        } else {
            box = (BoundingBox2) this.items.get(this.used);
            box.setBounds(x1, y1, z1, x2, y2, z2);
        }

        ++this.used;
        return box;
    }

    public void endFrame() {
    	
    	boolean enabled = ElapsedTimer.enabled;
    	
    	try {
    		if (this.used > this.peak) {
    			
                this.peak = this.used;
                
            }
		} catch (RenderException e) {
			throw e;
		}

        if (ticks++ == interval) {
            int max = Math.max(this.peak, this.items.size() - this.keep);

            while (true) {
            	
            	if (this.items.size() > max) {
            		try {
            			this.items.remove(max);
            			
            			if(enabled) {
            				
            				break;
            				
            			}
            			
					} catch (RenderException e) {
						throw e;
					}
            		
            		continue;
            	}

            	this.peak = 0;
            	break;
            }

            this.ticks = 0;
            
        }

        this.used = 0;
        
    }

    public void clear() {
    	
        this.used = 0;
        this.items.clear();
        
    }

    public int getSize() {
    	
        return this.items.size();
        
    }

    public int getUsed() {
    	
        return this.used;
        
    }
    
}
