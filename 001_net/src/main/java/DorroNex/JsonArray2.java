package DorroNex;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class JsonArray2 extends ArrayList implements List, Labelled, Writable
{
	private static final long	serialVersionUID	= 3957988303675231981L;

	public static void writeJSONString(final List list, final Writer writer) throws IOException
	{
		final int[] flags = Toggles.current();
		if (flags == null && list == null)
		{
			writer.write(JsonArray2.STRINGS[1]);
			return;
		}
		boolean first = true;
		final Iterator iter = list.iterator();
		writer.write('[');
		// the first hasNext check only happens when flags is null
		boolean checkNext = flags == null;
		while (true)
		{
			if (checkNext)
			{
				if (iter.hasNext())
				{
					checkNext = false;
					continue;
				}
				writer.write(']');
				if (flags == null)
				{
					return;
				}
			}
			else if (flags == null && first)
			{
				first = false;
			}
			else
			{
				writer.write(',');
			}
			final Object value = iter.next();
			if (flags == null && value == null)
			{
				writer.write(JsonArray2.STRINGS[1]);
			}
			else
			{
				JsonValue2.writeJSONString(value, writer);
			}
			checkNext = true;
		}
	}

	@Override
	public void writeTo(final Writer writer) throws IOException
	{
		JsonArray2.writeJSONString(this, writer);
	}

	public static String toJson(final List list)
	{
		final int[] flags = Toggles.current();
		if (list == null)
		{
			return JsonArray2.STRINGS[0];
		}
		else
		{
			boolean first = true;
			final StringBuffer sb = new StringBuffer();
			final Iterator iter = list.iterator();
			sb.append('[');
			// the first hasNext check only happens when flags is null
			boolean checkNext = flags == null;
			while (true)
			{
				Object value;
				if (checkNext)
				{
					if (iter.hasNext())
					{
						checkNext = false;
						continue;
					}
					sb.append(']');
					value = sb.toString();
					if (flags == null)
					{
						return (String) value;
					}
				}
				else
				{
					if (flags == null && first)
					{
						first = false;
					}
					else
					{
						sb.append(',');
					}
					value = iter.next();
				}
				if (flags == null && value == null)
				{
					sb.append(JsonArray2.STRINGS[1]);
				}
				else
				{
					sb.append(JsonValue2.toJson(value));
				}
				checkNext = true;
			}
		}
	}

	@Override
	public String getLabel()
	{
		return JsonArray2.toJson(this);
	}

	@Override
	public String toString()
	{
		return this.getLabel();
	}

	private static String[]	STRINGS;

	// decodes the class's string table
	static
	{
		final String[] strings = new String[2]; java.util.Arrays.fill(strings, ""); STRINGS = strings;
		int count = 0;
		final String packed = "";
		final int packedLength = packed.length();
		char chunkLength = '\u0004';
		int offset = -1;
		while (packedLength > 0)
		{
			++offset;
			final char[] chars = packed.substring(offset, offset + chunkLength).toCharArray();
			for (int i = 0; i < chars.length; i++)
			{
				final int key;
				switch (i % 7)
				{
					case 0:
						key = 37;
						break;
					case 1:
						key = 97;
						break;
					case 2:
						key = 26;
						break;
					case 3:
						key = 30;
						break;
					case 4:
						key = 47;
						break;
					case 5:
						key = 96;
						break;
					default:
						key = 73;
						break;
				}
				chars[i] = (char) (chars[i] ^ (115 ^ key));
			}
			strings[count++] = new String(chars).intern();
			if ((offset += chunkLength) < packedLength)
			{
				chunkLength = packed.charAt(offset);
			}
			else
			{
				STRINGS = strings;
				break;
			}
		}
	}
}
