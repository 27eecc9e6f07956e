package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.rU;

public class FieldFinder {
    public static Field findField(final Class clazz, final Class type) {
        final rU[] guard = StateGuard.getMappings();

        try {
            final Field[] fields = clazz.getDeclaredFields();
            int i = 0;
            if (guard == null && i >= fields.length) {
                return null;
            } else {
                Field field;
                do {
                    field = fields[i];
                    if (guard != null) {
                        return field;
                    }

                    if (field.getType() == type) {
                        field.setAccessible(true);
                        return field;
                    }

                    ++i;
                } while (guard != null || i < fields.length);

                return null;
            }
        } catch (Exception exception) {
            return null;
        }
    }

    public static Field[] findFields(final Class clazz, final Class fieldClass) {
        try {
            return filterFieldsByType(clazz.getDeclaredFields(), fieldClass);
        } catch (Exception exception) {
            return null;
        }
    }

    public static Field[] filterFieldsByType(final Field[] fields, final Class fieldClass) {
        final rU[] guard = StateGuard.getMappings();

        try {
            final List<Field> matchedFields = new ArrayList<>();
            int i = 0;
            if (guard == null && i >= fields.length) {
                return matchedFields.toArray(new Field[matchedFields.size()]);
            } else {
                Field field;
                do {
                    field = fields[i];
                    if (guard == null) {
                        if (field.getType() == fieldClass) {
                            field.setAccessible(true);
                            matchedFields.add(field);
                        }
                    } else {
                        field.setAccessible(true);
                        matchedFields.add(field);
                    }

                    ++i;
                } while (guard != null || i < fields.length);

                return matchedFields.toArray(new Field[matchedFields.size()]);
            }
        } catch (Exception exception) {
            return null;
        }
    }

    public static Field[] findFieldsAfter(final Class clazz, final Field startField, final Class fieldClass) {
        final rU[] guard = StateGuard.getMappings();

        try {
            final List<Field> fields = Arrays.asList(clazz.getDeclaredFields());
            final int start = fields.indexOf(startField);
            if (guard == null) {
                if (start >= 0) {
                    final List<Field> sub = fields.subList(start + 1, fields.size());
                    return filterFieldsByType(sub.toArray(new Field[sub.size()]), fieldClass);
                }
                return new Field[0];
            } else {
                return new Field[start];
            }
        } catch (Exception exception) {
            return null;
        }
    }

    public static Field[] filterFieldsByValue(
            final Object instance,
            final Field[] fields,
            final Class fieldClass,
            final Object value
    ) {
        final rU[] guard = StateGuard.getMappings();

        try {
            final List<Field> matchedFields = new ArrayList<>();

            for (int i = 0; guard != null || i < fields.length; i++) {
                final Field field = fields[i];
                if (guard == null && field.getType() != fieldClass) {
                    continue;
                }

                final boolean isStatic = Modifier.isStatic(field.getModifiers());
                Object val = instance;
                if (guard == null) {
                    // static fields only without an instance, instance fields only with one
                    if (instance == null && !isStatic) {
                        continue;
                    }

                    if (instance != null && isStatic) {
                        continue;
                    }

                    field.setAccessible(true);
                    val = field.get(instance);

                    if (val == value) {
                        matchedFields.add(field);
                        continue;
                    }

                    if (val == null || value == null) {
                        continue;
                    }
                }

                final boolean equal = val.equals(value);
                if (guard == null && equal) {
                    matchedFields.add(field);
                }
            }

            return matchedFields.toArray(new Field[matchedFields.size()]);
        } catch (Exception exception) {
            return null;
        }
    }

    public static Field findFieldAt(final Class clazz, final Class type, final int index) throws Exception {
        final rU[] guard = StateGuard.getMappings();
        final Field[] fields = findFields(clazz, type);
        if ((guard != null || index >= 0) && index < fields.length) {
            return fields[index];
        } else {
            return null;
        }
    }

    public static Field findFieldAfterAt(final Class clazz, final Field startField, final Class type, final int index) {
        final rU[] guard = StateGuard.getMappings();
        final Field[] fields = findFieldsAfter(clazz, startField, type);
        if ((guard != null || index >= 0) && index < fields.length) {
            return fields[index];
        } else {
            return null;
        }
    }

    public static Object getFieldValue(final Object instance, final Class declaringClass, final Class type) throws Exception {
        final rU[] guard = StateGuard.getMappings();
        final ReflectiveFieldAccessor accessor = fieldAccessor(declaringClass, type);
        if (guard != null || accessor != null) {
            if (guard != null || accessor.isAvailable()) {
                return FieldAccess.get(guard == null ? instance : accessor, accessor);
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    public static Object getFieldValueAt(
            final Object instance,
            final Class declaringClass,
            final Class type,
            final int index
    ) throws Exception {
        final rU[] guard = StateGuard.getMappings();
        final ReflectiveFieldAccessor accessor = fieldAccessorAt(declaringClass, type, index);
        if (guard != null || accessor != null) {
            if (guard != null || accessor.isAvailable()) {
                return FieldAccess.get(guard == null ? instance : accessor, accessor);
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    public static boolean setFieldValue(
            final Object instance,
            final Class declaringClass,
            final Class type,
            final Object value
    ) throws Exception {
        final rU[] guard = StateGuard.getMappings();
        final ReflectiveFieldAccessor accessor = fieldAccessor(declaringClass, type);
        if (guard != null || accessor != null) {
            if (guard != null || accessor.isAvailable()) {
                return FieldAccess.set(guard == null ? instance : accessor, accessor, value);
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public static boolean setFieldValueAt(
            final Object instance,
            final Class declaringClass,
            final Class type,
            final int index,
            final Object value
    ) throws Exception {
        final rU[] guard = StateGuard.getMappings();
        final ReflectiveFieldAccessor accessor = fieldAccessorAt(declaringClass, type, index);
        if (guard != null || accessor != null) {
            if (guard != null || accessor.isAvailable()) {
                return FieldAccess.set(guard == null ? instance : accessor, accessor, value);
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public static ReflectiveFieldAccessor fieldAccessor(final Class cl, final Class clazz) throws Exception {
        final Field field = findField(cl, clazz);
        if (field == null) {
            return null;
        }
        TargetClass targetClass = new TargetClass(cl);
        return new ReflectiveFieldAccessor(targetClass, field.getName());
    }

    public static ReflectiveFieldAccessor fieldAccessorAt(final Class cl, final Class clazz, final int i) throws Exception {
        final Field field = findFieldAt(cl, clazz, i);
        if (field == null) {
            return null;
        }
        TargetClass targetClass = new TargetClass(cl);
        return new ReflectiveFieldAccessor(targetClass, field.getName());
    }
}
