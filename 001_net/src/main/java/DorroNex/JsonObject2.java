package DorroNex;

import java.io.IOException;
import java.io.Writer;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class JsonObject2 extends LinkedHashMap implements Map, Labelled, Writable
{
	private static final long	serialVersionUID	= -503443796854799292L;

	public static void writeJSONString(final Map map, final Writer writer) throws IOException
	{
		final int[] flags = Toggles.current();
		if (flags == null && map == null)
		{
			writer.write(JsonObject2.STRINGS[0]);
			return;
		}
		boolean first = true;
		final Iterator iter = map.entrySet().iterator();
		writer.write('{');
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
				writer.write('}');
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
			final Map.Entry entry = (Map.Entry) iter.next();
			writer.write(34);
			writer.write(JsonObject2.escape(String.valueOf(entry.getKey())));
			writer.write(34);
			writer.write(58);
			JsonValue2.writeJSONString(entry.getValue(), writer);
			checkNext = true;
		}
	}

	@Override
	public void writeTo(final Writer writer) throws IOException
	{
		JsonObject2.writeJSONString(this, writer);
	}

	public static String toJson(final Map map)
	{
		final int[] flags = Toggles.current();
		if (map == null)
		{
			return JsonObject2.STRINGS[1];
		}
		else
		{
			final StringBuffer sb = new StringBuffer();
			boolean first = true;
			final Iterator iter = map.entrySet().iterator();
			sb.append('{');
			// the first hasNext check only happens when flags is null
			boolean checkNext = flags == null;
			while (true)
			{
				Object next;
				if (checkNext)
				{
					if (iter.hasNext())
					{
						checkNext = false;
						continue;
					}
					sb.append('}');
					next = sb.toString();
					if (flags == null)
					{
						return (String) next;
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
					next = iter.next();
				}
				final Map.Entry entry = (Map.Entry) next;
				JsonObject2.writePair(String.valueOf(entry.getKey()), entry.getValue(), sb);
				checkNext = true;
			}
		}
	}

	@Override
	public String getLabel()
	{
		return JsonObject2.toJson(this);
	}

	private static String writePair(final String key, final Object value, final StringBuffer sb)
	{
		final int[] flags = Toggles.current();
		sb.append('"');
		if (flags == null && key == null)
		{
			sb.append(JsonObject2.STRINGS[0]);
		}
		else
		{
			JsonValue2.escapeTo(key, sb);
		}
		sb.append('"').append(':');
		sb.append(JsonValue2.toJson(value));
		return sb.toString();
	}

	@Override
	public String toString()
	{
		return this.getLabel();
	}

	public static String toJsonPair(final String key, final Object value)
	{
		final StringBuffer sb = new StringBuffer();
		JsonObject2.writePair(key, value, sb);
		return sb.toString();
	}

	public static String escape(final String str)
	{
		return JsonValue2.escape(str);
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
						key = 71;
						break;
					case 1:
						key = 7;
						break;
					case 2:
						key = 35;
						break;
					case 3:
						key = 43;
						break;
					case 4:
						key = 47;
						break;
					case 5:
						key = 57;
						break;
					default:
						key = 30;
						break;
				}
				chars[i] = (char) (chars[i] ^ (117 ^ key));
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
