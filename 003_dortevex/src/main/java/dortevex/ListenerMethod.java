package dortevex;

import java.lang.reflect.Method;

/**
 * One registered handler: the listener object and its annotated method.
 */
public class ListenerMethod {
    public final Object target;
    public final Method method;
    public final boolean noArgs;

    public ListenerMethod(Object target, Method method) {
        this.target = target;
        this.method = method;
        this.noArgs = method.getParameterCount() == 0;
    }
}
