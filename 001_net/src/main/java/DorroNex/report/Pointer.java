package DorroNex.report;

import net.minecraft.jx;

public class Pointer
{
	private float x, y;
	private NodeSet nodes;
	private Metrics metrics;
	
	private void setNodes(NodeSet nodes)
	{
		this.nodes = nodes;
	}
	
	private void setMetrics(Metrics metrics)
	{
		this.metrics = metrics;
	}
	
	public void print(String str)
	{
		String[] strings = Node.getStrings();
		System.out.println(str+separator+x+""+y);
		nodes.print(str+"	");
		metrics.print(str+"	");
		if (strings == null)
			jx.b(new jx[2]);
	}
	
	private static String decode(String text)
	{
		char[] chars = text.toCharArray();
		for (int i = 0; i < chars.length; i++)
		{
			int mask;
			switch (i % 7)
			{
				case 0: mask = 14; break;
				case 1: mask = 125; break;
				case 2: mask = 114; break;
				case 3: mask = 86; break;
				case 4: mask = 68; break;
				case 5: mask = 82; break;
				default: mask = 64; break;
			}
			chars[i] = (char) (chars[i] ^ (126 ^ mask));
		}
		return new String(chars).intern();
	}
	
	private static final String separator = decode("");
}
