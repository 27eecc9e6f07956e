package me.zane.basicbus.api.invocation;

import java.lang.reflect.Method;

/**
 * Runs a handler method on a target object with the given arguments.
 */
@FunctionalInterface
public interface Invoker {

    void invoke(Object invoke, Method handler, Object... args);
}
