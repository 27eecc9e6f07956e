package DorroNex.report;

import java.util.ArrayList;

public class NodeSet
{
	private ArrayList items = new ArrayList();
	
	private void addNode(Node node)
	{
		items.add(node);
	}
	
	public void print(String str)
	{
		System.out.println(str+label);
		for (int i=0;i<items.size();i++)
		{
			((Node)items.get(i)).print(str+"	");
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
				case 0: mask = 35; break;
				case 1: mask = 10; break;
				case 2: mask = 37; break;
				case 3: mask = 19; break;
				case 4: mask = 72; break;
				case 5: mask = 14; break;
				default: mask = 25; break;
			}
			chars[i] = (char) (chars[i] ^ (25 ^ mask));
		}
		return new String(chars).intern();
	}
	
	private static final String label = decode("");
}
