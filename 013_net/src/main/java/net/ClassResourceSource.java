/*
 * Supplies resources from the classpath next to this class through Class.getResourceAsStream, and
 * names itself with a string built once in the static initializer. hasResource always answers
 * false and refresh does nothing, so callers get content only from openStream and must check its
 * result for null.
 */
package net;

import java.io.InputStream;

public class ClassResourceSource implements ResourceSource2
{
	private static final String RESOURCE_ROOT;

	// Decodes the root name by XOR-ing each character with a rotating salt.
	static
	{
		char[] chars = "".toCharArray();
		int length = chars.length;
		int index = 0;
		int limit = length;
		char[] buffer = chars;
		int seed = 102;
		int phase;
		if (length == 1) // the emptied name (length 0) goes straight to the end, as an empty name
		{
			phase = 0;
		}
		else
		{
			phase = 1;
		}

		// Phase 1 tests whether every character is done and then interns the buffer; phase 0
		// rewrites the character at index in place and returns to phase 1.
		while (true)
		{
			if (phase == 0)
			{
				int mix = seed;
				char[] target = buffer;
				int position = index;
				while (true)
				{
					char c = target[position];
					int salt;
					switch (index % 7)
					{
						case 0:
							salt = 31;
							break;
						case 1:
							salt = 97;
							break;
						case 2:
							salt = 39;
							break;
						case 3:
							salt = 99;
							break;
						case 4:
							salt = 117;
							break;
						case 5:
							salt = 99;
							break;
						default:
							salt = 82;
							break;
					}
					target[position] = (char)(c ^ (mix ^ salt));
					index++;
					// seed is fixed at 102 and never zero, so this inner loop rewrites exactly one
					// character per pass.
					if (seed != 0)
					{
						break;
					}
					mix = seed;
					target = buffer;
					position = seed;
				}
				phase = 1;
				continue;
			}

			if (limit <= index)
			{
				RESOURCE_ROOT = new String(buffer).intern();
				break;
			}
			phase = 0;
		}
	}

	@Override
	public boolean hasResource(String name)
	{
		return false;
	}

	@Override
	public InputStream openStream(String name)
	{
		return ClassResourceSource.class.getResourceAsStream(name);
	}

	@Override
	public String getName()
	{
		return RESOURCE_ROOT;
	}

	@Override
	public void refresh()
	{
	}
}
