/*
 * Resolves a class by name lazily, at most once, and caches the result, or null if the lookup
 * fails. The string constructor registers the instance so that load() can trigger resolution; the
 * Class constructor starts already resolved. Field and method wrappers are built from this
 * reference.
 */
package net;

import net.minecraft.mg;

public class ClassRef implements Listener {
    private String className = null;
    private boolean loaded = false;
    private Class resolvedClass = null;
    private static final String errorPrefix = "".intern();

    public ClassRef(String className) {
        this.className = className;
        // Only name-based references register, since they still need resolving.
        ListenerRegistry.register(this);
    }

    public ClassRef(Class cls) {
        resolvedClass = cls;
        className = cls.getName();
        loaded = true;
    }

    public Class resolve() {
        if (loaded) {
            return resolvedClass;
        } else {
            // Set before the lookup so that a failed lookup is not retried; later calls return the
            // cached null.
            loaded = true;

            try {
                resolvedClass = Class.forName(mg.a(className));
            } catch (ClassNotFoundException ignored) {
                // A missing class logs a warning with the name; any other failure prints its stack
                // trace.
                Logger2.warn(errorPrefix + className);
            } catch (Throwable ignored) {
                ignored.printStackTrace();
            }

            return resolvedClass;
        }
    }

    public boolean exists() {
        return resolve() != null;
    }

    public String getClassName() {
        return className;
    }

    public boolean isInstance(Object instance) {
        int[] table = KeyTable.getTable();
        Class cls = resolve();

        // When a table is present and the class did not resolve, returns false.
        if (table != null) {
            if (cls == null) {
                return false;
            }
            cls = resolve();
        }

        return cls.isInstance(instance);
    }

    public ReflectField getField(String fieldName) {
        return new ReflectField(this, fieldName);
    }

    public KeyTable getMethod(String methodName) {
        return new KeyTable(this, methodName);
    }

    public KeyTable getMethod(String methodName, Class[] paramTypes) {
        return new KeyTable(this, methodName, paramTypes);
    }

    /**
     * Registry callback that forces resolution.
     */
    @Override
    public void load() {
        resolve();
    }
}
