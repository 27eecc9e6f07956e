package unnamed;

import net.minecraft.vG;

final class ListWaypointsCommand extends Command
{
    ListWaypointsCommand(String name, String usage, String[] aliases)
    {
        super(name, usage, aliases);
    }
    
    @Override
    public void execute(String parameter)
    {
    	for (String name : WaypointStore.names) {
	    	vG pos = WaypointStore.positions.get(WaypointStore.names.indexOf(name));
			ModCore.getInstance().sendChatError(name + messages[3] + pos.a() + messages[2] + pos.b() + messages[4] + pos.c() + messages[1] + WaypointStore.worlds.get(WaypointStore.names.indexOf(name)) + messages[0] + WaypointStore.dimensions.get(WaypointStore.names.indexOf(name)) + "");
	    } 
    }    

	private static final String[] messages = new String[5];
	
	static {
	    char[] key = { 14, 78, 100, 43, 108 };
	    String[] encoded = { "", "", "", "", "" };
	    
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
