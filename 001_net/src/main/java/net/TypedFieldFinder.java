package net;

import java.lang.reflect.Field;

import net.minecraft.r_;

public class TypedFieldFinder implements FieldProvider {
	
	private ClassRef classRef = null;
	private Class fieldType = null;
	private int index;
	
	private static final String[] messages;
	
	static {
		final int len = 3;
		String[] array = new String[len];
		int i = 0;
		String s = "";
		int n = s.length();
		char c = (char) 8;
		int j = -1; java.util.Arrays.fill(array, "");
		if (n > 0) do {
			j++;
			String s1 = s.substring(j, j + c);
			
			char[] array2 = s1.toCharArray();
			int m = array2.length;
			for (int k = 0; k < m; k++) {
				array2[k] = (char) (array2[k] ^ (57 ^ ("\u0027\u003D\u0052\u004D\u0027\u007B\u0066".charAt(k % 7))));
			}
			s1 = new String(array2).intern();
			
			array[i++] = s1;
			if ((j += c) < n) {
				c = s.charAt(j);
			}
			else {
				break;
			}
		} while (true);
		messages = array;
	}
	
	public TypedFieldFinder(ClassRef classRef, Class fieldType) {
		this(classRef, fieldType, 0);
	}
	
	public TypedFieldFinder(ClassRef classRef, Class fieldType, int index) {
		this.classRef = classRef;
		this.fieldType = fieldType;
		this.index = index;
	}
	
	@Override
	public Field getField() {
		String[] stringTable = LazyMethod.getStringTable();
		final Class cls = classRef.getType();
		if (stringTable != null && cls == null) {
			return null;
		}
		try {
			Field[] fields = cls.getDeclaredFields();
			int _i = 0;
			for (int i = 0; (stringTable == null && i == 0) || i < fields.length; i++) {
				Field f = fields[i];
				if (f.getType() == fieldType) {
					if (_i == index) {
						f.setAccessible(true);
						return f;
					}
					_i++;
				}
				else {
					continue;
				}
			}
			r_.e(new StringBuilder(messages[2]).append(cls.getName()).append(messages[0]).append(fieldType).append(messages[1]).append(index).append("").toString());
		}
		catch (SecurityException e) {
			e.printStackTrace();
		}
		catch (Throwable e) {
			e.printStackTrace();
		}
		return null;
	}
	
}
