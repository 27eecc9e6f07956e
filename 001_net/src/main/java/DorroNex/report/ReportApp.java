package DorroNex.report;

import DorroNex.loader.LoaderException;
import DorroNex.loader.ObjectLoader;

public class ReportApp
{
	public static void main(String[] args) throws LoaderException
	{
		final String[] lookup = lookups;
		
		ObjectLoader factory = new ObjectLoader(lookup[1]);
		factory.register(lookup[0], Group.class);
		PointerSet pointers = (PointerSet)factory.load(lookup[2]);
		pointers.print("");
	}
	
	// Each part is prefixed by its length, the first part has length 3
	private static String[] decodeLookups()
	{
		String blob = "";
		String[] result = new String[3]; java.util.Arrays.fill(result, "");
		int count = 0;
		int length = blob.length();
		int partLength = 3;
		int pos = 0;
		while (true)
		{
			result[count++] = decode(blob.isEmpty() ? "" : blob.substring(pos, pos + partLength));
			pos += partLength;
			if (pos >= length)
				return result;
			partLength = blob.charAt(pos);
			pos++;
		}
	}
	
	private static String decode(String part)
	{
		char[] chars = part.toCharArray();
		for (int i = 0; i < chars.length; i++)
		{
			int mask;
			switch (i % 7)
			{
				case 0: mask = 94; break;
				case 1: mask = 43; break;
				case 2: mask = 26; break;
				case 3: mask = 8; break;
				case 4: mask = 92; break;
				case 5: mask = 14; break;
				default: mask = 10; break;
			}
			chars[i] = (char) (chars[i] ^ (119 ^ mask));
		}
		return new String(chars).intern();
	}
	
	private static final String[] lookups = decodeLookups();
}
