/*
 * Reflective handle whose Field is located lazily through a FieldProvider; every constructor
 * funnels into the FieldProvider one, which also passes the handle to TaskQueue. getField looks
 * the field up at most once and makes it accessible. get and set go through FieldAccess with a
 * null target, and setOn passes the given object.
 */
package net;

import java.lang.reflect.Field;

/**
 * Loadable reflective handle for a field.
 */
public class ReflectField extends FieldAccessor implements Loadable {
    
    private FieldProvider source = null;
    private boolean resolved = false;
    private Field field = null;
    private static String marker;

    static {
        if (getMarker() != null) {
            setMarker("vNJFB");
        }
    }

    public ReflectField(ClassRef classRef, String fieldName) {
        this(new ReflectiveFieldLocator(classRef, fieldName));
    }

    public ReflectField(ClassRef classRef, Class<?> stubType) {
        this(classRef, stubType, 0);
    }
    
    public ReflectField(ClassRef classRef, Class<?> stubType, int fieldIndex) {
        this(new TypedFieldFinder(classRef, stubType, fieldIndex));
    }

    public ReflectField(Field field) {
        this(new FieldHolder(field));
    }

    public ReflectField(FieldProvider source) {
        super(source, true);
        this.source = source;
        TaskQueue.enqueue(this);
    }
    
    public Field getField() {
        if (!resolved) {
            // The flag is set before the lookup, so a provider that returns null is not asked
            // again and isAvailable stays false.
            resolved = true;
            field = source.getField();
            if (field != null) {
                field.setAccessible(true);
            }
        }
        return field;
    }
    
    public Object get() {
        return FieldAccess.get(null, this);
    }
    
    public void set(Object value) {
        FieldAccess.set(null, this, value);
    }
    
    public void setOn(Object context, Object value) {
        FieldAccess.set(context, this, value);
    }
    
    public boolean isAvailable() {
        return getField() != null;
    }

    @Override
    public void resolve() {
        getField();
    }

    public static void setMarker(String m) {
      marker = m;
    }
    public static String getMarker() {
      return marker;
    }
}
