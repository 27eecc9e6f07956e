/*
 * Looks up and caches one declared constructor of the class behind a ClassRef whose parameter
 * types match a given list, using MinecraftHandles.sameParameterTypes for the comparison. The
 * constructor runs the lookup at once, and getConstructor does the real work only on its first
 * call, guarded by the resolved flag. Every later call returns the cached result, which may be
 * null. When the class loads but nothing matches, the class name and parameter list go to r_.b.
 * After reset, the holder reports no constructor and never looks again.
 */
package net;

import java.lang.reflect.Constructor;

import net.minecraft.r_;

public class ConstructorHolder
{
	private ClassRef target = null;
	private Class[] paramTypes = null;
	/**
	 * Becomes true after the first lookup attempt, even a failed one, so a lookup is never
	 * retried.
	 */
	private boolean resolved = false;
	private Constructor constructor = null;
	private static final String[] texts;
	
	// Decodes the packed texts once at class load
	static
	{
		String[] decoded = new String[2]; java.util.Arrays.fill(decoded, ""); // the table is emptied: its strings stay empty
		int count = 0;
		String packed = "";
		int packedLength = packed.length();
		char partLength = '%';
		int offset = -1;
		
		// Reads length-prefixed parts. The first length is given by partLength, and after each
		// part the char at the new offset gives the next length. The offset++ at the top of the
		// loop skips that length char.
		while (packedLength > 0)
		{
			offset++;
			char[] chars = packed.substring(offset, offset + partLength).toCharArray();
			
			for (int i = 0; i < chars.length; i++)
			{
				int key;
				
				switch (i % 7)
				{
					case 0:
						key = 114;
						break;
					case 1:
						key = 57;
						break;
					case 2:
						key = 38;
						break;
					case 3:
						key = 5;
						break;
					case 4:
						key = 1;
						break;
					case 5:
						key = 11;
						break;
					default:
						key = 64;
						break;
				}
				
				// Each char is XORed with 83 ^ key, where the key cycles through seven values by
				// the char's position within its part.
				chars[i] = (char)(chars[i] ^ (83 ^ key));
			}
			
			decoded[count++] = new String(chars).intern();
			offset += partLength;
			
			if (offset >= packedLength)
			{
				break;
			}
			
			partLength = packed.charAt(offset);
		}
		
		texts = decoded;
	}
	
	public ConstructorHolder(ClassRef target, Class[] paramTypes)
	{
		this.target = target;
		this.paramTypes = paramTypes;
		this.getConstructor();
	}
	
	public Constructor getConstructor()
	{
		if (this.resolved)
		{
			return this.constructor;
		}
		
		// This is set before any work, so a null type or an exception also counts as resolved, and
		// later calls return null.
		this.resolved = true;
		Class type = this.target.getType();
		
		if (type == null)
		{
			return null;
		}
		
		try
		{
			this.constructor = findConstructor(type, this.paramTypes);
			
			if (this.constructor == null)
			{
				r_.b(texts[0] + type.getName() + texts[1] + r_.a(this.paramTypes));
			}
			
			if (this.constructor != null)
			{
				// Lets the constructor be invoked even when it is not public.
				this.constructor.setAccessible(true);
			}
		}
		catch (Throwable ex)
		{
			ex.printStackTrace();
		}
		
		return this.constructor;
	}
	
	private static Constructor findConstructor(Class type, Class[] paramTypes)
	{
		// This list includes non-public constructors but not inherited ones. The first match in
		// array order wins.
		Constructor[] constructs = type.getDeclaredConstructors();
		
		for (int i = 0; i < constructs.length; i++)
		{
			Constructor constr = constructs[i];
			Class[] types = constr.getParameterTypes();
			
			if (MinecraftHandles.sameParameterTypes(paramTypes, types))
			{
				return constr;
			}
		}
		
		return null;
	}
	
	public boolean isAvailable()
	{
		if (!this.resolved)
		{
			return this.getConstructor() != null;
		}
		
		return this.constructor == null ? false : true;
	}
	
	/**
	 * After this call, isAvailable is false and getConstructor returns null without searching
	 * again.
	 */
	public void reset()
	{
		this.resolved = true;
		this.constructor = null;
	}
}
