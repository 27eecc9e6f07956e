package DorroNex.report;

import java.util.ArrayList;

public class PointerSet
{
	private ArrayList items = new ArrayList();
	
	private void addPointer(Pointer pointer)
	{
		items.add(pointer);
	}
	
	public void print(String str)
	{
		System.out.println(str+label);
		for (int i=0;i<items.size();i++)
		{
			((Pointer)items.get(i)).print(str+"	");
		}
	}
	
	private static String decode(String text)
	{
		char[] chars = text.toCharArray();
		for (int i = 0; i < chars.length; i++)
		{
			int mask;
			switch (i % 7)
			{
				case 0: mask = 31; break;
				case 1: mask = 47; break;
				case 2: mask = 87; break;
				case 3: mask = 51; break;
				case 4: mask = 127; break;
				case 5: mask = 67; break;
				default: mask = 67; break;
			}
			chars[i] = (char) (chars[i] ^ (4 ^ mask));
		}
		return new String(chars).intern();
	}
	
	private static final String label = decode("");
}
