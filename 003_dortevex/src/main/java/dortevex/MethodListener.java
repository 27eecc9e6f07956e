package dortevex;

import java.lang.reflect.Method;

/**
 * The handler entry EventRegistry makes; ContextCache.post reads it as a ListenerMethod.
 */
public class MethodListener extends ListenerMethod {
    public MethodListener(Object target, Method method) {
        super(target, method);
    }
}
