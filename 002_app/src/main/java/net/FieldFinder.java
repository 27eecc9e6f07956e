/*
 * Finds a class's own declared fields by their exact declared type using reflection, and makes
 * each match accessible. It then either returns the matches, wraps one as a ReflectField handle,
 * or reads and compares its value through FieldAccess. Lookups build in layers: getDeclaredFields
 * feeds filterFieldsByType, the index-based methods pick from that result, the handle methods wrap
 * the picked field, and the value methods read through the handle. Most failures inside the
 * lookups come back as null rather than an exception. Several methods read
 * ReflectField.getMarker() first and take a separate return path whenever it is non-null.
 */
package net;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FieldFinder {
    /**
     * Returns the first declared field whose type is identical to fieldType, so a subtype or a
     * primitive's boxed class does not match, and inherited fields are not searched; null when
     * nothing matches or reflection throws.
     */
    public static Field findFieldByType(Class clazz, Class fieldType) {
        String __obf_marker = ReflectField.getMarker();
        try {
            for (Field field : clazz.getDeclaredFields()) {
                try {
                    // With a non-null marker the search ends with null before any field is
                    // checked.
                    if (__obf_marker != null) return null;
                    if (field.getType() != fieldType) continue;
                    field.setAccessible(true);
                    return field;
                }
                catch (Exception exception) {
                    // wrapException hands back the same exception, so this throw lands in the
                    // outer catch and the method returns null.
                    throw FieldFinder.wrapException(exception);
                }
            }
            return null;
        }
        catch (Exception ignored) {
            return null;
        }
    }

    /**
     * Null on failure, for example a null clazz; an empty array when no declared field has the
     * type.
     */
    public static Field[] getFieldsByType(Class clazz, Class fieldType) {
        try {
            return FieldFinder.filterFieldsByType(clazz.getDeclaredFields(), fieldType);
        }
        catch (Exception ignored) {
            return null;
        }
    }

    /**
     * Keeps the input order of matches; if any field throws, for instance when setAccessible is
     * refused, the whole call returns null instead of a partial array.
     */
    public static Field[] filterFieldsByType(Field[] fields, Class fieldType) {
        try {
            ArrayList<Field> matches = new ArrayList<Field>();
            for (int i = 0; i < fields.length; ++i) {
                Field field = fields[i];
                try {
                    if (field.getType() != fieldType) continue;
                    field.setAccessible(true);
                    matches.add(field);
                    continue;
                }
                catch (Exception exception) {
                    throw FieldFinder.wrapException(exception);
                }
            }
            return matches.toArray(new Field[matches.size()]);
        }
        catch (Exception ignored) {
            return null;
        }
    }

    /**
     * Returns the fields of type fieldType declared after anchor. Example: declared fields [a, b,
     * c, d] with anchor b give index 1, sublist [c, d] of size 4 - 1 - 1 = 2, and that array is
     * then filtered by type.
     */
    public static Field[] getFieldsAfterByType(Class clazz, Field anchor, Class fieldType) {
        String __obf_marker = ReflectField.getMarker();
        try {
            List fields = Arrays.asList(clazz.getDeclaredFields());
            // indexOf relies on Field.equals, which compares declaring class, name and type, so an
            // anchor from an earlier getDeclaredFields call still matches.
            int index = fields.indexOf(anchor);
            try {
                if (__obf_marker != null) return new Field[index];
                // An anchor not declared in clazz yields an empty array, not null.
                if (index < 0) return new Field[0];
                return FieldFinder.filterFieldsByType((Field[]) fields.subList(index + 1, fields.size()).toArray(new Field[fields.size() - index - 1]), fieldType);
            }
            catch (Exception exception) {
                throw FieldFinder.wrapException(exception);
            }
        }
        catch (Exception ignored) {
            return null;
        }
    }

    /**
     * Keeps the given fields of exactly valueType whose current value equals targetValue; a null
     * instance limits the search to static fields, a non-null one to instance fields.
     */
    public static Field[] collectFieldsWithValue(Object instance, Field[] fields, Class valueType, Object targetValue) {
        String __obf_marker = ReflectField.getMarker();
        try {
            ArrayList<Field> matches = new ArrayList<Field>();
            for (int i = 0;
                 i < fields.length; ++i) {
                Field field = fields[i];
                try {
                    // a set marker hands back the given array unchanged
                    if (__obf_marker != null) return fields;
                    if (field.getType() != valueType) continue;
                    boolean isStatic = Modifier.isStatic(field.getModifiers());
                    try {
                        if (instance == null && !isStatic) continue;
                        try {
                            if (instance != null && isStatic) continue;
                            try {
                                field.setAccessible(true);
                                // field.get throws when instance is not of the declaring class,
                                // and that makes the whole call return null.
                                Object value = field.get(instance);
                                try {
                                    // The identity test covers null: a null targetValue matches
                                    // fields holding null, while other values fall through to
                                    // equals. Example: a field holding new Integer(5) against
                                    // Integer 5 fails identity but passes equals and is kept.
                                    if (value == targetValue) {
                                        matches.add(field);
                                        continue;
                                    }
                                    if (value == null) continue;
                                    if (!value.equals(targetValue)) continue;
                                    matches.add(field);
                                    continue;
                                }
                                catch (Exception exception) {
                                    throw FieldFinder.wrapException(exception);
                                }
                            }
                            catch (Exception exception) {
                                throw FieldFinder.wrapException(exception);
                            }
                        }
                        catch (Exception exception) {
                            throw FieldFinder.wrapException(exception);
                        }
                    }
                    catch (Exception exception) {
                        throw FieldFinder.wrapException(exception);
                    }
                }
                catch (Exception exception) {
                    throw FieldFinder.wrapException(exception);
                }
            }
            return matches.toArray(new Field[matches.size()]);
        }
        catch (Exception ignored) {
            return null;
        }
    }

    /**
     * index counts only matching fields, in getDeclaredFields order. Example: fields int x, String
     * s, int y with type int and index 1 give y. A negative or too-large index gives null.
     */
    public static Field getFieldByTypeAt(Class clazz, Class fieldType, int index) {
        Field[] fields = FieldFinder.getFieldsByType(clazz, fieldType);
        if (fields == null) return null;
        if (index < 0) return null;
        if (index >= fields.length) return null;
        return fields[index];
    }

    /**
     * Same indexing, but counted among fields declared after anchor; the marker branch skips the
     * negative-index check.
     */
    public static Field getFieldAfterByTypeAt(Class clazz, Field anchor, Class fieldType, int index) {
        String __obf_marker = ReflectField.getMarker();
        Field[] fields = FieldFinder.getFieldsAfterByType(clazz, anchor, fieldType);
        if (fields == null) return null;
        if (__obf_marker != null) {
            if (index >= fields.length) return null;
            return fields[index];
        }
        if (index < 0) return null;
        if (index >= fields.length) return null;
        return fields[index];
    }

    /**
     * Reads the first field of the type through its handle, and only when the handle reports
     * isAvailable; otherwise null.
     */
    public static Object getValueByType(Object instance, Class clazz, Class fieldType) {
        String __obf_marker = ReflectField.getMarker();
        ReflectField query = FieldFinder.getFieldHandleByType(clazz, fieldType);
        // with a marker set, the handle itself is passed as the target
        if (__obf_marker != null) return FieldAccess.readValue(query, query);
        if (query == null) return null;
        if (query.isAvailable()) return FieldAccess.readValue(instance, query);
        return null;
    }

    /**
     * Index variant of getValueByType, resolving the handle with getFieldHandleByTypeAt.
     */
    public static Object getValueByTypeAt(Object instance, Class clazz, Class fieldType, int index) {
        ReflectField query = FieldFinder.getFieldHandleByTypeAt(clazz, fieldType, index);
        if (query == null) {
            return null;
        }
        if (query.isAvailable()) return FieldAccess.readValue(instance, query);
        return null;
    }

    /**
     * True only when a handle exists, is available, and FieldAccess.matchesValue reports a match;
     * the comparison rule is FieldAccess's.
     */
    public static boolean hasValueByType(Object instance, Class clazz, Class fieldType, Object targetValue) {
        boolean matches;
        String __obf_marker = ReflectField.getMarker();
        ReflectField query = FieldFinder.getFieldHandleByType(clazz, fieldType);
        if (__obf_marker != null) return query.isAvailable();
        if (query == null) return false;
        if (query.isAvailable()) {
            matches = FieldAccess.matchesValue(instance, query, targetValue);
        } else return false;
        if (matches) return true;
        return false;
    }

    /**
     * Index variant; with a marker set it returns the handle's availability without comparing
     * values.
     */
    public static boolean hasValueByTypeAt(Object instance, Class clazz, Class fieldType, int index, Object targetValue) {
        boolean matches;
        String __obf_marker = ReflectField.getMarker();
        ReflectField query = FieldFinder.getFieldHandleByTypeAt(clazz, fieldType, index);
        if (__obf_marker != null) return query.isAvailable();
        if (query == null) return false;
        if (query.isAvailable()) {
            matches = FieldAccess.matchesValue(instance, query, targetValue);
        } else return false;
        if (matches) return true;
        return false;
    }

    /**
     * The handle names the field by ClassRef and name, not by the Field object, so the accessible
     * flag set during lookup is not carried in it.
     */
    public static ReflectField getFieldHandleByType(Class clazz, Class fieldType) {
        Field field = FieldFinder.findFieldByType(clazz, fieldType);
        if (field == null) {
            return null;
        }
        ClassRef owner = new ClassRef(clazz);
        return new ReflectField(owner, field.getName());
    }

    /**
     * Null when the index is out of range or no field of the type exists.
     */
    public static ReflectField getFieldHandleByTypeAt(Class clazz, Class fieldType, int index) {
        Field field = FieldFinder.getFieldByTypeAt(clazz, fieldType, index);
        if (field == null) {
            return null;
        }
        ClassRef owner = new ClassRef(clazz);
        return new ReflectField(owner, field.getName());
    }

    /**
     * Returns its argument unchanged, so callers rethrow the original exception.
     */
    private static Exception wrapException(Exception exception) {
        return exception;
    }
}
