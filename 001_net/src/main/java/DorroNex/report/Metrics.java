package DorroNex.report;

public class Metrics
{
	private int width, height, count;
	private float ratio;
	
	public void print(String str)
	{
		System.out.println(str+label+width+""+height+""+ratio+""+count);
	}
	
	private static String decode(String text)
	{
		char[] chars = text.toCharArray();
		for (int i = 0; i < chars.length; i++)
		{
			int mask;
			switch (i % 7)
			{
				case 0: mask = 49; break;
				case 1: mask = 40; break;
				case 2: mask = 26; break;
				case 3: mask = 120; break;
				case 4: mask = 92; break;
				case 5: mask = 111; break;
				default: mask = 84; break;
			}
			chars[i] = (char) (chars[i] ^ (67 ^ mask));
		}
		return new String(chars).intern();
	}
	
	private static final String label = decode("");
}
