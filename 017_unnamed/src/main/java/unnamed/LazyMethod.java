/*
 * Resolves a method of a ClassHandle's target class by name, and optionally by parameter types, at
 * most once and caches it. Construction resolves at once unless delay is true; findMethod, exists
 * and getReturnType share the resolved flag, so a failed lookup is not retried and invalidate pins
 * the result to null.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class LazyMethod {

    private ClassHandle owner = null;
    private String methodName = null;
    private Class[] paramTypes = null;

    private boolean resolved = false;
    private Method method = null;

    public LazyMethod(ClassHandle owner, String methodName) {
        this(owner, methodName, (Class[]) null, false);
    }

    public LazyMethod(ClassHandle owner, String methodName, Class[] paramTypes) {
        this(owner, methodName, paramTypes, false);
    }

    public LazyMethod(ClassHandle owner, String methodName, Class[] paramTypes, boolean delay) {
        this.owner = owner;
        this.methodName = methodName;
        this.paramTypes = paramTypes;

        if (!delay)
            this.findMethod();
    }

    public Method findMethod() {
        if (this.resolved)
            return this.method;

        // Marked before the lookup so that a missing class, no match or a thrown error all leave
        // resolved true with no retry.
        this.resolved = true;
        Class cls = this.owner.getTargetClass();

        if (cls == null)
            return null;

        try {
            // Without parameter types the name must be unique among declared methods: no match or
            // several overloads both give null.
            if (this.paramTypes == null) {
                Method[] methods = findMethods(cls, this.methodName);

                if (methods.length <= 0)
                    return null;

                if (methods.length > 1) {
                    for (Method m : methods) {
                    }

                    return null;
                }

                this.method = methods[0];

            } else
                this.method = findMatching(cls, this.methodName, this.paramTypes);

            if (this.method == null)
                return null;

            // setAccessible lets private or otherwise inaccessible declared methods be invoked.
            this.method.setAccessible(true);
            return this.method;

        } catch (Throwable tx) {
            // Any throwable from the lookup or setAccessible is printed and null is returned.
            tx.printStackTrace();
        }

        return null;
    }

    public boolean exists() {
        return resolved ? this.method != null : this.findMethod() != null;
    }

    public Class getReturnType() {
        Method method = this.findMethod();
        return method == null ? null : method.getReturnType();
    }

    /**
     * Marks the lookup as done with no result, so exists() returns false without searching again.
     */
    public void invalidate() {
        this.resolved = true;
        this.method = null;
    }

    /**
     * Searches only methods declared directly on type, not inherited ones; the first whose
     * parameters pass ReflectionUtil.parametersMatch is returned.
     */
    public static Method findMatching(Class type, String name, Class[] params) {
        Method[] items = type.getDeclaredMethods();

        for (Method m : items) {
            if (m.getName().equals(name)) {
                Class[] params2 = m.getParameterTypes();

                if (ReflectionUtil.parametersMatch(params, params2))
                    return m;
            }
        }

        return null;
    }

    /**
     * Collects all declared methods with this name in getDeclaredMethods order; an empty array
     * when none match.
     */
    public static Method[] findMethods(Class type, String name) {
        List<Method> items = new ArrayList<>();
        Method[] methods = type.getDeclaredMethods();

        for (Method m : methods) {
            if (m.getName().equals(name)) {
                items.add(m);
            }
        }

        return items.toArray(new Method[items.size()]);
    }

}
