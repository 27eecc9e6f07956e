/*
 * Wraps a method of a class obtained through ClassRef, looked up by name, and optionally by exact
 * parameter types, on the first getMethod call and cached after that. The lookup is attempted
 * once. The resolved flag is set before searching, so a failed lookup keeps returning null without
 * retrying. Without parameter types, the name must match exactly one declared method; no match or
 * several matches are logged through r_ and leave the method null. The class also holds the static
 * string table read by FieldUtils and the message table used as log prefixes.
 */
package net;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.r_;

public class LazyMethod
{
	//Method looked up by name on first use and cached afterwards
	private ClassRef classRef      = null;
	private String methodName      = null;
	/**
	 * A null value means the parameter types are detected from the name alone.
	 */
	private Class[] paramTypes     = null;
	/**
	 * Becomes true as soon as a lookup starts, whether or not it succeeds.
	 */
	private boolean resolved       = false;
	private Method method          = null;

	public LazyMethod(ClassRef classRef, String methodName)
	{
		this(classRef, methodName, null, false);
	}

	public LazyMethod(ClassRef classRef, String methodName, Class[] paramTypes)
	{
		this(classRef, methodName, paramTypes, false);
	}

	/**
	 * When noResolve is false, the lookup runs in the constructor; when it is true, the lookup
	 * waits for the first getMethod or hasMethod call.
	 */
	public LazyMethod(ClassRef classRef, String methodName, Class[] paramTypes, boolean noResolve)
	{
		this.classRef = classRef;
		this.methodName = methodName;
		this.paramTypes = paramTypes;

		if (noResolve == false)
			getMethod();
	}

	public Method getMethod()
	{
		try {
			// The flag is set before the lookup, so a missing class, a missing method or an
			// exception is all cached as a null result.
			if (resolved) return this.method;
			else resolved = true;

			Class type = classRef.getType();
			if (type == null) return null;

			try {
				if (paramTypes == null)
				{
					//auto detect parameter types
					Method[] methods = findMethods(type, methodName);
					if (methods.length <= 0)
					{
						r_.e(messageTable[0] + type.getName() + "" + methodName);
						return null;
					}

					// Overloads are not guessed between: every candidate is logged and null is
					// returned. Passing paramTypes selects one of them.
					if (methods.length > 1)
					{
						r_.c(messageTable[2] + type.getName() + "" + methodName);
						for (int i = 0; i < methods.length; ++i)
						{
							Method method = methods[i];
							r_.c(messageTable[3] + method);
						}
						return null;
					}

					this.method = methods[0];
				}
				else
				{
					this.method = findMethod(type, methodName, paramTypes);
				}

				if (method == null)
				{
					r_.e(messageTable[1] + type.getName() + "" + methodName);
					return null;
				}
				// Making the method accessible allows private or protected methods to be invoked.
				method.setAccessible(true);
				return method;
			} catch (Throwable t) {
				// An exception during the lookup is printed, and the method then returns null.
				t.printStackTrace();
			}
		} catch (Throwable t) {
			throw rethrow(t);
		} return null;
	}

	public boolean hasMethod()
	{
		try {
			// Uses the cached result once resolved; otherwise it triggers the lookup.
			return resolved ? (method == null ? false : true) : (getMethod() != null);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public Class getReturnType()
	{
		try {
			String[] table = getStringTable();
			Method result = getMethod();
			return (table == null || result != null) ? result.getReturnType() : null;
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Marks the method as resolved with no result, so hasMethod then reports false and getMethod
	 * returns null without searching again.
	 */
	public void reset()
	{
		resolved = true;
		method = null;
	}

	/**
	 * Only methods declared by type itself are searched, not inherited ones. The first one whose
	 * name and parameter types match is returned, or null if none does.
	 */
	public static Method findMethod(Class type, String name, Class[] params)
	{
		try {
			Method[] methods = type.getDeclaredMethods();
			for (int i = 0; i < methods.length; ++i)
			{
				Method method = methods[i];
				boolean check = method.getName().equals(name) ? MinecraftHandles.sameParameterTypes(params, method.getParameterTypes()) : false;
				if (check) return method;
			}
			return null;
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/*Finds all declared methods with the given name*/
	public static Method[] findMethods(Class type, String name)
	{
		try {
			List methodList = new ArrayList();
			// getDeclaredMethods includes private methods but not inherited ones.
			Method[] methods = type.getDeclaredMethods();
			for (int i = 0; i < methods.length; ++i)
			{
				Method method = methods[i];
				try {
					boolean check = method.getName().equals(name);
					if (check) methodList.add(method);
				} catch (DorroNex.WrappedException m) {
					throw passThrough(m);
				}
			}
			return (Method[])methodList.toArray(new Method[methodList.size()]);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Replaces the table that FieldUtils and getReturnType read through getStringTable, so the
	 * change affects every caller.
	 */
	public static void setStringTable(String[] init) {
		stringTable = init;
	}

	public static String[] getStringTable() {
		return stringTable;
	}

	private static String[] stringTable;
	/**
	 * Holds four log prefixes used by getMethod: index 0 when no method has the name, 1 when
	 * nothing matches the parameters, 2 when several overloads exist, and 3 for each listed
	 * candidate.
	 */
	private static final String[] messageTable;

	//decodes the log messages
	static
	{
		String[] decoded = new String[4];
		int count = 0;
		String[] strings = new String[2];
		String str = "";
		int strLength = str.length();
		char chunkLength = ' ';
		// The shared string table is installed before messageTable is built, so it is non-null
		// once the class is initialised.
		setStringTable(strings);
		int pos = -1;
		outer:
		while (true)
		{
			if (strLength == 0) { java.util.Arrays.fill(decoded, ""); messageTable = decoded; break; }
			int xorKey = 21;
			pos++;
			String chunk = str.substring(pos, pos + chunkLength);
			int stage = -1;
			while (true)
			{
				char[] arr = chunk.toCharArray();
				for (int k = 0; k < arr.length; k++)
				{
					char temp = arr[k];
					arr[k] = (char) (temp ^ (xorKey ^ (k % 7 == 0 ? (short)'T' :
						k % 7 == 1 ? (short)'\007' : k % 7 == 2 ? (short)'C' :
						k % 7 == 3 ? (short)'\t' : k % 7 == 4 ? (short)'G' :
						k % 7 == 5 ? (short)'\033' : (short)'E')));
				}
				String value = new String(arr).intern();
				switch (stage)
				{
					case 0:
						decoded[count++] = value;
						if ((pos += chunkLength) < strLength)
						{
							chunkLength = str.charAt(pos);
							break;
						}
						messageTable = decoded;
						break outer;
					default:
						decoded[count++] = value;
						if ((pos += chunkLength) < strLength)
						{
							chunkLength = str.charAt(pos);
							continue outer;
						}
						str = "";
						strLength = str.length();
						chunkLength = '(';
						pos = -1;
						break;
				}
				xorKey = 67;
				pos++;
				chunk = str.substring(pos, pos + chunkLength);
				stage = 0;
			}
		}
	}

	/**
	 * Has the same pass-through role as in FieldUtils.
	 */
	private static Throwable passThrough(Throwable thrower) {
		return thrower;
	}

	/**
	 * Uses the same unchecked-rethrow pattern as in FieldUtils.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrower) throws T {
		throw (T) thrower;
	}

	// The names some callers use for hasMethod().
	public boolean exists()
	{
		return this.hasMethod();
	}

	public boolean isEnabled()
	{
		return this.hasMethod();
	}

	public boolean isActive()
	{
		return this.hasMethod();
	}
}
