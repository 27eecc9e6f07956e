package DorroNex.report;

import java.util.ArrayList;

import net.minecraft.jx;

public class Group extends Node
{
	private ArrayList children = new ArrayList();
	
	private void addChild(Node child)
	{
		children.add(child);
	}
	
	private void setName(String name)
	{
		this.name = name;
	}
	
	private void setDepth(int depth)
	{
		this.depth = depth;
	}
	
	@Override
	public void print(String str)
	{
		String[] guard = getStrings();
		System.out.println(str+label2+name+""+depth);
		for (int i=0;i<children.size();i++)
		{
			((Node)children.get(i)).print(str+"	");
		}
		if (guard != null)
		{
			if (jx.aD() != null)
				setStrings(new String[2]);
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
				case 0: mask = 8; break;
				case 1: mask = 40; break;
				case 2: mask = 57; break;
				case 3: mask = 45; break;
				case 4: mask = 24; break;
				case 5: mask = 7; break;
				default: mask = 97; break;
			}
			chars[i] = (char) (chars[i] ^ (90 ^ mask));
		}
		return new String(chars).intern();
	}
	
	private static final String label2 = decode("");
}
