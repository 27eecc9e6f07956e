package DorroNex.report;

public class Node
{
	protected String name;
	protected int depth;
	private static String[] strings;
	
	public void print(String str)
	{
		System.out.println(str+label+name+""+depth);
	}
	
	public static void setStrings(String[] strings)
	{
		Node.strings = strings;
	}
	
	public static String[] getStrings()
	{
		return strings;
	}
	
	static
	{
		// Make sure the shared array is set before any print reads it
		if (getStrings() == null)
			setStrings(new String[1]);
	}
	
	private static String decode(String text)
	{
		char[] chars = text.toCharArray();
		for (int i = 0; i < chars.length; i++)
		{
			int mask;
			switch (i % 7)
			{
				case 0: mask = 87; break;
				case 1: mask = 74; break;
				case 2: mask = 42; break;
				case 3: mask = 119; break;
				case 4: mask = 9; break;
				case 5: mask = 68; break;
				default: mask = 77; break;
			}
			chars[i] = (char) (chars[i] ^ (127 ^ mask));
		}
		return new String(chars).intern();
	}
	
	private final static String label = decode("");
}
