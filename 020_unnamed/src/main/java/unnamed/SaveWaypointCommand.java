package unnamed;

import java.io.BufferedWriter;
import java.io.FileWriter;

import net.minecraft.client.K;
import net.minecraft.vG;

final class SaveWaypointCommand extends Command
{
    SaveWaypointCommand(String name, String usage, String[] aliases)
    {
        super(name, usage, aliases);
    }
    
    @Override
    public void execute(String message)
    {
    	String[] fields = message.split(" ");
    	
        if(fields.length == 2)
        {
            try
            {
        		WaypointStore.names.add(fields[1]);
        		WaypointStore.positions.add(new vG(K.M().A.m, K.M().A.n, K.M().A.o));
        		WaypointStore.worlds.add(K.M().P().b.toLowerCase());
        		WaypointStore.dimensions.add(K.M().v.u.q());
        		
        		BufferedWriter writer = new BufferedWriter(new FileWriter(WaypointStore.file, true));
        		writer.write(fields[1] + "" + K.M().A.m + "" + K.M().A.n + "" + K.M().A.o + "" + K.M().P().b.toLowerCase() + "" + K.M().v.u.q());
        		writer.newLine();
        		ModCore.getInstance().sendChatError(messages[2] + fields[1]);
        		writer.close();
            }
            catch(Exception exception) {
            }
        }
        else if (fields.length == 5) { 
            try
            {
            	WaypointStore.names.add(fields[1]);
            	WaypointStore.positions.add(new vG(Double.parseDouble(fields[2]), Double.parseDouble(fields[3]), Double.parseDouble(fields[4])));
            	WaypointStore.worlds.add(K.M().P().b.toLowerCase());
            	WaypointStore.dimensions.add(K.M().v.u.q());
            	
            	BufferedWriter writer = new BufferedWriter(new FileWriter(WaypointStore.file, true));            	
        		writer.write(fields[1] + "" + fields[2] + "" + fields[3] + "" + fields[4] + "" + K.M().P().b.toLowerCase() + "" + K.M().v.u.q());
	            writer.newLine();
	            ModCore.getInstance().sendChatError(messages[0] + fields[1]);
	            writer.close();
            }            
            catch(Exception e) {}
        }
        else {
        	ModCore.getInstance().sendChatError(messages[1]);
        }
    }

	private static final String[] messages = new String[3];
	
	static {
	    char[] key = { 67, 125, 33, 38, 123 };
	    String[] encoded = { "", "", "" };
	    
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
