package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.minecraft.rU;

public class NamedLoader implements ResultCallback2
{
	private String name = null;
	
	public NamedLoader(String name)
	{
		this.name = name;
	}
	
	@Override
	public void onResult(String url, byte[] result, Throwable t)
	{
		rU[] flags = FlowControl.getFlags();
		if (result != null)
		try
		{
			String json = new String(result, lookupStrings[3]);
			JsonElement element = new JsonParser().parse(json);
			PackList pack = new PackMetadataParser(this.name).parsePack(element);
			if ((flags == null) && (pack == null)) return;
			pack.setActive(true);
			RenderCacheManager.put2(this.name, pack);
		}
		catch (Exception e)
		{
			Client.log(lookupStrings[0] + url + lookupStrings[2] + e.getClass().getName() + lookupStrings[1] + e.getMessage());
		}
	}
	
	private static final String[] lookupStrings;
	
	// Decodes the XOR-obfuscated lookup strings.
	static
	{
		String[] decoded = new String[4];
		java.util.Arrays.fill(decoded, ""); // the table is emptied: its strings stay ""
		int count = 0;
		String data = "";
		int dataLength = "".length();
		int chunkLength = '\u001d';
		int pos = -1;
		int key = 93;
		boolean secondPart = false;
		while (true)
		{
			pos++;
			char[] cs = data.substring(pos, Math.min(pos + chunkLength, data.length())).toCharArray();
			for (int k = 0; k < cs.length; k++)
			{
				int mask;
				switch (k % 7)
				{
				case 0: 
					mask = 109;
					break;
				case 1: 
					mask = 90;
					break;
				case 2: 
					mask = 78;
					break;
				case 3: 
					mask = 40;
					break;
				case 4: 
					mask = 105;
					break;
				case 5: 
					mask = 64;
					break;
				default: 
					mask = 9;
				}
				cs[k] = ((char)(cs[k] ^ (key ^ mask)));
			}
			decoded[(count++)] = new String(cs).intern();
			pos += chunkLength;
			if (pos < dataLength)
			{
				chunkLength = data.charAt(pos);
				continue;
			}
			if (secondPart) break;
			data = "";
			dataLength = "".length();
			chunkLength = '\u0002';
			pos = -1;
			key = 9;
			secondPart = true;
		}
		lookupStrings = decoded;
	}
}
