/*
 * Callback given a target object, a reflected Method and the arguments of that call.
 */
package dortevex;

import java.lang.reflect.Method;

@FunctionalInterface
public interface Context {
   void invoke(Object target, Method method, Object[] args);
}
