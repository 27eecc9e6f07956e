package unnamed;

import java.util.Iterator;

import net.minecraft.client.K;
import net.minecraft.client.ay;

final class ClearEntitiesCommand extends Command
{
    ClearEntitiesCommand(String name, String usage, String[] aliases)
    {
        super(name, usage, aliases);
    }
    
    @Override
    public void execute(String parameter)
    {
        K minecraft = K.M();
        
        Iterator iterator = minecraft.S.e().i.iterator();
        
        while(iterator.hasNext())
        {
        	ay crazyPotion = (ay)iterator.next();
            ModCore.getInstance().logMessage("" + crazyPotion.c + messages[2] + crazyPotion.a().e());
            
            if(crazyPotion.c)
            {
            	ModCore.getInstance().logMessage(messages[3]);
                iterator.remove();
            }
        }
        
        iterator = minecraft.S.e().j.iterator();
        
        while(iterator.hasNext())
        {
        	ay crazyPotion = (ay)iterator.next();
            ModCore.getInstance().logMessage("" + crazyPotion.c + messages[1] + crazyPotion.a().e());
            
            if(crazyPotion.c)
            {
                ModCore.getInstance().logMessage(messages[0]);
                iterator.remove();
            }
        }
        
        minecraft.S.e().b();
        ChatUtil.cache.clear();
    }
    
	private static final String[] messages = new String[4];
	
	static {
	    char[] key = { 70, 27, 37, 103, 40 };
	    String[] encoded = { "", "", "", "" };
	    
	    // every message is XOR-ed with a five-character key
	    for (int n = 0; n < encoded.length; n++) {
	        char[] data = encoded[n].toCharArray();
	        int p = 0;
	        
	        while (p < data.length) {
	            data[p] ^= key[p % 5];
	            p++;
	        }
	        
	        messages[n] = new String(data).intern();
	    }
	}
}
