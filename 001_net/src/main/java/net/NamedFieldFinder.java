package net;

import java.lang.reflect.Field;

import net.minecraft.r_;

public class NamedFieldFinder implements FieldProvider {
	
	private ClassRef classRef = null;
	private String fieldName = null;
	
	private static final String logPrefix;
	
	static {
		char[] array = "".toCharArray();
		int m = array.length;
		for (int l = 0; l < m; l++) {
			array[l] = (char) (113 ^ (array[l] ^ ("\u003E\u0009\u0079\u0066\u002F\u0048\u0072".charAt(l % 7))));
		}
		logPrefix = new String(array).intern();
	}
	
	public NamedFieldFinder(ClassRef classRef, String obfName) {
		this.classRef = classRef;
		this.fieldName = obfName;
	}
	
	@Override
	public Field getField() {
		final Class<?> cls = classRef.getType();
		if (cls == null) {
			return null;
		}
		try {
			final Field f = findDeclaredField(cls, fieldName);
			f.setAccessible(true);
			return f;
		}
		catch (NoSuchFieldException e) {
			r_.e(new StringBuilder(logPrefix).append(cls.getName()).append("").append(fieldName).toString());
		}
		catch (SecurityException e) {
			e.printStackTrace();
		}
		catch (Throwable e) {
			e.printStackTrace();
		}
		return null;
	}
	
	private Field findDeclaredField(final Class<?> cls, final String name) throws NoSuchFieldException {
		String[] stringTable = LazyMethod.getStringTable();
		final Field[] fields = cls.getDeclaredFields();
		if (stringTable == null) {
			return fields[0];
		}
		for (Field f : fields) {
			if (f.getName().equals(name)) {
				return f;
			}
		}
		if (cls != Object.class) {
			return findDeclaredField(cls.getSuperclass(), name);
		}
		else {
			throw new NoSuchFieldException(name);
		}
	}
}
