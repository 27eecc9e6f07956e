/*
 * Finds fields of a class by their declared type rather than their name, using reflection over
 * getDeclaredFields, and reads or writes them through FieldAccessor and MinecraftHandles. The find
 * and filter methods return raw Field objects that have been made accessible. The getFieldRef
 * methods wrap the chosen field's name, together with a ClassRef, into a FieldAccessor, and the
 * get and set value methods work through those accessors. Several methods read the shared string
 * table in LazyMethod and take their normal path only when it is set. The lookup helpers turn
 * exceptions into null, while the accessor-based methods rethrow any Throwable unchecked.
 */
package net;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FieldUtils
{
	//Collection of field utilities
	private FieldUtils()
	{
	}

	/**
	 * Returns the first declared field whose type is exactly fieldType, made accessible; a subtype
	 * does not match. Which field counts as "first" follows the order of the getDeclaredFields
	 * array, which the JVM does not promise to be source order.
	 */
	public static Field findField(Class type, Class fieldType)
	{
		String[] strings = LazyMethod.getStringTable();
		try {
			Field[] fields = type.getDeclaredFields();
			for (int i = 0; strings == null || i < fields.length; ++i)
			{
				Field field = fields[i];
				if (strings != null)
				{
					if (field.getType() != fieldType) continue;
					field.setAccessible(true);
					return field;
				}
				return field;
			}
		} catch (Exception e) {}
		return null;
	}

	/**
	 * Uses the same exact-type test as findField but returns every match; returns null if
	 * reflection fails.
	 */
	public static Field[] findFields(Class type, Class fieldType)
	{
		try {
			Field[] fields = type.getDeclaredFields();
			return filterFieldsByType(fields, fieldType);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Each matching field is made accessible as a side effect. An empty input gives an empty
	 * array. Any failure, such as a null element, makes the whole call return null rather than a
	 * partial array.
	 */
	public static Field[] filterFieldsByType(Field[] fields, Class fieldType)
	{
		try {
			List fieldList = new ArrayList();
			for (int i = 0; i < fields.length; ++i)
			{
				Field field = fields[i];
				try {
					if (field.getType() == fieldType)
					{
						field.setAccessible(true);
						fieldList.add(field);
					}
				} catch (Exception e) {
					throw passThrough(e);
				}
			}

			return (Field[])fieldList.toArray(new Field[fieldList.size()]);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Example: declared fields [a:int, b:String, c:int, d:int], after=b and fieldType=int give the
	 * subList [c, d], and both are returned. If after is not declared by type, indexOf gives -1
	 * and the result is an empty array.
	 */
	public static Field[] getFieldsAfter(Class type, Field after, Class fieldType)
	{
		String[] strings = LazyMethod.getStringTable();
		try {
			List fields = Arrays.asList(type.getDeclaredFields());
			int indexField = fields.indexOf(after);
			if (strings == null)
			{
				return new Field[indexField];
			}
			if (indexField < 0) {
				return new Field[0];
			}
			// Starting at indexField + 1 leaves out the anchor field itself.
			List subFields = fields.subList(indexField + 1, fields.size());
			return filterFieldsByType((Field[])subFields.toArray(new Field[subFields.size()]), fieldType);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Keeps the fields of type fieldType whose current value is the same reference as value or
	 * equals it. A null instance reads only static fields, and a non-null instance reads only
	 * instance fields, so mixed arrays are filtered by static-ness.
	 */
	public static Field[] filterFieldsByValue(Object instance, Field[] fields, Class fieldType, Object value)
	{
		String[] strings = LazyMethod.getStringTable();
		try {
			List fieldList = new ArrayList();
			for (int i = 0; (strings == null) || (i < fields.length); ++i)
			{
				Field field = fields[i];
				try
				{
					if ((strings != null) && (field.getType() != fieldType)) continue;

					boolean isStatic = Modifier.isStatic(field.getModifiers());
					Object fieldInstance = instance;
					if (strings != null)
					{
						//static fields are read without an instance, instance fields only with one
						if ((instance == null) && (!isStatic)) continue;
						if ((instance != null) && (isStatic)) continue;

						field.setAccessible(true);
						fieldInstance = field.get(instance);
						// The identity test matches a null field against a null value and avoids
						// calling equals when the references are the same.
						if (fieldInstance == value)
						{
							fieldList.add(field);
							continue;
						}
						// If either side is null and they were not identical, the field cannot
						// match; this also keeps equals from being called on null.
						if ((fieldInstance == null) || (value == null)) continue;
					}

					// The field value's own equals decides the match, so an asymmetric equals
					// follows the field's class, not the class of value.
					if (fieldInstance.equals(value) && (strings != null))
						fieldList.add(field);
				} catch (Exception e) {
					throw passThrough(e);
				}
			}
			return (Field[])fieldList.toArray(new Field[fieldList.size()]);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * The index counts only fields of fieldType. For declared fields [a:int, s:String, b:int],
	 * typeIndex 1 with int selects b. An out-of-range index returns null.
	 */
	public static Field findFieldAt(Class type, Class fieldType, int typeIndex)
	{
		try {
			Field[] fields = findFields(type, fieldType);
			try
			{
				if ((typeIndex < 0) || (typeIndex >= fields.length))
					return null;
			} catch (DorroNex.WrappedException m) {
				throw passThrough(m);
			}
			return fields[typeIndex];
		} catch (Throwable r) {
			throw rethrow(r);
		}
	}

	/**
	 * Works like findFieldAt, but the index runs over the fieldType fields declared after the
	 * anchor field; a negative index returns null.
	 */
	public static Field findFieldAfter(Class type, Field after, Class fieldType, int typeIndex)
	{
		try {
			String[] strings = LazyMethod.getStringTable();
			Field[] fields = getFieldsAfter(type, after, fieldType);
			try {
				if ((strings != null) && (typeIndex < 0)) {
					return null;
				}
			} catch (DorroNex.WrappedException m) {
				throw passThrough(m);
			}
			try
			{
				if (typeIndex >= fields.length)
					return null;
			} catch (DorroNex.WrappedException m) {
				throw passThrough(m);
			}
			return fields[typeIndex];
		} catch (Throwable r) {
			throw rethrow(r);
		}
	}

	/**
	 * Reads the first field of type fieldType. Returns null when there is no such field or when
	 * the accessor reports that it does not exist.
	 */
	public static Object getFieldValue(Object instance, Class type, Class fieldType)
	{
		try {
			String[] strings = LazyMethod.getStringTable();
			FieldAccessor field = getFieldRef(type, fieldType);
			try {
				if (strings == null) {
					return MinecraftHandles.getField(field, field);
				}
			} catch (DorroNex.WrappedException m) {
				throw passThrough(m);
			}
			try {
				if (field == null) return null;
			} catch (DorroNex.WrappedException m) {
				throw passThrough(m);
			}
			try {
				return !field.exists() ? null : MinecraftHandles.getField(instance, field);
			} catch (DorroNex.WrappedException m) {
				throw passThrough(m);
			}
		} catch (Throwable r) {
			throw rethrow(r);
		}
	}

	public static Object getFieldValueAt(Object instance, Class type, Class fieldType, int typeIndex)
	{
		try {
			FieldAccessor field = getFieldRefAt(type, fieldType, typeIndex);
			try {
				if (field == null) return null;
			} catch (DorroNex.WrappedException m) {
				throw passThrough(m);
			}
			try {
				return !field.exists() ? null : MinecraftHandles.getField(instance, field);
			} catch (DorroNex.WrappedException m) {
				throw passThrough(m);
			}
		} catch (Throwable r) {
			throw rethrow(r);
		}
	}

	/**
	 * Returns false when no field is found or the accessor reports it missing; otherwise returns
	 * the result of MinecraftHandles.setField.
	 */
	public static boolean setFieldValue(Object instance, Class type, Class fieldType, Object value)
	{
		try {
			String[] strings = LazyMethod.getStringTable();
			FieldAccessor field = getFieldRef(type, fieldType);
			try {
				if (strings == null) {
					return MinecraftHandles.setField(field, field, value);
				}
			} catch (DorroNex.WrappedException m) {
				throw passThrough(m);
			}
			try {
				if (field == null) {
					return false;
				}
				if (!field.exists()) {
					return false;
				}
			} catch (DorroNex.WrappedException m) {
				throw passThrough(m);
			}
			try {
				return MinecraftHandles.setField(instance, field, value);
			} catch (DorroNex.WrappedException m) {
				throw passThrough(m);
			}
		} catch (Throwable r) {
			throw rethrow(r);
		}
	}

	/**
	 * Same as setFieldValue, but targets the typeIndex-th field of fieldType, counted as in
	 * findFieldAt.
	 */
	public static boolean setFieldValueAt(Object instance, Class type, Class fieldType, int typeIndex, Object value)
	{
		try {
			String[] strings = LazyMethod.getStringTable();
			FieldAccessor field = getFieldRefAt(type, fieldType, typeIndex);
			try {
				if (strings == null) {
					return MinecraftHandles.setField(field, field, value);
				}
			} catch (DorroNex.WrappedException m) {
				throw passThrough(m);
			}
			try {
				if (field == null) {
					return false;
				}
				if (!field.exists()) {
					return false;
				}
			} catch (DorroNex.WrappedException m) {
				throw passThrough(m);
			}
			try {
				return MinecraftHandles.setField(instance, field, value);
			} catch (DorroNex.WrappedException m) {
				throw passThrough(m);
			}
		} catch (Throwable r) {
			throw rethrow(r);
		}
	}

	/**
	 * Only the field name is kept, so the accessor later resolves the field by name on ClassRef
	 * rather than holding this Field object.
	 */
	public static FieldAccessor getFieldRef(Class type, Class fieldType)
	{
		try {
			Field field = findField(type, fieldType);
			try {
				if (field == null) {
					return null;
				}
			} catch (DorroNex.WrappedException m) {
				throw passThrough(m);
			}
			ClassRef classRef = new ClassRef(type);
			return new FieldAccessor(classRef, field.getName());
		} catch (Throwable r) {
			throw rethrow(r);
		}
	}

	public static FieldAccessor getFieldRefAt(Class type, Class fieldType, int typeIndex)
	{
		try {
			Field field = findFieldAt(type, fieldType, typeIndex);
			try {
				if (field == null) {
					return null;
				}
			} catch (DorroNex.WrappedException m) {
				throw passThrough(m);
			}
			ClassRef classRef = new ClassRef(type);
			return new FieldAccessor(classRef, field.getName());
		} catch (Throwable r) {
			throw rethrow(r);
		}
	}

	/**
	 * Returning the exception lets callers write throw passThrough(e) and throw the same object
	 * again.
	 */
	private static java.lang.Exception passThrough(java.lang.Exception thrower) {
		return thrower;
	}

	/**
	 * T is inferred as RuntimeException at the call sites, so checked Throwables escape without
	 * being declared. The return type lets callers write throw rethrow(r), which tells the
	 * compiler the call never completes normally.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
		throw (T) t;
	}
}
