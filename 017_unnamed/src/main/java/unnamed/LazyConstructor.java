/*
 * Finds a constructor of a target class by reflection the first time it is needed and caches the
 * result. The constructor runs the lookup at once. getConstructor gets the class from the
 * ClassHandle, scans its declared constructors with ReflectionUtil.parametersMatch, makes the
 * match accessible, and logs the class name and parameter types when nothing matches. Because of
 * the resolved flag, later calls return the cached value, which may be null.
 */
package unnamed;

import java.lang.reflect.Constructor;

public class LazyConstructor {
	private ClassHandle owner;
    private Class[] paramTypes;
    private boolean resolved;
    private Constructor constructor;
    private static final String[] lookupStrings;

	// Decodes the class's string table
	static {
		String encoded = ""; //$NON-NLS-1$
		char chunkLength = '\n';
		int position = -1;
		String[] entries = new String[2];
		int entryIndex = 0;
		int length = encoded.length();
		if (length > 0) do { // the table is empty: its strings stay unset
			String chunk = encoded.substring(++position, position + chunkLength);
			char[] chars = chunk.toCharArray();
			int i = 0;
			do {
				int key;
				switch (i % 7) {
				case 0: key = 97; break;
				case 1: key = 68; break;
				case 2: key = 15; break;
				case 3: key = 99; break;
				case 4: key = 68; break;
				case 5: key = 9; break;
				default: key = 17;
				}
				chars[i] = (char) (chars[i] ^ (22 ^ key));
				i++;
			} while (i < chars.length);
			String decoded = new String(chars).intern();
			entries[entryIndex++] = decoded;
			if ((position += chunkLength) >= length) {
				break;
			}
			// Each chunk is followed by one char that gives the length of the next chunk.
			chunkLength = encoded.charAt(position);
		} while (true);
		lookupStrings = entries;
	}

    public LazyConstructor(ClassHandle owner, Class[] paramTypes) {
        this.owner = null;
        this.paramTypes = null;
        this.resolved = false;
        this.constructor = null;
        this.owner = owner;
        this.paramTypes = paramTypes;
        this.getConstructor();
	}

	public Constructor getConstructor()
	{
		if (this.resolved) return this.constructor;

		// The flag is set before the lookup, so a missing class or a thrown exception is never
		// retried.
		this.resolved = true;
		final Class clazz = this.owner.getTargetClass();
		if (clazz == null) return null;

		try
		{
			this.constructor = findConstructor(clazz, this.paramTypes);
			if (this.constructor == null)
			{
				SystemProps.log(lookupStrings[1]+ clazz.getName() + lookupStrings[0] + SystemProps.arrayToString((Object[]) this.paramTypes));
			}
			if (this.constructor != null)
			{
				this.constructor.setAccessible(true);
			}
		}
		catch (Throwable e)
		{
			// If setAccessible throws, the constructor already found stays cached and is still
			// returned.
			e.printStackTrace();
		}

		return this.constructor;
	}

	private static Constructor findConstructor(Class clazz, Class[] paramTypes)
	{
		Constructor[] constructors = clazz.getDeclaredConstructors();

		// The first matching constructor wins, and getDeclaredConstructors has no fixed order, so
		// the choice among several matches is not fixed.
		for (int i = 0; i < constructors.length; ++i)
		{
			Constructor constructor = constructors[i];
			Class[] cls = constructor.getParameterTypes();

			if (ReflectionUtil.parametersMatch(paramTypes, cls))
			{
				return constructor;
			}
		}

		return null;
	}

	public boolean isAvailable()
	{
		// Calling this before any lookup runs the resolution.
		return this.resolved ? this.constructor != null :
			this.getConstructor() != null;
	}

	public void reset()
	{
		// Marking the lookup as done while clearing it makes later calls return null without
		// searching again.
		this.resolved = true;
		this.constructor = null;
	}

}
